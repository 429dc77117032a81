/*
 * Gives typed access to the row_block_reasons layout's RadioButton and title TextView, and builds
 * the binding by inflating the layout or by binding an inflated root. Component-free overloads
 * forward DataBindingUtil's default component to the deprecated ones. Those pass
 * R.layout.row_block_reasons to inflateInternal or to the base class bind. The subclass supplies
 * both views to the protected constructor, which stores them in final fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_block_reasons; the layout declares no variables.
 */
public abstract class RowBlockReasonsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton selection;

  @NonNull
  public final TextView title;

  /**
   * The first argument is the RadioButton and the second the TextView, matching the parameter
   * order. The subclass must keep that order when it casts its slots.
   */
  protected RowBlockReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton selection, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selection = selection;
    this.title = title;
  }

  /**
   * A parent supplies layout parameters for the root view. attachToRoot true also adds the row to
   * that parent.
   */
  @NonNull
  public static RowBlockReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBlockReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBlockReasonsBinding>inflateInternal(inflater, R.layout.row_block_reasons, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static RowBlockReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBlockReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBlockReasonsBinding>inflateInternal(inflater, R.layout.row_block_reasons, null, false, component);
  }

  /**
   * Only a root view inflated from row_block_reasons fits, since the lookup uses that layout id.
   */
  public static RowBlockReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBlockReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBlockReasonsBinding)bind(component, view, R.layout.row_block_reasons);
  }
}
