/*
 * Gives typed references to the views of layout f_marketplace_insurance, plus static ways to get a
 * binding. The inflate overloads build a new view tree from that layout. The bind overloads attach
 * to a tree that already exists. Both paths end in the library's ViewDataBinding helpers, which
 * return a subclass instance such as FMarketplaceInsuranceBindingImpl. The protected constructor
 * fills the final fields once, so a binding's view references never change after it is built.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

/**
 * Callers hold only this abstract type. The object they get from inflate or bind is a subclass
 * that supplies the rebind logic.
 */
public abstract class FMarketplaceInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameLoadingWebview;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTypeMenu;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout linearWebView;

  @NonNull
  public final LottieAnimationView lottieImageTittle;

  @NonNull
  public final RecyclerView rvMarketplaceMortgage;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final WebView webViewHelvetia;

  /**
   * Takes the views in field order, which is alphabetical by name, not the order of the views in
   * the layout. A subclass that swaps two casts would put a view in the wrong field, or throw
   * ClassCastException where the types differ.
   */
  protected FMarketplaceInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, FrameLayout frameLoading, FrameLayout frameLoadingWebview,
      FrameLayout frameMain, ImageView imgBack, ImageView imgTypeMenu, LinearLayout layoutMain,
      LinearLayout linearWebView, LottieAnimationView lottieImageTittle,
      RecyclerView rvMarketplaceMortgage, TextView tvTittle, WebView webViewHelvetia) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.frameLoading = frameLoading;
    this.frameLoadingWebview = frameLoadingWebview;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.imgTypeMenu = imgTypeMenu;
    this.layoutMain = layoutMain;
    this.linearWebView = linearWebView;
    this.lottieImageTittle = lottieImageTittle;
    this.rvMarketplaceMortgage = rvMarketplaceMortgage;
    this.tvTittle = tvTittle;
    this.webViewHelvetia = webViewHelvetia;
  }

  @NonNull
  public static FMarketplaceInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the new tree is added to root. When
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through so a custom DataBindingComponent can serve the binding. The layout
    // id fixed here decides which layout is inflated.
    return ViewDataBinding.<FMarketplaceInsuranceBinding>inflateInternal(inflater, R.layout.f_marketplace_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FMarketplaceInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<FMarketplaceInsuranceBinding>inflateInternal(inflater, R.layout.f_marketplace_insurance, null, false, component);
  }

  public static FMarketplaceInsuranceBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from f_marketplace_insurance, since
    // the library resolves the binding class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FMarketplaceInsuranceBinding)bind(component, view, R.layout.f_marketplace_insurance);
  }
}
