/*
 * Wraps the row_other_product_movements layout: a LinearLayout root holding one ImageView and
 * three TextViews. inflate creates the tree and delegates to bind. bind looks up the four children
 * in order and returns a binding only if every lookup finds a view.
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

public final class RowOtherProductMovementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeDeposit;

  @NonNull
  public final TextView tvMessageDeposit;

  @NonNull
  public final TextView tvMountDeposit;

  @NonNull
  public final TextView tvTittleDeposit;

  private RowOtherProductMovementsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTypeDeposit, @NonNull TextView tvMessageDeposit,
      @NonNull TextView tvMountDeposit, @NonNull TextView tvTittleDeposit) {
    this.rootView = rootView;
    this.imgTypeDeposit = imgTypeDeposit;
    this.tvMessageDeposit = tvMessageDeposit;
    this.tvMountDeposit = tvMountDeposit;
    this.tvTittleDeposit = tvTittleDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtherProductMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtherProductMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_other_product_movements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherProductMovementsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If, for example, tvMountDeposit is absent, the block exits
    // with id equal to R.id.tvMountDeposit, and the exception names that resource.
    missingId: {
      id = R.id.imgTypeDeposit;
      ImageView imgTypeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeDeposit == null) {
        break missingId;
      }

      id = R.id.tvMessageDeposit;
      TextView tvMessageDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDeposit == null) {
        break missingId;
      }

      id = R.id.tvMountDeposit;
      TextView tvMountDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvMountDeposit == null) {
        break missingId;
      }

      id = R.id.tvTittleDeposit;
      TextView tvTittleDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleDeposit == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; the children alone are not enough.
      return new RowOtherProductMovementsBinding((LinearLayout) rootView, imgTypeDeposit,
          tvMessageDeposit, tvMountDeposit, tvTittleDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
