/*
 * Typed handle on the a_main layout that exposes its thirteen id'd views as final fields, built on
 * the data binding library's ViewDataBinding. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by wrapping an already inflated root with
 * bind. Each overload without a component adds the library's default one and forwards to a variant
 * that hands R.layout.a_main to the library. The concrete subclass looks the views up, so this
 * class only stores them.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

public abstract class AMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout frameTypeUser;

  @NonNull
  public final ImageView imgTypeUserLogo;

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

  @NonNull
  public final TextView tvTypeUserTittle;

  @NonNull
  public final ProgressBar vProgressBar;

  /**
   * Receives views the subclass has already found and keeps them as given. _localFieldCount tells
   * the base how many observable fields it must track, and AMainBindingImpl passes zero.
   */
  protected AMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, FrameLayout frameMain, FrameLayout frameTypeUser, ImageView imgTypeUserLogo,
      MainHeader mainHeader, TabItem menuAccounts, TabItem menuProducts, TabItem menuServices,
      TabItem menuSettings, BottomAppBar navigationBar, TabLayout navigationMenu,
      TextView tvTypeUserTittle, ProgressBar vProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.frameMain = frameMain;
    this.frameTypeUser = frameTypeUser;
    this.imgTypeUserLogo = imgTypeUserLogo;
    this.mainHeader = mainHeader;
    this.menuAccounts = menuAccounts;
    this.menuProducts = menuProducts;
    this.menuServices = menuServices;
    this.menuSettings = menuSettings;
    this.navigationBar = navigationBar;
    this.navigationMenu = navigationMenu;
    this.tvTypeUserTittle = tvTypeUserTittle;
    this.vProgressBar = vProgressBar;
  }

  /**
   * Uses the default DataBindingComponent. When attachToParent is true the root is added to
   * parent. A given parent also shapes the root's layout parameters even when it is not attached.
   */
  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_main and returns the binding the library builds for it,
    // typed as this class. The component is handed on to that binding.
    return ViewDataBinding.<AMainBinding>inflateInternal(inflater, R.layout.a_main, parent, attachToParent, component);
  }

  @NonNull
  public static AMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AMainBinding>inflateInternal(inflater, R.layout.a_main, null, false, component);
  }

  @NonNull
  public static AMainBinding bind(@NonNull View view) {
    // Wraps a root already inflated from a_main instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this type.
    return (AMainBinding)bind(component, view, R.layout.a_main);
  }
}
