/*
 * Binds the phone-entry layout. inflate creates R.layout.f_phone, and bind resolves thirteen
 * children by id into final fields: five guidelines, a button, two AppCompatEditText inputs, two
 * TextInputLayout views and three text views. bind stops at the first absent id and throws a
 * NullPointerException with that id's resource name. If all are found, the root, cast to
 * ConstraintLayout, is kept for getRoot. The binding holds no state beyond these references.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public final class FPhoneBinding implements ViewBinding {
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
  public final Guideline marginTop;

  @NonNull
  public final Button vContinue;

  /**
   * Found by its own id, independently of vCountryCodeLayout; bind does not check that one view
   * contains the other.
   */
  @NonNull
  public final AppCompatEditText vCountryCode;

  @NonNull
  public final TextInputLayout vCountryCodeLayout;

  @NonNull
  public final AppCompatEditText vPhone;

  @NonNull
  public final TextView vPhoneError;

  @NonNull
  public final TextInputLayout vPhoneLayout;

  @NonNull
  public final TextView vPhoneSubTitle;

  @NonNull
  public final TextView vPhoneTitle;

  /**
   * Called only from bind, once all thirteen lookups have returned non-null views.
   */
  private FPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull Guideline marginTop, @NonNull Button vContinue,
      @NonNull AppCompatEditText vCountryCode, @NonNull TextInputLayout vCountryCodeLayout,
      @NonNull AppCompatEditText vPhone, @NonNull TextView vPhoneError,
      @NonNull TextInputLayout vPhoneLayout, @NonNull TextView vPhoneSubTitle,
      @NonNull TextView vPhoneTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vContinue = vContinue;
    this.vCountryCode = vCountryCode;
    this.vCountryCodeLayout = vCountryCodeLayout;
    this.vPhone = vPhone;
    this.vPhoneError = vPhoneError;
    this.vPhoneLayout = vPhoneLayout;
    this.vPhoneSubTitle = vPhoneSubTitle;
    this.vPhoneTitle = vPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent with attachToParent false: the returned root is detached
    // and has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the layout's own root, not the parent.
    // The parent still decides which layout params the root receives.
    View root = inflater.inflate(R.layout.f_phone, parent, false);
    if (attachToParent) {
      // attachToParent true needs a parent, because addView cannot be called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each lookup, so whichever lookup breaks out leaves its id for the
    // message after the block.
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

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.vContinue;
      Button vContinue = ViewBindings.findChildViewById(rootView, id);
      if (vContinue == null) {
        break missingId;
      }

      id = R.id.vCountryCode;
      AppCompatEditText vCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCode == null) {
        break missingId;
      }

      id = R.id.vCountryCodeLayout;
      // The lookup's result type comes from the assignment, so a view with this id but a different
      // class throws ClassCastException instead of the missing-view error.
      TextInputLayout vCountryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.vPhone;
      AppCompatEditText vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.vPhoneError;
      TextView vPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneError == null) {
        break missingId;
      }

      id = R.id.vPhoneLayout;
      TextInputLayout vPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLayout == null) {
        break missingId;
      }

      id = R.id.vPhoneSubTitle;
      TextView vPhoneSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneSubTitle == null) {
        break missingId;
      }

      id = R.id.vPhoneTitle;
      TextView vPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneTitle == null) {
        break missingId;
      }

      // Reaching here means all thirteen views were found. The cast assumes the root element of
      // f_phone is a ConstraintLayout.
      return new FPhoneBinding((ConstraintLayout) rootView, guideline, marginBottom, marginLeft,
          marginRight, marginTop, vContinue, vCountryCode, vCountryCodeLayout, vPhone, vPhoneError,
          vPhoneLayout, vPhoneSubTitle, vPhoneTitle);
    }
    // For example, a missing vPhoneTitle, the last one checked, is reported only when the twelve
    // earlier views all exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
