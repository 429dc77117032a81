/*
 * Binds the f_waiting_list layout, whose children here are text views, an image view and four
 * Guidelines. There are no input views or buttons, so callers only read from or fill in these
 * views. inflate builds the tree and passes its root to bind, and bind resolves nine children by
 * id before calling the private constructor. If a child is missing, bind throws a
 * NullPointerException naming it.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FWaitingListBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot and typed ConstraintLayout because of the cast at the end of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guidelines are looked up and required like the other children, so the layout must keep
   * these ids.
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
  public final TextView vMadeWithLove;

  @NonNull
  public final TextView vThankYou;

  /**
   * The only ImageView in this binding. The layout must declare ImageView or a subclass under this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView vWaitingListLogo;

  @NonNull
  public final TextView vWaitingListSubtitle;

  @NonNull
  public final TextView vWaitingListTitle;

  /**
   * Called only from bind, once every lookup has succeeded, so each field is non-null.
   */
  private FWaitingListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull TextView vMadeWithLove, @NonNull TextView vThankYou,
      @NonNull ImageView vWaitingListLogo, @NonNull TextView vWaitingListSubtitle,
      @NonNull TextView vWaitingListTitle) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vMadeWithLove = vMadeWithLove;
    this.vThankYou = vThankYou;
    this.vWaitingListLogo = vWaitingListLogo;
    this.vWaitingListSubtitle = vWaitingListSubtitle;
    this.vWaitingListTitle = vWaitingListTitle;
  }

  /**
   * Returns the root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.f_waiting_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. For example, a layout missing vWaitingListLogo passes six lookups
   * and then stops, and the exception names vWaitingListLogo even if the two title views after it
   * are missing as well.
   */
  @NonNull
  public static FWaitingListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.vMadeWithLove;
      TextView vMadeWithLove = ViewBindings.findChildViewById(rootView, id);
      if (vMadeWithLove == null) {
        break missingId;
      }

      id = R.id.vThankYou;
      TextView vThankYou = ViewBindings.findChildViewById(rootView, id);
      if (vThankYou == null) {
        break missingId;
      }

      id = R.id.vWaitingListLogo;
      ImageView vWaitingListLogo = ViewBindings.findChildViewById(rootView, id);
      if (vWaitingListLogo == null) {
        break missingId;
      }

      id = R.id.vWaitingListSubtitle;
      TextView vWaitingListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vWaitingListSubtitle == null) {
        break missingId;
      }

      id = R.id.vWaitingListTitle;
      TextView vWaitingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (vWaitingListTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the root element to be a
      // ConstraintLayout.
      return new FWaitingListBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vMadeWithLove, vThankYou, vWaitingListLogo, vWaitingListSubtitle,
          vWaitingListTitle);
    }
    // id still holds the id from the failed lookup, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
