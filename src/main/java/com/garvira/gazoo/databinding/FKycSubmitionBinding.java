/*
 * View binding for f_kyc_submition that exposes four Guidelines, two TextViews and a Button under
 * a ConstraintLayout root. Both inflate overloads go through bind, which resolves each view by id
 * in a fixed order and either builds the binding or throws with the name of the missing id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FKycSubmitionBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; it is not one of the looked-up views.
   */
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
  public final TextView vKYCLastStepMessage;

  @NonNull
  public final TextView vKYCLastStepTitle;

  @NonNull
  public final Button vKYCSubmit;

  private FKycSubmitionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull TextView vKYCLastStepMessage, @NonNull TextView vKYCLastStepTitle,
      @NonNull Button vKYCSubmit) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vKYCLastStepMessage = vKYCLastStepMessage;
    this.vKYCLastStepTitle = vKYCLastStepTitle;
    this.vKYCSubmit = vKYCSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycSubmitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycSubmitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses parent for layout parameters; the
    // explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.f_kyc_submition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycSubmitionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Checks run marginBottom, marginLeft, marginRight, marginTop, then the two texts and the
      // button; if marginTop and vKYCSubmit are both missing, the exception names marginTop
      // because the search stops there.
      id = R.id.marginBottom;
      // findChildViewById searches the root's descendants, not the root itself.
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

      id = R.id.vKYCLastStepMessage;
      TextView vKYCLastStepMessage = ViewBindings.findChildViewById(rootView, id);
      if (vKYCLastStepMessage == null) {
        break missingId;
      }

      id = R.id.vKYCLastStepTitle;
      TextView vKYCLastStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (vKYCLastStepTitle == null) {
        break missingId;
      }

      id = R.id.vKYCSubmit;
      Button vKYCSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vKYCSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new FKycSubmitionBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vKYCLastStepMessage, vKYCLastStepTitle, vKYCSubmit);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
