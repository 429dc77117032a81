/*
 * Typed handle on the a_main_wealth layout, exposing eight id'd views: a header, a content frame,
 * a bottom app bar, a tab layout and four tab items. Instances come from inflating that layout or
 * from wrapping an already inflated root. The shorter overloads add the library's default
 * component and forward to the variants that pass R.layout.a_main_wealth to ViewDataBinding.
 * AMainWealthBindingImpl fills the fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

public abstract class AMainWealthBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final TabItem menuAccounts;

  @NonNull
  public final TabItem menuProducts;

  @NonNull
  public final TabItem menuServices;

  @NonNull
  public final TabItem menuSettings;

  @NonNull
  public final BottomAppBar navigationBar;

  @NonNull
  public final TabLayout navigationMenu;

  /**
   * Stores the views exactly as the subclass passes them, with no lookup or check here. A local
   * field count is passed straight to the base.
   */
  protected AMainWealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, MainHeader mainHeader, TabItem menuAccounts, TabItem menuProducts,
      TabItem menuServices, TabItem menuSettings, BottomAppBar navigationBar,
      TabLayout navigationMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.mainHeader = mainHeader;
    this.menuAccounts = menuAccounts;
    this.menuProducts = menuProducts;
    this.menuServices = menuServices;
    this.menuSettings = menuSettings;
    this.navigationBar = navigationBar;
    this.navigationMenu = navigationMenu;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent. A given parent also
   * shapes the root's layout parameters.
   */
  @NonNull
  public static AMainWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding the library builds for R.layout.a_main_wealth, typed as this class. The
    // component is forwarded to it.
    return ViewDataBinding.<AMainWealthBinding>inflateInternal(inflater, R.layout.a_main_wealth, parent, attachToParent, component);
  }

  @NonNull
  public static AMainWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AMainWealthBinding>inflateInternal(inflater, R.layout.a_main_wealth, null, false, component);
  }

  /**
   * Wraps an existing a_main_wealth root without inflating again.
   */
  @NonNull
  public static AMainWealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainWealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type.
    return (AMainWealthBinding)bind(component, view, R.layout.a_main_wealth);
  }
}
