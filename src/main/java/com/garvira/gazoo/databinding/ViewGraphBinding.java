/*
 * Binds the views of the view_graph layout (a Button, a LineChart, a CardView, two TextViews and
 * two ConstraintLayouts) to typed, final fields. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each child by ID and throws if one is absent, so a returned
 * binding never holds a null view. Callers read the public fields and use getRoot to place the
 * layout on screen.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.garvira.gazoo.R;

public final class ViewGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button vAccountInterestRate;

  @NonNull
  public final LineChart vForecastChart;

  @NonNull
  public final CardView vForecastGraph;

  @NonNull
  public final TextView vForecastGraphTitle;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout vForecastGraphView;

  @NonNull
  public final ConstraintLayout vGraphArea;

  @NonNull
  public final TextView vTerminatedText;

  private ViewGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button vAccountInterestRate, @NonNull LineChart vForecastChart,
      @NonNull CardView vForecastGraph, @NonNull TextView vForecastGraphTitle,
      @NonNull ConstraintLayout vForecastGraphView, @NonNull ConstraintLayout vGraphArea,
      @NonNull TextView vTerminatedText) {
    this.rootView = rootView;
    this.vAccountInterestRate = vAccountInterestRate;
    this.vForecastChart = vForecastChart;
    this.vForecastGraph = vForecastGraph;
    this.vForecastGraphTitle = vForecastGraphTitle;
    this.vForecastGraphView = vForecastGraphView;
    this.vGraphArea = vGraphArea;
    this.vTerminatedText = vTerminatedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated layout. If the
    // inflater attached it, it would return the parent, and bind would treat the parent as root.
    // Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.view_graph, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. Reaching the return inside means every view was found.
    missingId: {
      id = R.id.vAccountInterestRate;
      Button vAccountInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (vAccountInterestRate == null) {
        break missingId;
      }

      id = R.id.vForecastChart;
      LineChart vForecastChart = ViewBindings.findChildViewById(rootView, id);
      if (vForecastChart == null) {
        break missingId;
      }

      id = R.id.vForecastGraph;
      CardView vForecastGraph = ViewBindings.findChildViewById(rootView, id);
      if (vForecastGraph == null) {
        break missingId;
      }

      id = R.id.vForecastGraphTitle;
      TextView vForecastGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (vForecastGraphTitle == null) {
        break missingId;
      }

      // The root is taken directly because it is the view itself, not one of its children. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout vForecastGraphView = (ConstraintLayout) rootView;

      id = R.id.vGraphArea;
      ConstraintLayout vGraphArea = ViewBindings.findChildViewById(rootView, id);
      if (vGraphArea == null) {
        break missingId;
      }

      id = R.id.vTerminatedText;
      TextView vTerminatedText = ViewBindings.findChildViewById(rootView, id);
      if (vTerminatedText == null) {
        break missingId;
      }

      return new ViewGraphBinding((ConstraintLayout) rootView, vAccountInterestRate, vForecastChart,
          vForecastGraph, vForecastGraphTitle, vForecastGraphView, vGraphArea, vTerminatedText);
    }
    // Turns the numeric ID into its resource name, so the exception text names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
