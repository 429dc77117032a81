/*
 * Holds direct references to the views of the f_products layout, whose root is a ConstraintLayout,
 * with no data-binding variables or dirty tracking. Both inflate overloads inflate the layout and
 * then call bind. bind looks up each of the five required views and either builds the holder or
 * throws naming the first view it cannot find. getRoot returns the ConstraintLayout so a caller
 * can place it in a screen.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceAccountProduct;

  @NonNull
  public final LinearLayout balanceComponent;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final CardView vAccountBalanceCardView;

  @NonNull
  public final RecyclerView vProductsRecyclerView;

  private FProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceAccountProduct, @NonNull LinearLayout balanceComponent,
      @NonNull TextView textView25, @NonNull CardView vAccountBalanceCardView,
      @NonNull RecyclerView vProductsRecyclerView) {
    this.rootView = rootView;
    this.balanceAccountProduct = balanceAccountProduct;
    this.balanceComponent = balanceComponent;
    this.textView25 = textView25;
    this.vAccountBalanceCardView = vAccountBalanceCardView;
    this.vProductsRecyclerView = vProductsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent can still supply layout params, then
    // attaches by hand. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.f_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FProductsBinding bind(@NonNull View rootView) {
    // id of the view currently looked up, reported if it is missing
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id naming the
    // first view not found. Views are checked in field order, and the first miss decides the
    // message.
    missingId: {
      id = R.id.balanceAccountProduct;
      // findChildViewById searches the views inside rootView and returns null when none has this
      // id.
      TextView balanceAccountProduct = ViewBindings.findChildViewById(rootView, id);
      if (balanceAccountProduct == null) {
        break missingId;
      }

      id = R.id.balance_component;
      LinearLayout balanceComponent = ViewBindings.findChildViewById(rootView, id);
      if (balanceComponent == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.vAccountBalanceCardView;
      CardView vAccountBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (vAccountBalanceCardView == null) {
        break missingId;
      }

      id = R.id.vProductsRecyclerView;
      RecyclerView vProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vProductsRecyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FProductsBinding((ConstraintLayout) rootView, balanceAccountProduct,
          balanceComponent, textView25, vAccountBalanceCardView, vProductsRecyclerView);
    }
    // getResourceName returns the full resource name, in the form package:id/name, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
