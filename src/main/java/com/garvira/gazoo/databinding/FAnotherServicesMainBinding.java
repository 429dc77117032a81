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

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

/**
 * Data-binding base for the f_another_services_main layout; every field is set once in the
 * constructor.
 */
public abstract class FAnotherServicesMainBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final ImageView anotherServicesImgBack;

  @NonNull
  public final ImageView anotherServicesImgClose;

  @NonNull
  public final LinearLayout btnAddNewProvider;

  @NonNull
  public final LinearLayout btnAddNewProvider2;

  @NonNull
  public final FrameLayout frameAddNewProvider;

  @NonNull
  public final FrameLayout frameListRecycler;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameWebview;

  @NonNull
  public final WebView myWebView;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final TextView tvDisclaimerCaser;

  @NonNull
  public final TextView tvNoteProducts;

  @NonNull
  public final TextView tvTittleProviders;

  /**
   * Parameter order must match the casts in FAnotherServicesMainBindingImpl.
   */
  protected FAnotherServicesMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertView alertView, ImageView anotherServicesImgBack,
      ImageView anotherServicesImgClose, LinearLayout btnAddNewProvider,
      LinearLayout btnAddNewProvider2, FrameLayout frameAddNewProvider,
      FrameLayout frameListRecycler, FrameLayout frameLoading, FrameLayout frameWebview,
      WebView myWebView, RecyclerView rvProviders, TextView tvDisclaimerCaser,
      TextView tvNoteProducts, TextView tvTittleProviders) {
    // The Impl passes 0 local fields since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.anotherServicesImgBack = anotherServicesImgBack;
    this.anotherServicesImgClose = anotherServicesImgClose;
    this.btnAddNewProvider = btnAddNewProvider;
    this.btnAddNewProvider2 = btnAddNewProvider2;
    this.frameAddNewProvider = frameAddNewProvider;
    this.frameListRecycler = frameListRecycler;
    this.frameLoading = frameLoading;
    this.frameWebview = frameWebview;
    this.myWebView = myWebView;
    this.rvProviders = rvProviders;
    this.tvDisclaimerCaser = tvDisclaimerCaser;
    this.tvNoteProducts = tvNoteProducts;
    this.tvTittleProviders = tvTittleProviders;
  }

  @NonNull
  public static FAnotherServicesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FAnotherServicesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the binding machinery and returns the Impl bound to the new tree.
    return ViewDataBinding.<FAnotherServicesMainBinding>inflateInternal(inflater, R.layout.f_another_services_main, root, attachToRoot, component);
  }

  @NonNull
  public static FAnotherServicesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so XML root layout params are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FAnotherServicesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, attachToRoot false is the only valid choice.
    return ViewDataBinding.<FAnotherServicesMainBinding>inflateInternal(inflater, R.layout.f_another_services_main, null, false, component);
  }

  /**
   * The view must come from f_another_services_main.
   */
  public static FAnotherServicesMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FAnotherServicesMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from f_another_services_main.
    return (FAnotherServicesMainBinding)bind(component, view, R.layout.f_another_services_main);
  }
}
