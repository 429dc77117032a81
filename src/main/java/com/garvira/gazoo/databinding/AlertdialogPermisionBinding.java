/*
 * Inflates or attaches the alertdialog_permision layout through data binding and exposes its two
 * buttons as final fields. The four inflate overloads and the two bind overloads all pass
 * R.layout.alertdialog_permision to ViewDataBinding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills both fields from the inflated
 * tree before any caller sees the binding.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for alertdialog_permision; the dialog's views; the layout declares no
 * variables.
 */
public abstract class AlertdialogPermisionBinding extends ViewDataBinding {
  /**
   * Assigned once, from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final Button alertdialogPermissionAceptar;

  /**
   * Assigned once, from slot 2 of the subclass's binding array.
   */
  @NonNull
  public final Button alertdialogPermissionSalir;

  /**
   * The subclass passes the views in the same order as these parameters. Both parameters are
   * Button, so swapping the arguments would swap the two fields with no compile error.
   */
  protected AlertdialogPermisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alertdialogPermissionAceptar, Button alertdialogPermissionSalir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertdialogPermissionAceptar = alertdialogPermissionAceptar;
    this.alertdialogPermissionSalir = alertdialogPermissionSalir;
  }

  @NonNull
  public static AlertdialogPermisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated path: it substitutes the default component and otherwise delegates
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogPermisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogPermisionBinding>inflateInternal(inflater, R.layout.alertdialog_permision, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogPermisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogPermisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<AlertdialogPermisionBinding>inflateInternal(inflater, R.layout.alertdialog_permision, null, false, component);
  }

  public static AlertdialogPermisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogPermisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an alertdialog_permision layout. The library's result is cast
    // to this type.
    return (AlertdialogPermisionBinding)bind(component, view, R.layout.alertdialog_permision);
  }
}
