/*
 * Gives dialog_top_up_edited a binding type that exposes no view fields and no variables, only
 * inflate and bind factories. Callers inflate it and show getRoot(). The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the layout id to ViewDataBinding.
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
 * Data binding base for dialog_top_up_edited; a notice with no views looked up; the layout declares
 * no variables.
 */
public abstract class DialogTopUpEditedBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach the base class, and no child views are referenced.
   */
  protected DialogTopUpEditedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTopUpEditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopUpEditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only takes root's layout parameters, and
    // root may be null.
    return ViewDataBinding.<DialogTopUpEditedBinding>inflateInternal(inflater, R.layout.dialog_top_up_edited, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopUpEditedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopUpEditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<DialogTopUpEditedBinding>inflateInternal(inflater, R.layout.dialog_top_up_edited, null, false, component);
  }

  public static DialogTopUpEditedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopUpEditedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_top_up_edited hierarchy; the result is cast to this
    // type.
    return (DialogTopUpEditedBinding)bind(component, view, R.layout.dialog_top_up_edited);
  }
}
