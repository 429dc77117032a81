/*
 * Exposes the six id-bearing views of layout f_marketplace_parners_tc, including two
 * RecyclerViews, rvTCAccepted and rvTCNoAccepted. Static inflate overloads create a fresh tree,
 * and bind wraps an existing one. All of them pass R.layout.f_marketplace_parners_tc to
 * ViewDataBinding, which returns the subclass that populates these fields.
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
 * Abstract, so instances come only from subclasses through inflate or bind, never from outside
 * construction.
 */
public abstract class FMarketplaceParnersTcBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvTCAccepted;

  @NonNull
  public final RecyclerView rvTCNoAccepted;

  /**
   * The two RecyclerView parameters come last, accepted before not-accepted, following the
   * alphabetical field order that subclasses must match.
   */
  protected FMarketplaceParnersTcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertView alertView, FrameLayout frameLoading, FrameLayout frameMain,
      ImageView imgBack, RecyclerView rvTCAccepted, RecyclerView rvTCNoAccepted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.rvTCAccepted = rvTCAccepted;
    this.rvTCNoAccepted = rvTCNoAccepted;
  }

  @NonNull
  public static FMarketplaceParnersTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, a non-null root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceParnersTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component. It is the single place the three-argument
    // overload resolves to.
    return ViewDataBinding.<FMarketplaceParnersTcBinding>inflateInternal(inflater, R.layout.f_marketplace_parners_tc, root, attachToRoot, component);
  }

  @NonNull
  public static FMarketplaceParnersTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceParnersTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the new root has no container until the caller adds it.
    return ViewDataBinding.<FMarketplaceParnersTcBinding>inflateInternal(inflater, R.layout.f_marketplace_parners_tc, null, false, component);
  }

  public static FMarketplaceParnersTcBinding bind(@NonNull View view) {
    // Meant for a view inflated from f_marketplace_parners_tc, because the library chooses the
    // binding class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceParnersTcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FMarketplaceParnersTcBinding)bind(component, view, R.layout.f_marketplace_parners_tc);
  }
}
