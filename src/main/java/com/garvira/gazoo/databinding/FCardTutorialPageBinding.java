/*
 * Wraps the f_card_tutorial_page layout: inflate creates the view tree, bind looks up its twelve
 * named children, and the private constructor stores them with the root in final fields that
 * callers read directly. Every path to an instance goes through bind, so an instance exists only
 * when every required child was found and the root is a ConstraintLayout. A missing child ends
 * construction with a NullPointerException that names the resource, and getRoot returns the same
 * root view that was passed to bind.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FCardTutorialPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline backImageBottomGuideline;

  @NonNull
  public final Guideline backgroundGuideline;

  @NonNull
  public final View cardTutorialTextCenter;

  @NonNull
  public final View imageBottom;

  @NonNull
  public final Guideline imageBottomGuideline;

  @NonNull
  public final ConstraintLayout vCardAreaContainer;

  @NonNull
  public final View vCardTutorialPageBottom;

  @NonNull
  public final AppCompatTextView vCardTutorialPageDescription;

  @NonNull
  public final ImageView vCardTutorialPageImage;

  @NonNull
  public final ImageView vCardTutorialPageImageBehind;

  @NonNull
  public final ConstraintLayout vCardTutorialPageImageBehindContainer;

  @NonNull
  public final AppCompatTextView vCardTutorialPageTitle;

  private FCardTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline backImageBottomGuideline, @NonNull Guideline backgroundGuideline,
      @NonNull View cardTutorialTextCenter, @NonNull View imageBottom,
      @NonNull Guideline imageBottomGuideline, @NonNull ConstraintLayout vCardAreaContainer,
      @NonNull View vCardTutorialPageBottom, @NonNull AppCompatTextView vCardTutorialPageDescription,
      @NonNull ImageView vCardTutorialPageImage, @NonNull ImageView vCardTutorialPageImageBehind,
      @NonNull ConstraintLayout vCardTutorialPageImageBehindContainer,
      @NonNull AppCompatTextView vCardTutorialPageTitle) {
    this.rootView = rootView;
    this.backImageBottomGuideline = backImageBottomGuideline;
    this.backgroundGuideline = backgroundGuideline;
    this.cardTutorialTextCenter = cardTutorialTextCenter;
    this.imageBottom = imageBottom;
    this.imageBottomGuideline = imageBottomGuideline;
    this.vCardAreaContainer = vCardAreaContainer;
    this.vCardTutorialPageBottom = vCardTutorialPageBottom;
    this.vCardTutorialPageDescription = vCardTutorialPageDescription;
    this.vCardTutorialPageImage = vCardTutorialPageImage;
    this.vCardTutorialPageImageBehind = vCardTutorialPageImageBehind;
    this.vCardTutorialPageImageBehindContainer = vCardTutorialPageImageBehindContainer;
    this.vCardTutorialPageTitle = vCardTutorialPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FCardTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and a non-null parent only supplies layout params.
   * When attachToParent is true, parent must be non-null because addView is called on it, and the
   * view is added before bind runs, so a bind failure still leaves it attached.
   */
  @NonNull
  public static FCardTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_card_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child by ID with ViewBindings.findChildViewById, which searches the root's
   * descendants but not the root itself. The lookups run in a fixed order and stop at the first
   * miss.
   */
  @NonNull
  public static FCardTutorialPageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Leaving this labeled block by break skips the constructor and drops to the error path below;
    // the normal exit is the return inside it.
    missingId: {
      id = R.id.back_image_bottom_guideline;
      Guideline backImageBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (backImageBottomGuideline == null) {
        break missingId;
      }

      id = R.id.background_guideline;
      Guideline backgroundGuideline = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuideline == null) {
        break missingId;
      }

      id = R.id.cardTutorialTextCenter;
      View cardTutorialTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialTextCenter == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      View imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_bottom_guideline;
      Guideline imageBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomGuideline == null) {
        break missingId;
      }

      id = R.id.vCardAreaContainer;
      ConstraintLayout vCardAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCardAreaContainer == null) {
        break missingId;
      }

      id = R.id.vCardTutorialPageBottom;
      View vCardTutorialPageBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageBottom == null) {
        break missingId;
      }

      id = R.id.vCardTutorialPageDescription;
      AppCompatTextView vCardTutorialPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageDescription == null) {
        break missingId;
      }

      id = R.id.vCardTutorialPageImage;
      ImageView vCardTutorialPageImage = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageImage == null) {
        break missingId;
      }

      id = R.id.vCardTutorialPageImageBehind;
      ImageView vCardTutorialPageImageBehind = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageImageBehind == null) {
        break missingId;
      }

      id = R.id.vCardTutorialPageImageBehindContainer;
      ConstraintLayout vCardTutorialPageImageBehindContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageImageBehindContainer == null) {
        break missingId;
      }

      id = R.id.vCardTutorialPageTitle;
      AppCompatTextView vCardTutorialPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FCardTutorialPageBinding((ConstraintLayout) rootView, backImageBottomGuideline,
          backgroundGuideline, cardTutorialTextCenter, imageBottom, imageBottomGuideline,
          vCardAreaContainer, vCardTutorialPageBottom, vCardTutorialPageDescription,
          vCardTutorialPageImage, vCardTutorialPageImageBehind,
          vCardTutorialPageImageBehindContainer, vCardTutorialPageTitle);
    }
    // For example, if only the title is absent, id is R.id.vCardTutorialPageTitle here and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
