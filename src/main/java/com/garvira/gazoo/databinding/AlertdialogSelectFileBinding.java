/*
 * Inflates or attaches the alertdialog_select_file layout through data binding and exposes three
 * LinearLayouts as final fields: cancel, document and image. Every inflate and bind overload ends
 * in ViewDataBinding with R.layout.alertdialog_select_file. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(). The generated subclass fills the fields from the inflated
 * tree.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for alertdialog_select_file; the dialog's views; the layout declares no
 * variables.
 */
public abstract class AlertdialogSelectFileBinding extends ViewDataBinding {
  /**
   * Assigned from slot 3 of the subclass's binding array.
   */
  @NonNull
  public final LinearLayout layoutButtonCancel;

  /**
   * Assigned from slot 2.
   */
  @NonNull
  public final LinearLayout layoutButtonDocument;

  /**
   * Assigned from slot 1.
   */
  @NonNull
  public final LinearLayout layoutButtonImage;

  /**
   * All three parameters are LinearLayout, so the subclass must pass the views in exactly this
   * order. A swap would still compile but would bind the wrong view to each field.
   */
  protected AlertdialogSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutButtonCancel, LinearLayout layoutButtonDocument,
      LinearLayout layoutButtonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonCancel = layoutButtonCancel;
    this.layoutButtonDocument = layoutButtonDocument;
    this.layoutButtonImage = layoutButtonImage;
  }

  @NonNull
  public static AlertdialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogSelectFileBinding>inflateInternal(inflater, R.layout.alertdialog_select_file, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertdialogSelectFileBinding>inflateInternal(inflater, R.layout.alertdialog_select_file, null, false, component);
  }

  public static AlertdialogSelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogSelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The library's result is cast to this type.
    return (AlertdialogSelectFileBinding)bind(component, view, R.layout.alertdialog_select_file);
  }
}
