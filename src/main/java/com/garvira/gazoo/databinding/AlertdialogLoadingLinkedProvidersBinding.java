/*
 * Typed handle for the linked-providers loading dialog, which exposes no views beyond the root
 * from getRoot. Each inflate and bind overload passes the layout
 * alertdialog_loading_linked_providers to the library and casts the resulting concrete binding to
 * this type. There are no view fields or variables to set before the dialog is shown.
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
 * Data binding base for alertdialog_loading_linked_providers; a loading dialog with no views looked
 * up; the layout declares no variables.
 */
public abstract class AlertdialogLoadingLinkedProvidersBinding extends ViewDataBinding {
  /**
   * Only base-class state is passed up, since the concrete binding looks up no views.
   */
  protected AlertdialogLoadingLinkedProvidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AlertdialogLoadingLinkedProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that the deprecated four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogLoadingLinkedProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogLoadingLinkedProvidersBinding>inflateInternal(inflater, R.layout.alertdialog_loading_linked_providers, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogLoadingLinkedProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogLoadingLinkedProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes cannot be turned into layout parameters and
    // are dropped.
    return ViewDataBinding.<AlertdialogLoadingLinkedProvidersBinding>inflateInternal(inflater, R.layout.alertdialog_loading_linked_providers, null, false, component);
  }

  public static AlertdialogLoadingLinkedProvidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogLoadingLinkedProvidersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; otherwise the cast or the library lookup fails.
    return (AlertdialogLoadingLinkedProvidersBinding)bind(component, view, R.layout.alertdialog_loading_linked_providers);
  }
}
