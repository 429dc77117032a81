/*
 * Gives typed access to the single FrameLayout of dialog_generic_bottom_sheet, named vContainer.
 * Instances come from inflating this layout, with or without a parent, or from attaching to a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for dialog_generic_bottom_sheet; a container for the content view the sheet is
 * given; the layout declares no variables.
 */
public abstract class DialogGenericBottomSheetBinding extends ViewDataBinding {
  /**
   * The constructor sets this once; it is the only view the layout maps to an id.
   */
  @NonNull
  public final FrameLayout vContainer;

  /**
   * The FrameLayout comes from the subclass after it maps the layout by id.
   */
  protected DialogGenericBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout vContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
  }

  /**
   * With a parent, the inflater resolves the root's layout attributes against it; attachToRoot
   * says whether the root is also added to it.
   */
  @NonNull
  public static DialogGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGenericBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_generic_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static DialogGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGenericBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_generic_bottom_sheet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  public static DialogGenericBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGenericBottomSheetBinding)bind(component, view, R.layout.dialog_generic_bottom_sheet);
  }
}
