/*
 * View binding for page three of the withdrawal survey. It holds the root LinearLayout plus five
 * LinearLayout and five FrameLayout children, numbered 1 to 5. inflate builds the view tree and
 * passes its root to bind. bind resolves all ten children by id in a fixed order and constructs
 * the binding only if every one is found; otherwise it throws with the resource name of the first
 * missing id. The fields are final and set once, so a binding always refers to the views it was
 * created with.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewWithdrawalSatistactionSurveyPageThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five LinearLayout children, each resolved by its own id; the numbers 1 to 5 pair them
   * with the FrameLayout fields below.
   */
  @NonNull
  public final LinearLayout tvQuestions3ResponseRadio1;

  @NonNull
  public final LinearLayout tvQuestions3ResponseRadio2;

  @NonNull
  public final LinearLayout tvQuestions3ResponseRadio3;

  @NonNull
  public final LinearLayout tvQuestions3ResponseRadio4;

  @NonNull
  public final LinearLayout tvQuestions3ResponseRadio5;

  /**
   * First of five FrameLayout children, each a distinct id lookup paired by number with the
   * LinearLayout fields above.
   */
  @NonNull
  public final FrameLayout viewQuestion3ResponseRadio1;

  @NonNull
  public final FrameLayout viewQuestion3ResponseRadio2;

  @NonNull
  public final FrameLayout viewQuestion3ResponseRadio3;

  @NonNull
  public final FrameLayout viewQuestion3ResponseRadio4;

  @NonNull
  public final FrameLayout viewQuestion3ResponseRadio5;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private ViewWithdrawalSatistactionSurveyPageThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvQuestions3ResponseRadio1,
      @NonNull LinearLayout tvQuestions3ResponseRadio2,
      @NonNull LinearLayout tvQuestions3ResponseRadio3,
      @NonNull LinearLayout tvQuestions3ResponseRadio4,
      @NonNull LinearLayout tvQuestions3ResponseRadio5,
      @NonNull FrameLayout viewQuestion3ResponseRadio1,
      @NonNull FrameLayout viewQuestion3ResponseRadio2,
      @NonNull FrameLayout viewQuestion3ResponseRadio3,
      @NonNull FrameLayout viewQuestion3ResponseRadio4,
      @NonNull FrameLayout viewQuestion3ResponseRadio5) {
    this.rootView = rootView;
    this.tvQuestions3ResponseRadio1 = tvQuestions3ResponseRadio1;
    this.tvQuestions3ResponseRadio2 = tvQuestions3ResponseRadio2;
    this.tvQuestions3ResponseRadio3 = tvQuestions3ResponseRadio3;
    this.tvQuestions3ResponseRadio4 = tvQuestions3ResponseRadio4;
    this.tvQuestions3ResponseRadio5 = tvQuestions3ResponseRadio5;
    this.viewQuestion3ResponseRadio1 = viewQuestion3ResponseRadio1;
    this.viewQuestion3ResponseRadio2 = viewQuestion3ResponseRadio2;
    this.viewQuestion3ResponseRadio3 = viewQuestion3ResponseRadio3;
    this.viewQuestion3ResponseRadio4 = viewQuestion3ResponseRadio4;
    this.viewQuestion3ResponseRadio5 = viewQuestion3ResponseRadio5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_withdrawal_satistaction_survey_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageThreeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step assigns id before its lookup, so a break always leaves id holding the id that was
    // not found, and later ids are never checked.
    missingId: {
      id = R.id.tvQuestions3ResponseRadio1;
      LinearLayout tvQuestions3ResponseRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions3ResponseRadio1 == null) {
        break missingId;
      }

      id = R.id.tvQuestions3ResponseRadio2;
      LinearLayout tvQuestions3ResponseRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions3ResponseRadio2 == null) {
        break missingId;
      }

      id = R.id.tvQuestions3ResponseRadio3;
      LinearLayout tvQuestions3ResponseRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions3ResponseRadio3 == null) {
        break missingId;
      }

      id = R.id.tvQuestions3ResponseRadio4;
      LinearLayout tvQuestions3ResponseRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions3ResponseRadio4 == null) {
        break missingId;
      }

      id = R.id.tvQuestions3ResponseRadio5;
      LinearLayout tvQuestions3ResponseRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions3ResponseRadio5 == null) {
        break missingId;
      }

      // The FrameLayout lookups run only after all five LinearLayout lookups have succeeded.
      id = R.id.viewQuestion3ResponseRadio1;
      FrameLayout viewQuestion3ResponseRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion3ResponseRadio1 == null) {
        break missingId;
      }

      id = R.id.viewQuestion3ResponseRadio2;
      FrameLayout viewQuestion3ResponseRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion3ResponseRadio2 == null) {
        break missingId;
      }

      id = R.id.viewQuestion3ResponseRadio3;
      FrameLayout viewQuestion3ResponseRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion3ResponseRadio3 == null) {
        break missingId;
      }

      id = R.id.viewQuestion3ResponseRadio4;
      FrameLayout viewQuestion3ResponseRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion3ResponseRadio4 == null) {
        break missingId;
      }

      id = R.id.viewQuestion3ResponseRadio5;
      FrameLayout viewQuestion3ResponseRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion3ResponseRadio5 == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new ViewWithdrawalSatistactionSurveyPageThreeBinding((LinearLayout) rootView,
          tvQuestions3ResponseRadio1, tvQuestions3ResponseRadio2, tvQuestions3ResponseRadio3,
          tvQuestions3ResponseRadio4, tvQuestions3ResponseRadio5, viewQuestion3ResponseRadio1,
          viewQuestion3ResponseRadio2, viewQuestion3ResponseRadio3, viewQuestion3ResponseRadio4,
          viewQuestion3ResponseRadio5);
    }
    // Example: if only viewQuestion3ResponseRadio4 is absent, the first eight lookups pass, id is
    // R.id.viewQuestion3ResponseRadio4, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
