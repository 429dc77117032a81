/*
 * View binding for page one of the withdrawal survey, holding the root LinearLayout and a yes
 * button and a no button. inflate builds the view tree and hands its root to bind. bind looks up
 * both buttons by id and throws an exception naming the first one it cannot find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewWithdrawalSatistactionSurveyPageOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuestion1No;

  @NonNull
  public final Button btnQuestion1Yes;

  private ViewWithdrawalSatistactionSurveyPageOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuestion1No, @NonNull Button btnQuestion1Yes) {
    this.rootView = rootView;
    this.btnQuestion1No = btnQuestion1No;
    this.btnQuestion1Yes = btnQuestion1Yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself rather than
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_withdrawal_satistaction_survey_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageOneBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view; reaching the
    // return means both buttons were found.
    missingId: {
      id = R.id.btnQuestion1No;
      Button btnQuestion1No = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion1No == null) {
        break missingId;
      }

      id = R.id.btnQuestion1Yes;
      Button btnQuestion1Yes = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion1Yes == null) {
        break missingId;
      }

      return new ViewWithdrawalSatistactionSurveyPageOneBinding((LinearLayout) rootView,
          btnQuestion1No, btnQuestion1Yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btnQuestion1Yes is absent, id still holds R.id.btnQuestion1Yes, and the message
    // ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
