/*
 * Holds direct references to the OTP screen's four margin guidelines and its OtpInputView, all
 * found by id under a ConstraintLayout root. Both inflate overloads inflate the layout and then
 * call bind. bind looks up each required view in turn and either builds the holder or throws an
 * exception naming the first id it could not find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.auth.views.OtpInputView;

public final class FAuthOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final OtpInputView otpInput;

  private FAuthOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull OtpInputView otpInput) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.otpInput = otpInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAuthOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAuthOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params, and the view is added explicitly on the next line.
    View root = inflater.inflate(R.layout.f_auth_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAuthOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path, with id
    // still holding the id that failed.
    missingId: {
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

      id = R.id.otp_input;
      OtpInputView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other type throws
      // ClassCastException instead of the missing-id error.
      return new FAuthOtpBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, otpInput);
    }
    // For example, if otp_input is absent, the message ends with the full resource name of
    // otp_input rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
