/*
 * Holds typed references to the views of the a_forgot_passcode layout. Its root is a
 * ConstraintLayout that also serves as StepBarView. Both inflate overloads end in bind, which
 * looks up each required child by id and throws at the first one that is missing.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class AForgotPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout StepBarView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final ImageButton vCancelProgress;

  @NonNull
  public final ImageButton vStepBack;

  private AForgotPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout StepBarView, @NonNull FrameLayout frame,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull ImageButton vCancelProgress, @NonNull ImageButton vStepBack) {
    this.rootView = rootView;
    this.StepBarView = StepBarView;
    this.frame = frame;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vCancelProgress = vCancelProgress;
    this.vStepBack = vStepBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout root rather than the parent. The
    // root is then added by hand if the caller asked for it.
    View root = inflater.inflate(R.layout.a_forgot_passcode, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AForgotPasscodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching. A null result breaks out of the labelled
    // block with id naming that view, and the remaining checks are skipped.
    missingId: {
      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout StepBarView = (ConstraintLayout) rootView;

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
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

      id = R.id.vCancelProgress;
      ImageButton vCancelProgress = ViewBindings.findChildViewById(rootView, id);
      if (vCancelProgress == null) {
        break missingId;
      }

      id = R.id.vStepBack;
      ImageButton vStepBack = ViewBindings.findChildViewById(rootView, id);
      if (vStepBack == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new AForgotPasscodeBinding((ConstraintLayout) rootView, StepBarView, frame, marginLeft,
          marginRight, vCancelProgress, vStepBack);
    }
    // Example: if frame is absent, id holds R.id.frame and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
