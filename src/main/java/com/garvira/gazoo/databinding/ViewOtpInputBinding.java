/*
 * Holds typed references to the views of the OTP input layout, found once so callers need no
 * repeated lookups. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, and pass the root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The first missing id aborts with a
 * NullPointerException naming that resource. The root view doubles as vOTPInputLayout, so it is
 * not looked up.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewOtpInputBinding implements ViewBinding {
  /**
   * The same object as vOTPInputLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final TextView c6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView vCounter;

  @NonNull
  public final TextView vInfo;

  @NonNull
  public final LinearLayout vInputLayout;

  @NonNull
  public final ConstraintLayout vOTPInputLayout;

  @NonNull
  public final AppCompatEditText vSMSCodeEditText;

  @NonNull
  public final TextView vSubtitle;

  @NonNull
  public final TextView vTitle;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ViewOtpInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView c1,
      @NonNull TextView c2, @NonNull TextView c3, @NonNull TextView c4, @NonNull TextView c5,
      @NonNull TextView c6, @NonNull TextView textView10, @NonNull TextView vCounter,
      @NonNull TextView vInfo, @NonNull LinearLayout vInputLayout,
      @NonNull ConstraintLayout vOTPInputLayout, @NonNull AppCompatEditText vSMSCodeEditText,
      @NonNull TextView vSubtitle, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.textView10 = textView10;
    this.vCounter = vCounter;
    this.vInfo = vInfo;
    this.vInputLayout = vInputLayout;
    this.vOTPInputLayout = vOTPInputLayout;
    this.vSMSCodeEditText = vSMSCodeEditText;
    this.vSubtitle = vSubtitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams declared on the layout's root element are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_otp_input, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtpInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the labeled block and skips the return, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.c1;
      // findChildViewById searches below rootView and returns null instead of throwing when
      // nothing matches.
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      TextView c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.vCounter;
      TextView vCounter = ViewBindings.findChildViewById(rootView, id);
      if (vCounter == null) {
        break missingId;
      }

      id = R.id.vInfo;
      TextView vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vInputLayout;
      LinearLayout vInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInputLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast throws ClassCastException if
      // the layout root is another type.
      ConstraintLayout vOTPInputLayout = (ConstraintLayout) rootView;

      id = R.id.vSMSCodeEditText;
      AppCompatEditText vSMSCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (vSMSCodeEditText == null) {
        break missingId;
      }

      id = R.id.vSubtitle;
      TextView vSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ViewOtpInputBinding((ConstraintLayout) rootView, c1, c2, c3, c4, c5, c6, textView10,
          vCounter, vInfo, vInputLayout, vOTPInputLayout, vSMSCodeEditText, vSubtitle, vTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
