/*
 * Typed access to the custom_radio_button layout through Android data binding. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * gives it the four mapped child views through the protected constructor. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), so every path ends in either
 * inflateInternal or the base bind.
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

public abstract class CustomRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final View radioButtonOverlay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vRadioButton;

  /**
   * Only a subclass calls this, passing child views already resolved from the layout;
   * _localFieldCount is the number of observed fields the base class tracks for this binding.
   */
  protected CustomRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View radioButtonOverlay, TextView tvDescription, TextView tvTitle, ImageView vRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonOverlay = radioButtonOverlay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vRadioButton = vRadioButton;
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRadioButtonBinding>inflateInternal(inflater, R.layout.custom_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<CustomRadioButtonBinding>inflateInternal(inflater, R.layout.custom_radio_button, null, false, component);
  }

  public static CustomRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from custom_radio_button; the cast assumes the base bind
    // returns this binding type for that layout id.
    return (CustomRadioButtonBinding)bind(component, view, R.layout.custom_radio_button);
  }
}
