/*
 * Holds final references to the six id-bearing views of layout f_marketplace_mortgage. The inflate
 * overloads create a new view tree and bind wraps an existing one. Every path reaches
 * ViewDataBinding with R.layout.f_marketplace_mortgage, and the library returns the subclass that
 * fills the fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

/**
 * Only subclasses can create instances, through the protected constructor. Outside code gets one
 * from inflate or bind.
 */
public abstract class FMarketplaceMortgageBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTypeMenu;

  @NonNull
  public final RecyclerView rvMarketplaceMortgage;

  /**
   * Parameters run alphabetically, alertView through rvMarketplaceMortgage, matching the field
   * order. The subclass must pass its casts in that same order.
   */
  protected FMarketplaceMortgageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, FrameLayout frameLoading, FrameLayout frameMain, ImageView imgBack,
      ImageView imgTypeMenu, RecyclerView rvMarketplaceMortgage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.imgTypeMenu = imgTypeMenu;
    this.rvMarketplaceMortgage = rvMarketplaceMortgage;
  }

  @NonNull
  public static FMarketplaceMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. If attachToRoot is true and root is non-null, the
    // inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets the caller pick the component; the other overloads route through
    // it or its sibling.
    return ViewDataBinding.<FMarketplaceMortgageBinding>inflateInternal(inflater, R.layout.f_marketplace_mortgage, root, attachToRoot, component);
  }

  @NonNull
  public static FMarketplaceMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is inflated standalone, and the caller is responsible for
    // adding it to a container.
    return ViewDataBinding.<FMarketplaceMortgageBinding>inflateInternal(inflater, R.layout.f_marketplace_mortgage, null, false, component);
  }

  public static FMarketplaceMortgageBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from f_marketplace_mortgage, because the library picks
    // the binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceMortgageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FMarketplaceMortgageBinding)bind(component, view, R.layout.f_marketplace_mortgage);
  }
}
