/*
 * Exposes the requests screen's id-bearing views as public final fields and provides static
 * factories that build the binding. Each inflate overload fills in defaults and ends in
 * inflateInternal with the f_marketplace_requests layout id, while bind wraps a view already
 * inflated from that layout. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

public abstract class FMarketplaceRequestsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSeeMoreMovements;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvRequests;

  /**
   * Views arrive in alphabetical order of field name, not layout order, and are assigned once; a
   * subclass must keep that order when casting its slots.
   */
  protected FMarketplaceRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSeeMoreMovements, FrameLayout frameLoading, FrameLayout frameMain,
      ImageView imgBack, RecyclerView rvRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeMoreMovements = buttonSeeMoreMovements;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.rvRequests = rvRequests;
  }

  @NonNull
  public static FMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent yields the component set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FMarketplaceRequestsBinding>inflateInternal(inflater, R.layout.f_marketplace_requests, parent, attachToParent, component);
  }

  @NonNull
  public static FMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the new root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FMarketplaceRequestsBinding>inflateInternal(inflater, R.layout.f_marketplace_requests, null, false, component);
  }

  public static FMarketplaceRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup for this layout id to return an FMarketplaceRequestsBinding
    // instance.
    return (FMarketplaceRequestsBinding)bind(component, view, R.layout.f_marketplace_requests);
  }
}
