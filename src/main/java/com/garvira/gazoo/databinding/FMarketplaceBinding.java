/*
 * Declares the data-binding type for the f_marketplace layout: nine typed view fields, plus static
 * factories that inflate or bind that layout through ViewDataBinding. The non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an
 * explicit component. Those call inflateInternal or bind with R.layout.f_marketplace. The class is
 * abstract, and FMarketplaceBindingImpl supplies the view references to its protected constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garvira.gazoo.widgets.AlertView;

public abstract class FMarketplaceBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutMainRecycler;

  @NonNull
  public final RecyclerView rvMarketplace;

  @NonNull
  public final RecyclerView rvMarketplaceSubMenuProducts;

  @NonNull
  public final RecyclerView rvMarketplacetwo;

  @NonNull
  public final TextView tvSeePositions;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its tracking of observed fields.
   * The subclass passes 0.
   */
  protected FMarketplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, FrameLayout frameLoading, FrameLayout frameMain, ImageView imgBack,
      LinearLayout layoutMainRecycler, RecyclerView rvMarketplace,
      RecyclerView rvMarketplaceSubMenuProducts, RecyclerView rvMarketplacetwo,
      TextView tvSeePositions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.layoutMainRecycler = layoutMainRecycler;
    this.rvMarketplace = rvMarketplace;
    this.rvMarketplaceSubMenuProducts = rvMarketplaceSubMenuProducts;
    this.rvMarketplacetwo = rvMarketplacetwo;
    this.tvSeePositions = tvSeePositions;
  }

  @NonNull
  public static FMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FMarketplaceBinding>inflateInternal(inflater, R.layout.f_marketplace, root, attachToRoot, component);
  }

  @NonNull
  public static FMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make inflateInternal return the root detached.
    return ViewDataBinding.<FMarketplaceBinding>inflateInternal(inflater, R.layout.f_marketplace, null, false, component);
  }

  public static FMarketplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static three-argument bind, not to either
    // overload in this class. The cast assumes the binding produced for this layout id is an
    // FMarketplaceBinding.
    return (FMarketplaceBinding)bind(component, view, R.layout.f_marketplace);
  }
}
