/*
 * Gives typed access to three views of dialog_info: a title, a description and a confirm Button.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads go through ViewDataBinding.bind. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for dialog_info; a title, a description and a confirm button; the layout
 * declares no variables.
 */
public abstract class DialogInfoBinding extends ViewDataBinding {
  /**
   * The constructor sets these final view references once from the views the subclass maps by id.
   */
  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Assignment follows parameter order: confirm, description, title. A subclass must pass its
   * views in that order.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.description = description;
    this.title = title;
  }

  /**
   * With a parent, the inflater resolves the root's layout attributes; attachToRoot says whether
   * the root is also added to it.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
