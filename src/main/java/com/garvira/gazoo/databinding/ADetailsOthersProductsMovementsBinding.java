/*
 * Exposes the views of the a_details_others_products_movements layout as final public fields and
 * provides static factories that inflate or bind it. Every factory routes through ViewDataBinding
 * with R.layout.a_details_others_products_movements. The overloads without a component use
 * DataBindingUtil.getDefaultComponent. The concrete subclass assigns each view once through the
 * protected constructor, so the fields are fixed for the life of the binding.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

/**
 * Data binding base for a_details_others_products_movements; the root is frameMain and the layout
 * declares no variables.
 */
public abstract class ADetailsOthersProductsMovementsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSeeMoreMovements;

  /**
   * The layout root; ADetailsOthersProductsMovementsBindingImpl reads it from slot 0 of its
   * bindings array, not from its id table.
   */
  @NonNull
  public final LinearLayout frameMain;

  @NonNull
  public final FrameLayout frameMovements;

  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCodeIban;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvTittleOtherProduct;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * _localFieldCount is the number of observed objects; ADetailsOthersProductsMovementsBindingImpl
   * passes 0.
   */
  protected ADetailsOthersProductsMovementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSeeMoreMovements, LinearLayout frameMain,
      FrameLayout frameMovements, FrameLayout frameProgress, ImageView imgBack,
      RecyclerView rvProducts, TextView tvCodeIban, TextView tvNameAccount,
      TextView tvTittleOtherProduct, TextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeMoreMovements = buttonSeeMoreMovements;
    this.frameMain = frameMain;
    this.frameMovements = frameMovements;
    this.frameProgress = frameProgress;
    this.imgBack = imgBack;
    this.rvProducts = rvProducts;
    this.tvCodeIban = tvCodeIban;
    this.tvNameAccount = tvNameAccount;
    this.tvTittleOtherProduct = tvTittleOtherProduct;
    this.tvTotalBalance = tvTotalBalance;
  }

  /**
   * The component comes from DataBindingUtil.setDefaultComponent and is null if none was
   * installed.
   */
  @NonNull
  public static ADetailsOthersProductsMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADetailsOthersProductsMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated views are added to root, while
    // the binding still wraps frameMain.
    return ViewDataBinding.<ADetailsOthersProductsMovementsBinding>inflateInternal(inflater, R.layout.a_details_others_products_movements, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment; the caller must place frameMain in a container
   * itself.
   */
  @NonNull
  public static ADetailsOthersProductsMovementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADetailsOthersProductsMovementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ADetailsOthersProductsMovementsBinding>inflateInternal(inflater, R.layout.a_details_others_products_movements, null, false, component);
  }

  /**
   * view must be the root of an inflated a_details_others_products_movements; a root tagged for
   * another layout is rejected.
   */
  public static ADetailsOthersProductsMovementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADetailsOthersProductsMovementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ADetailsOthersProductsMovementsBinding)bind(component, view, R.layout.a_details_others_products_movements);
  }
}
