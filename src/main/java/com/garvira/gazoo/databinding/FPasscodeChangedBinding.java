/*
 * Wraps the passcode-changed layout so its views can be used as typed fields. The inflate methods
 * build R.layout.f_passcode_changed and pass the new root to bind. bind looks up each required
 * child by id and hands them all to the private constructor, so every public field is a non-null
 * reference. The lookup stops at the first absent child and throws. The root must be a
 * ConstraintLayout, because it is cast to that type and is also exposed as
 * vPasscodeChangedFragment.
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

public final class FPasscodeChangedBinding implements ViewBinding {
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
  public final Button vFinishButton;

  @NonNull
  public final ImageView vLogoPasscodeChanged;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout vPasscodeChangedFragment;

  @NonNull
  public final TextView vSubtitlePasscodeChanged;

  @NonNull
  public final TextView vTitlePasscodeChanged;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private FPasscodeChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop, @NonNull Button vFinishButton,
      @NonNull ImageView vLogoPasscodeChanged,
      @NonNull ConstraintLayout vPasscodeChangedFragment,
      @NonNull TextView vSubtitlePasscodeChanged, @NonNull TextView vTitlePasscodeChanged) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vFinishButton = vFinishButton;
    this.vLogoPasscodeChanged = vLogoPasscodeChanged;
    this.vPasscodeChangedFragment = vPasscodeChangedFragment;
    this.vSubtitlePasscodeChanged = vSubtitlePasscodeChanged;
    this.vTitlePasscodeChanged = vTitlePasscodeChanged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPasscodeChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPasscodeChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when the caller asked for it, because inflating with
    // attach set returns the parent instead of the new root. The parent is still passed so the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.f_passcode_changed, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPasscodeChangedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was searching
    // for, and only a complete set of views reaches the return inside.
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

      id = R.id.vFinishButton;
      Button vFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (vFinishButton == null) {
        break missingId;
      }

      id = R.id.vLogoPasscodeChanged;
      ImageView vLogoPasscodeChanged = ViewBindings.findChildViewById(rootView, id);
      if (vLogoPasscodeChanged == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view error.
      ConstraintLayout vPasscodeChangedFragment = (ConstraintLayout) rootView;

      id = R.id.vSubtitlePasscodeChanged;
      TextView vSubtitlePasscodeChanged = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitlePasscodeChanged == null) {
        break missingId;
      }

      id = R.id.vTitlePasscodeChanged;
      TextView vTitlePasscodeChanged = ViewBindings.findChildViewById(rootView, id);
      if (vTitlePasscodeChanged == null) {
        break missingId;
      }

      return new FPasscodeChangedBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vFinishButton, vLogoPasscodeChanged, vPasscodeChangedFragment,
          vSubtitlePasscodeChanged, vTitlePasscodeChanged);
    }
    // For example, if only vFinishButton is absent, id still holds R.id.vFinishButton and the
    // message names that resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
