/*
 * Declares the settings marketplace terms views that callers can reach and offers static ways to
 * create a binding for that layout. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.f_marketplace_term_conditions_settings. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it is given; since the class is abstract, a subclass supplies them after locating them in
 * the inflated tree.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public abstract class FMarketplaceTermConditionsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PDFView pdfCommContract;

  protected FMarketplaceTermConditionsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertView alertView, FrameLayout frameLoading, FrameLayout frameMain,
      ImageView imgBack, PDFView pdfCommContract) {
    // _localFieldCount is the number of observable fields the binding tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.pdfCommContract = pdfCommContract;
  }

  @NonNull
  public static FMarketplaceTermConditionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceTermConditionsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the inflated view is added to root.
    return ViewDataBinding.<FMarketplaceTermConditionsSettingsBinding>inflateInternal(inflater, R.layout.f_marketplace_term_conditions_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FMarketplaceTermConditionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceTermConditionsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FMarketplaceTermConditionsSettingsBinding>inflateInternal(inflater, R.layout.f_marketplace_term_conditions_settings, null, false, component);
  }

  public static FMarketplaceTermConditionsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceTermConditionsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the cast relies on that
    // class extending this one.
    return (FMarketplaceTermConditionsSettingsBinding)bind(component, view, R.layout.f_marketplace_term_conditions_settings);
  }
}
