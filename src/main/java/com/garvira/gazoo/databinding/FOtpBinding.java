/*
 * Gives typed access to the OTP screen's input view and the four guidelines around it inside a
 * ConstraintLayout root. Inflation always goes through bind, which finds each of the five views by
 * id. bind stops at the first missing view and reports it by resource name in a
 * NullPointerException; otherwise it builds the binding from all five.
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
import com.garvira.gazoo.widgets.OtpInputView;

public final class FOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  /**
   * OtpInputView is a widget from this app's widgets package; the binding only stores the
   * reference found in the layout.
   */
  @NonNull
  public final OtpInputView vOtpInputView;

  private FOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull OtpInputView vOtpInputView) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vOtpInputView = vOtpInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout params based on that parent, while
    // the addView call below decides whether it is attached.
    View root = inflater.inflate(R.layout.f_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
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

      id = R.id.vOtpInputView;
      OtpInputView vOtpInputView = ViewBindings.findChildViewById(rootView, id);
      if (vOtpInputView == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FOtpBinding((ConstraintLayout) rootView, marginBottom, marginLeft, marginRight,
          marginTop, vOtpInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
