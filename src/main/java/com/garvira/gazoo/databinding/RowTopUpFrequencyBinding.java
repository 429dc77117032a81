/*
 * Holds the description text and the radio button of one top-up frequency row. The holder is built
 * either by inflating row_top_up_frequency or by wrapping a view already inflated from it. Each
 * static factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the concrete subclass calls the protected constructor with the two views it
 * found. Checking the radio and setting the text are left to callers.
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
 * Data binding base for row_top_up_frequency; the layout declares no variables.
 */
public abstract class RowTopUpFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton selection;

  protected RowTopUpFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, RadioButton selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.selection = selection;
  }

  @NonNull
  public static RowTopUpFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopUpFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopUpFrequencyBinding>inflateInternal(inflater, R.layout.row_top_up_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopUpFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopUpFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach are off here, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<RowTopUpFrequencyBinding>inflateInternal(inflater, R.layout.row_top_up_frequency, null, false, component);
  }

  public static RowTopUpFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopUpFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class for the view before the
    // cast.
    return (RowTopUpFrequencyBinding)bind(component, view, R.layout.row_top_up_frequency);
  }
}
