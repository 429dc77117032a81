/*
 * Holds the views of one wire-detail row: a name and value pair, a description, a copy text and a
 * separator. The holder is created either by inflating row_wire_detail or by wrapping a view
 * already inflated from it, and each factory delegates to the library with that layout id. The
 * concrete subclass passes the five found views to the protected constructor, which only stores
 * them. Filling the texts and reacting to the copy view are up to the caller.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_wire_detail; the layout declares no variables.
 */
public abstract class RowWireDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * The separator field is typed only as View, so it exposes nothing beyond basic view methods
   * such as visibility.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView value;

  protected RowWireDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView description, TextView name, View separator, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.description = description;
    this.name = name;
    this.separator = separator;
    this.value = value;
  }

  @NonNull
  public static RowWireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component; the component-taking overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWireDetailBinding>inflateInternal(inflater, R.layout.row_wire_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowWireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot() and apply layout params.
    return ViewDataBinding.<RowWireDetailBinding>inflateInternal(inflater, R.layout.row_wire_detail, null, false, component);
  }

  public static RowWireDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWireDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class belongs to the view before the cast.
    return (RowWireDetailBinding)bind(component, view, R.layout.row_wire_detail);
  }
}
