/*
 * Binds the f_email_edit_verified layout to twelve typed fields: four guidelines, a logo image,
 * title and subtitle texts, an email text, a progress bar, a second prompt text, and two buttons.
 * Callers inflate through one of the inflate overloads, or pass an already inflated root to bind.
 * bind resolves each id in a fixed order and builds the instance only after all twelve are found;
 * otherwise it throws a NullPointerException naming the first missing id. The only state is the
 * root and the views found under it, and getRoot returns that root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FEmailEditVerifiedBinding implements ViewBinding {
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

  /**
   * One of two Button fields, alongside vResendEmail. Because they share a type, code must choose
   * between them by field name.
   */
  @NonNull
  public final Button vButton;

  @NonNull
  public final TextView vDidntReceivedEmail;

  /**
   * Typed as TextView, so any TextView subclass under this id satisfies bind, whereas
   * FEmailBinding requires an AppCompatEditText for the same id name.
   */
  @NonNull
  public final TextView vEmail;

  /**
   * Bound like the other views, so the layout must contain it when bind runs. A hidden view is
   * still found by id.
   */
  @NonNull
  public final ProgressBar vEmailVerifiedProgress;

  @NonNull
  public final ImageView vLogoEmailConfirmation;

  @NonNull
  public final Button vResendEmail;

  @NonNull
  public final TextView vSubtitleEmailConfirmation;

  @NonNull
  public final TextView vTitleConfirmation;

  /**
   * Private and reached only from bind. Guidelines, buttons and text views each repeat a type, so
   * the argument order must match the call in bind.
   */
  private FEmailEditVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop, @NonNull Button vButton,
      @NonNull TextView vDidntReceivedEmail, @NonNull TextView vEmail,
      @NonNull ProgressBar vEmailVerifiedProgress, @NonNull ImageView vLogoEmailConfirmation,
      @NonNull Button vResendEmail, @NonNull TextView vSubtitleEmailConfirmation,
      @NonNull TextView vTitleConfirmation) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vButton = vButton;
    this.vDidntReceivedEmail = vDidntReceivedEmail;
    this.vEmail = vEmail;
    this.vEmailVerifiedProgress = vEmailVerifiedProgress;
    this.vLogoEmailConfirmation = vLogoEmailConfirmation;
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
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FEmailEditVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FEmailEditVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root itself, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.f_email_edit_verified, parent, false);
    // A true attachToParent needs a non-null parent, because this line calls parent.addView
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FEmailEditVerifiedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this order, so the first one missing is the one reported. For example,
      // with vButton and vTitleConfirmation both absent, the message names vButton.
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

      id = R.id.vButton;
      Button vButton = ViewBindings.findChildViewById(rootView, id);
      if (vButton == null) {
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

      id = R.id.vLogoEmailConfirmation;
      ImageView vLogoEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (vLogoEmailConfirmation == null) {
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

      // Reached only after all twelve lookups returned a view.
      return new FEmailEditVerifiedBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vButton, vDidntReceivedEmail, vEmail, vEmailVerifiedProgress,
          vLogoEmailConfirmation, vResendEmail, vSubtitleEmailConfirmation, vTitleConfirmation);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
