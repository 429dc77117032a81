/*
 * Holds typed references to the nine views of the a_funds_waiting layout, whose root is a
 * ScrollView. Both inflate overloads end in bind. bind checks the required views in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class AFundsWaitingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so that view must be the
   * ScrollView at the layout root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fundsWaitingBody;

  @NonNull
  public final ImageView fundsWaitingIcon;

  @NonNull
  public final TextView fundsWaitingTitle;

  /**
   * The four guidelines are required as well, so bind fails if any of them is removed from the
   * layout.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextView more50KText;

  @NonNull
  public final Button submitConfirmationOfWaiting;

  private AFundsWaitingBinding(@NonNull ScrollView rootView, @NonNull TextView fundsWaitingBody,
      @NonNull ImageView fundsWaitingIcon, @NonNull TextView fundsWaitingTitle,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop, @NonNull TextView more50KText,
      @NonNull Button submitConfirmationOfWaiting) {
    this.rootView = rootView;
    this.fundsWaitingBody = fundsWaitingBody;
    this.fundsWaitingIcon = fundsWaitingIcon;
    this.fundsWaitingTitle = fundsWaitingTitle;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.more50KText = more50KText;
    this.submitConfirmationOfWaiting = submitConfirmationOfWaiting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AFundsWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFundsWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. The root is then
    // attached by hand if the caller asked for it.
    View root = inflater.inflate(R.layout.a_funds_waiting, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFundsWaitingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was being searched.
    missingId: {
      // Checks run in declaration order, from fundsWaitingBody to submitConfirmationOfWaiting.
      // Only the first absent view is reported, even if several are missing.
      id = R.id.fundsWaitingBody;
      TextView fundsWaitingBody = ViewBindings.findChildViewById(rootView, id);
      if (fundsWaitingBody == null) {
        break missingId;
      }

      id = R.id.fundsWaitingIcon;
      ImageView fundsWaitingIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundsWaitingIcon == null) {
        break missingId;
      }

      id = R.id.fundsWaitingTitle;
      TextView fundsWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundsWaitingTitle == null) {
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

      id = R.id.more50KText;
      TextView more50KText = ViewBindings.findChildViewById(rootView, id);
      if (more50KText == null) {
        break missingId;
      }

      id = R.id.submitConfirmationOfWaiting;
      Button submitConfirmationOfWaiting = ViewBindings.findChildViewById(rootView, id);
      if (submitConfirmationOfWaiting == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast throws ClassCastException if
      // the bound view is not a ScrollView.
      return new AFundsWaitingBinding((ScrollView) rootView, fundsWaitingBody, fundsWaitingIcon,
          fundsWaitingTitle, marginBottom, marginLeft, marginRight, marginTop, more50KText,
          submitConfirmationOfWaiting);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing more50KText gives a name ending in id/more50KText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
