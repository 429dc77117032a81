/*
 * Exposes the single icon ImageView of row_card_provider and creates the binding by inflating the
 * layout or binding an inflated root. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * the base class bind with R.layout.row_card_provider. The subclass passes the located view to the
 * protected constructor, which stores it once.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_card_provider; the layout declares no variables.
 */
public abstract class RowCardProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Stores the icon view found by the subclass. A local field count of 0 is passed because nothing
   * is observed.
   */
  protected RowCardProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * A parent gives the root view its layout parameters, and attachToRoot true adds the row to that
   * parent.
   */
  @NonNull
  public static RowCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCardProviderBinding>inflateInternal(inflater, R.layout.row_card_provider, root, attachToRoot, component);
  }

  /**
   * The returned root has no parent and no parent layout parameters.
   */
  @NonNull
  public static RowCardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCardProviderBinding>inflateInternal(inflater, R.layout.row_card_provider, null, false, component);
  }

  /**
   * The view must be a root inflated from row_card_provider, because the lookup is keyed by that
   * layout id.
   */
  public static RowCardProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCardProviderBinding)bind(component, view, R.layout.row_card_provider);
  }
}
