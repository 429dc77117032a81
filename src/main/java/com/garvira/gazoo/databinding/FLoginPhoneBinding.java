/*
 * Connects the f_login_phone layout to typed fields for its guidelines, its confirm button and two
 * text inputs. Each input appears as both a TextInputLayout field and an AppCompatEditText field.
 * Inflation goes through bind, which resolves nine ids in a fixed order under a ConstraintLayout
 * root. Lookup stops at the first missing one with a NullPointerException naming it. Callers get
 * either a binding with every field set or an exception, never a binding with null fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public final class FLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Button vConfirmPhone;

  @NonNull
  public final AppCompatEditText vCountryCode;

  @NonNull
  public final TextInputLayout vCountryCodeLayout;

  @NonNull
  public final AppCompatEditText vPhone;

  @NonNull
  public final TextInputLayout vPhoneLayout;

  private FLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull Button vConfirmPhone, @NonNull AppCompatEditText vCountryCode,
      @NonNull TextInputLayout vCountryCodeLayout, @NonNull AppCompatEditText vPhone,
      @NonNull TextInputLayout vPhoneLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vConfirmPhone = vConfirmPhone;
    this.vCountryCode = vCountryCode;
    this.vCountryCodeLayout = vCountryCodeLayout;
    this.vPhone = vPhone;
    this.vPhoneLayout = vPhoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater create matching layout
    // params. The add happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.f_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The four guidelines are checked first. A layout lacking any of them fails before the button
    // and inputs are examined, and the message names the guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.marginBottom;
      Guideline marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.marginLeft;
      Guideline marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.marginRight;
      Guideline marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      id = R.id.vConfirmPhone;
      Button vConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPhone == null) {
        break missingId;
      }

      id = R.id.vCountryCode;
      // findChildViewById returns a generic type that is cast at this assignment. A view of
      // another class under this id throws ClassCastException here rather than producing null.
      AppCompatEditText vCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCode == null) {
        break missingId;
      }

      id = R.id.vCountryCodeLayout;
      TextInputLayout vCountryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.vPhone;
      AppCompatEditText vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.vPhoneLayout;
      TextInputLayout vPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new FLoginPhoneBinding((ConstraintLayout) rootView, guideline, marginBottom, marginLeft,
          marginRight, vConfirmPhone, vCountryCode, vCountryCodeLayout, vPhone, vPhoneLayout);
    }
    // id holds whichever lookup broke out of the block. For example, a missing vPhoneLayout gives
    // a message ending in its resource name after all eight earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
