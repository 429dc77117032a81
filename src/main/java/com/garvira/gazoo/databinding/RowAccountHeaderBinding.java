/*
 * Holds the header TextView of row_account_header and provides static factories for that layout,
 * which has no bindable variables. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.row_account_header, and the bind overloads go through ViewDataBinding.bind.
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
 * Data binding base for row_account_header; the layout declares no variables.
 */
public abstract class RowAccountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * The single view reference is fixed here for the life of the binding.
   */
  protected RowAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static RowAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root gives layout parameters and attachToRoot
    // decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccountHeaderBinding>inflateInternal(inflater, R.layout.row_account_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<RowAccountHeaderBinding>inflateInternal(inflater, R.layout.row_account_header, null, false, component);
  }

  public static RowAccountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Requests a row_account_header binding for view and casts it to this type.
    return (RowAccountHeaderBinding)bind(component, view, R.layout.row_account_header);
  }
}
