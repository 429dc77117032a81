/*
 * Binding type for row_wire_detail_stp, a layout in which no child view is looked up, so the only
 * view reachable through it is the root. The static factories inflate that layout or wrap an
 * existing view through the library, and the concrete subclass calls the bare protected
 * constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_wire_detail_stp; no view is looked up and the layout declares no
 * variables.
 */
public abstract class RowWireDetailStpBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout has no id-tagged children to expose.
   */
  protected RowWireDetailStpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowWireDetailStpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWireDetailStpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWireDetailStpBinding>inflateInternal(inflater, R.layout.row_wire_detail_stp, root, attachToRoot, component);
  }

  @NonNull
  public static RowWireDetailStpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWireDetailStpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the caller adds getRoot() to a container.
    return ViewDataBinding.<RowWireDetailStpBinding>inflateInternal(inflater, R.layout.row_wire_detail_stp, null, false, component);
  }

  public static RowWireDetailStpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWireDetailStpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the right binding class for the view before the cast.
    return (RowWireDetailStpBinding)bind(component, view, R.layout.row_wire_detail_stp);
  }
}
