/*
 * Wraps the row_portfolio_movements layout: a LinearLayout root with one ImageView and eight
 * TextViews, each stored in a final field. Both inflate overloads create the tree and hand it to
 * bind. bind checks the nine children in declaration order and returns a binding only when all are
 * present. The first missing child ends the search with a NullPointerException that names its
 * resource, so callers never get a binding with null fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class RowPortfolioMovementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeDeposit;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvISIN;

  @NonNull
  public final TextView tvNameCorp;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTittleDeposit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  private RowPortfolioMovementsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTypeDeposit, @NonNull TextView tvAmount, @NonNull TextView tvISIN,
      @NonNull TextView tvNameCorp, @NonNull TextView tvOperationType,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTittleDeposit, @NonNull TextView tvTotal,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgTypeDeposit = imgTypeDeposit;
    this.tvAmount = tvAmount;
    this.tvISIN = tvISIN;
    this.tvNameCorp = tvNameCorp;
    this.tvOperationType = tvOperationType;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTittleDeposit = tvTittleDeposit;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPortfolioMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPortfolioMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while the view stays unattached.
    // Attaching happens below only if requested, and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_portfolio_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPortfolioMovementsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves it pointing at the
    // first absent child. For example, if tvISIN and tvTotal are both missing, the third lookup
    // breaks and only tvISIN is reported.
    missingId: {
      id = R.id.imgTypeDeposit;
      ImageView imgTypeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeDeposit == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvISIN;
      TextView tvISIN = ViewBindings.findChildViewById(rootView, id);
      if (tvISIN == null) {
        break missingId;
      }

      id = R.id.tvNameCorp;
      TextView tvNameCorp = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCorp == null) {
        break missingId;
      }

      id = R.id.tvOperationType;
      TextView tvOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTittleDeposit;
      TextView tvTittleDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleDeposit == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every child was found by this point. The root itself must be a LinearLayout, or the cast
      // throws ClassCastException rather than the missing-view error.
      return new RowPortfolioMovementsBinding((LinearLayout) rootView, imgTypeDeposit, tvAmount,
          tvISIN, tvNameCorp, tvOperationType, tvPriceUnit, tvTittleDeposit, tvTotal, tvType);
    }
    // Resolves the failing id to its full resource name, so the message identifies the layout
    // child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
