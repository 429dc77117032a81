/*
 * Wraps the row_other_product_compositions layout and exposes its LinearLayout root, three nested
 * LinearLayouts and six TextViews as final fields. Every inflate path ends in bind, which checks
 * the nine children one at a time and builds the binding only when each one is present. A missing
 * child stops the lookups at that point and raises a NullPointerException with its resource name,
 * so a partly filled binding is never returned.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class RowOtherProductCompositionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSeeMovements;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutStake;

  @NonNull
  public final TextView tvAccions;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNameComposition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStake;

  @NonNull
  public final TextView tvTotalAmount;

  private RowOtherProductCompositionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSeeMovements, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutStake, @NonNull TextView tvAccions, @NonNull TextView tvAmount,
      @NonNull TextView tvNameComposition, @NonNull TextView tvPrice, @NonNull TextView tvStake,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnSeeMovements = btnSeeMovements;
    this.layoutActions = layoutActions;
    this.layoutStake = layoutStake;
    this.tvAccions = tvAccions;
    this.tvAmount = tvAmount;
    this.tvNameComposition = tvNameComposition;
    this.tvPrice = tvPrice;
    this.tvStake = tvStake;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtherProductCompositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtherProductCompositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand only when attachToParent is
    // true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_other_product_compositions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherProductCompositionsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first absent view.
    // Lookups run in the order written, so if both tvPrice and tvStake are missing, only tvPrice
    // is reported.
    missingId: {
      id = R.id.btnSeeMovements;
      LinearLayout btnSeeMovements = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMovements == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutStake;
      LinearLayout layoutStake = ViewBindings.findChildViewById(rootView, id);
      if (layoutStake == null) {
        break missingId;
      }

      id = R.id.tvAccions;
      TextView tvAccions = ViewBindings.findChildViewById(rootView, id);
      if (tvAccions == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNameComposition;
      TextView tvNameComposition = ViewBindings.findChildViewById(rootView, id);
      if (tvNameComposition == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStake;
      TextView tvStake = ViewBindings.findChildViewById(rootView, id);
      if (tvStake == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // All nine children were found by this point. rootView must itself be a LinearLayout, or
      // this cast throws instead of the missing-view error.
      return new RowOtherProductCompositionsBinding((LinearLayout) rootView, btnSeeMovements,
          layoutActions, layoutStake, tvAccions, tvAmount, tvNameComposition, tvPrice, tvStake,
          tvTotalAmount);
    }
    // Turns the failing numeric id into its package-qualified resource name, so the exception
    // shows which child of the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
