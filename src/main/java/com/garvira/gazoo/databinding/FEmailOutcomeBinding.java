/*
 * Holds typed references to the views of the f_email_outcome layout, so callers reach its close
 * icon, email texts, progress bar and resend button without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * constructs the binding only when all seven are found. Otherwise it throws, naming the first id
 * it could not find. Fields are final once constructed, and getRoot returns the root view the
 * layout was bound from.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FEmailOutcomeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so a layout whose top
   * element is another type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vCloseButton;

  @NonNull
  public final TextView vDidntReceivedEmail;

  @NonNull
  public final TextView vEmail;

  @NonNull
  public final ProgressBar vEmailVerifiedProgress;

  @NonNull
  public final Button vResendEmail;

  @NonNull
  public final TextView vSubtitleEmailConfirmation;

  @NonNull
  public final TextView vTitleConfirmation;

  private FEmailOutcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vCloseButton,
      @NonNull TextView vDidntReceivedEmail, @NonNull TextView vEmail,
      @NonNull ProgressBar vEmailVerifiedProgress, @NonNull Button vResendEmail,
      @NonNull TextView vSubtitleEmailConfirmation, @NonNull TextView vTitleConfirmation) {
    this.rootView = rootView;
    this.vCloseButton = vCloseButton;
    this.vDidntReceivedEmail = vDidntReceivedEmail;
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

  @NonNull
  public static FEmailOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against, so those parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FEmailOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Passing parent still
    // lets it build matching layout parameters, and the explicit addView below does the attaching,
    // so bind always receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.f_email_outcome, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FEmailOutcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it holding the id of the first view
    // that was not found. Views are checked in this fixed order, and after a miss the later ones
    // are never searched.
    missingId: {
      id = R.id.vCloseButton;
      ImageView vCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (vCloseButton == null) {
        break missingId;
      }

      id = R.id.vDidntReceivedEmail;
      TextView vDidntReceivedEmail = ViewBindings.findChildViewById(rootView, id);
      if (vDidntReceivedEmail == null) {
        break missingId;
      }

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
      Button vResendEmail = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new FEmailOutcomeBinding((ConstraintLayout) rootView, vCloseButton,
          vDidntReceivedEmail, vEmail, vEmailVerifiedProgress, vResendEmail,
          vSubtitleEmailConfirmation, vTitleConfirmation);
    }
    // Turns the numeric id into its full resource name, in package:id/vEmail form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
