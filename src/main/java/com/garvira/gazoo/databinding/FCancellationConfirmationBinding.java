/*
 * Binds the f_cancellation_confirmation layout: an image, a title, a message, an OK button and two
 * guidelines inside a ConstraintLayout. The linearLayout5 field refers to that same root and is
 * not a separate child. inflate inflates detached, optionally attaches the root, then calls bind.
 * bind checks the five child lookups in order and throws a NullPointerException naming the first
 * absent view.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FCancellationConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to it instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final Button vOk;

  @NonNull
  public final TextView vTitle;

  /**
   * Only bind calls this, after the lookups have all returned views.
   */
  private FCancellationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout linearLayout5,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull TextView vMessage,
      @NonNull Button vOk, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout5 = linearLayout5;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vMessage = vMessage;
    this.vOk = vOk;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the later addView performs the attach. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.f_cancellation_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCancellationConfirmationBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root passed in. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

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

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vOk;
      Button vOk = ViewBindings.findChildViewById(rootView, id);
      if (vOk == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView and linearLayout5 receive the same view, so getRoot() == linearLayout5 holds.
      return new FCancellationConfirmationBinding((ConstraintLayout) rootView, imageView,
          linearLayout5, marginLeft, marginRight, vMessage, vOk, vTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
