/*
 * Holds direct references to the views of the f_card_order_success screen: two titles, four
 * dividers, an image, margin guidelines, a text view, a continue button and four step rows. It
 * uses plain view binding, so nothing is bound to data. inflate builds the view tree, and bind
 * looks up each required child by id. bind checks the children in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names its resource id. A returned
 * instance therefore has every field non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.NextStepRow;

/**
 * Instances are created only by bind, through the private constructor.
 */
public final class FCardOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Guideline outerMarginLeft;

  @NonNull
  public final Guideline outerMarginRight;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final Button vContinueToMain;

  @NonNull
  public final NextStepRow vStep1;

  @NonNull
  public final NextStepRow vStep2;

  @NonNull
  public final NextStepRow vStep3;

  @NonNull
  public final NextStepRow vStep4;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private FCardOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull ImageView imageView8, @NonNull Guideline outerMarginLeft,
      @NonNull Guideline outerMarginRight, @NonNull TextView textView22,
      @NonNull Button vContinueToMain, @NonNull NextStepRow vStep1, @NonNull NextStepRow vStep2,
      @NonNull NextStepRow vStep3, @NonNull NextStepRow vStep4) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.imageView8 = imageView8;
    this.outerMarginLeft = outerMarginLeft;
    this.outerMarginRight = outerMarginRight;
    this.textView22 = textView22;
    this.vContinueToMain = vContinueToMain;
    this.vStep1 = vStep1;
    this.vStep2 = vStep2;
    this.vStep3 = vStep3;
    this.vStep4 = vStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCardOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCardOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the root, not the parent, is returned; the
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.f_card_order_success, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FCardOrderSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block knows which view was absent.
    int id;
    // A break leaves this block before the return and falls through to the throw below.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the descendants of rootView; null means no descendant has this
      // id.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.outerMarginLeft;
      Guideline outerMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (outerMarginLeft == null) {
        break missingId;
      }

      id = R.id.outerMarginRight;
      Guideline outerMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (outerMarginRight == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.vContinueToMain;
      Button vContinueToMain = ViewBindings.findChildViewById(rootView, id);
      if (vContinueToMain == null) {
        break missingId;
      }

      id = R.id.vStep1;
      NextStepRow vStep1 = ViewBindings.findChildViewById(rootView, id);
      if (vStep1 == null) {
        break missingId;
      }

      id = R.id.vStep2;
      NextStepRow vStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vStep2 == null) {
        break missingId;
      }

      id = R.id.vStep3;
      NextStepRow vStep3 = ViewBindings.findChildViewById(rootView, id);
      if (vStep3 == null) {
        break missingId;
      }

      id = R.id.vStep4;
      NextStepRow vStep4 = ViewBindings.findChildViewById(rootView, id);
      if (vStep4 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a root of another type throws a
      // ClassCastException.
      return new FCardOrderSuccessBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, divider2, divider3, divider4, divider5, imageView8, outerMarginLeft,
          outerMarginRight, textView22, vContinueToMain, vStep1, vStep2, vStep3, vStep4);
    }
    // For example, if divider3 is absent, id still holds R.id.divider3 and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
