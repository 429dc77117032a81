/*
 * Holds the name text and the selection image of row_option, and provides static factories that
 * inflate the layout or bind an existing view of it. All overloads delegate to ViewDataBinding
 * with R.layout.row_option. Those without a component argument use DataBindingUtil's default
 * component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_option; the layout declares no variables.
 */
public abstract class RowOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selection;

  /**
   * Both views are supplied by the subclass after it has located them, and they remain fixed.
   */
  protected RowOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.selection = selection;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOptionBinding>inflateInternal(inflater, R.layout.row_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the returned root.
    return ViewDataBinding.<RowOptionBinding>inflateInternal(inflater, R.layout.row_option, null, false, component);
  }

  public static RowOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the view as a row_option root and casts the result to this type.
    return (RowOptionBinding)bind(component, view, R.layout.row_option);
  }
}
