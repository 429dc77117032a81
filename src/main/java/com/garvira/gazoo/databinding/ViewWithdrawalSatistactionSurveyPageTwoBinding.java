/*
 * View binding for page two of the withdrawal survey, holding the root LinearLayout with three
 * LinearLayout and three FrameLayout children. inflate builds the view tree and passes its root to
 * bind. bind looks up all six children by id in order and constructs the binding only when every
 * one is present; otherwise it throws with the resource name of the first missing id.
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

public final class ViewWithdrawalSatistactionSurveyPageTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three LinearLayout children, each resolved by its own id and paired by number with
   * the FrameLayout fields below.
   */
  @NonNull
  public final LinearLayout tvResponseRadio1;

  @NonNull
  public final LinearLayout tvResponseRadio2;

  @NonNull
  public final LinearLayout tvResponseRadio3;

  /**
   * First of three FrameLayout children, each looked up only after all three LinearLayout lookups
   * have succeeded.
   */
  @NonNull
  public final FrameLayout viewResponseRadio1;

  @NonNull
  public final FrameLayout viewResponseRadio2;

  @NonNull
  public final FrameLayout viewResponseRadio3;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ViewWithdrawalSatistactionSurveyPageTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvResponseRadio1, @NonNull LinearLayout tvResponseRadio2,
      @NonNull LinearLayout tvResponseRadio3, @NonNull FrameLayout viewResponseRadio1,
      @NonNull FrameLayout viewResponseRadio2, @NonNull FrameLayout viewResponseRadio3) {
    this.rootView = rootView;
    this.tvResponseRadio1 = tvResponseRadio1;
    this.tvResponseRadio2 = tvResponseRadio2;
    this.tvResponseRadio3 = tvResponseRadio3;
    this.viewResponseRadio1 = viewResponseRadio1;
    this.viewResponseRadio2 = viewResponseRadio2;
    this.viewResponseRadio3 = viewResponseRadio3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_withdrawal_satistaction_survey_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageTwoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step records id before its lookup, so a break leaves id pointing at the missing view,
    // and later ids are never checked.
    missingId: {
      id = R.id.tvResponseRadio1;
      LinearLayout tvResponseRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseRadio1 == null) {
        break missingId;
      }

      id = R.id.tvResponseRadio2;
      LinearLayout tvResponseRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseRadio2 == null) {
        break missingId;
      }

      id = R.id.tvResponseRadio3;
      LinearLayout tvResponseRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseRadio3 == null) {
        break missingId;
      }

      id = R.id.viewResponseRadio1;
      FrameLayout viewResponseRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (viewResponseRadio1 == null) {
        break missingId;
      }

      id = R.id.viewResponseRadio2;
      FrameLayout viewResponseRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (viewResponseRadio2 == null) {
        break missingId;
      }

      id = R.id.viewResponseRadio3;
      FrameLayout viewResponseRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (viewResponseRadio3 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ViewWithdrawalSatistactionSurveyPageTwoBinding((LinearLayout) rootView,
          tvResponseRadio1, tvResponseRadio2, tvResponseRadio3, viewResponseRadio1,
          viewResponseRadio2, viewResponseRadio3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvResponseRadio2 is absent, id is R.id.tvResponseRadio2 when the block exits,
    // and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
