/*
 * Wraps the f_check_email layout: an email text, a progress bar, a resend text and two heading
 * texts beneath a ConstraintLayout root. inflate builds the views and hands the root to bind,
 * which looks up each child in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it; otherwise it returns a binding whose final fields hold the found
 * views.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FCheckEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vEmail;

  @NonNull
  public final ProgressBar vEmailVerifiedProgress;

  @NonNull
  public final TextView vResendEmail;

  @NonNull
  public final TextView vSubtitleEmailConfirmation;

  @NonNull
  public final TextView vTitleConfirmation;

  private FCheckEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vEmail,
      @NonNull ProgressBar vEmailVerifiedProgress, @NonNull TextView vResendEmail,
      @NonNull TextView vSubtitleEmailConfirmation, @NonNull TextView vTitleConfirmation) {
    this.rootView = rootView;
    this.vEmail = vEmail;
    this.vEmailVerifiedProgress = vEmailVerifiedProgress;
    this.vResendEmail = vResendEmail;
    this.vSubtitleEmailConfirmation = vSubtitleEmailConfirmation;
    this.vTitleConfirmation = vTitleConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false, so the root is neither attached
   * nor given parent layout params.
   */
  @NonNull
  public static FCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards means addView receives the already inflated root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCheckEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this block skips the return and lands on the error path below, carrying
    // the last value written to id.
    missingId: {
      id = R.id.vEmail;
      TextView vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vEmailVerifiedProgress;
      ProgressBar vEmailVerifiedProgress = ViewBindings.findChildViewById(rootView, id);
      if (vEmailVerifiedProgress == null) {
        break missingId;
      }

      id = R.id.vResendEmail;
      TextView vResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (vResendEmail == null) {
        break missingId;
      }

      id = R.id.vSubtitleEmailConfirmation;
      TextView vSubtitleEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitleEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.vTitleConfirmation;
      TextView vTitleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (vTitleConfirmation == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root cast still fails if the layout's
      // root is not a ConstraintLayout.
      return new FCheckEmailBinding((ConstraintLayout) rootView, vEmail, vEmailVerifiedProgress,
          vResendEmail, vSubtitleEmailConfirmation, vTitleConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
