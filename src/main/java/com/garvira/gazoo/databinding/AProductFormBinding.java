/*
 * Abstract data-binding class for the a_product_form layout, holding final references to a frame
 * container, a progress bar and a step bar plus a bindable ProductFormViewModel field. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.a_product_form. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views, passes them to the
 * constructor and implements setProductFormViewModel, which decides how the model reaches the
 * views.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.productstar.ProductFormViewModel;
import com.garvira.gazoo.widgets.StepBar;

public abstract class AProductFormBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final StepBar vStepBar;

  /**
   * Null until a subclass setter assigns it; getProductFormViewModel only reads it back.
   */
  @Bindable
  protected ProductFormViewModel mProductFormViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks for change callbacks.
   */
  protected AProductFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ProgressBar vProgressBar, StepBar vStepBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.vProgressBar = vProgressBar;
    this.vStepBar = vStepBar;
  }

  public abstract void setProductFormViewModel(@Nullable ProductFormViewModel productFormViewModel);

  @Nullable
  public ProductFormViewModel getProductFormViewModel() {
    return mProductFormViewModel;
  }

  @NonNull
  public static AProductFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to it.
    return ViewDataBinding.<AProductFormBinding>inflateInternal(inflater, R.layout.a_product_form, root, attachToRoot, component);
  }

  @NonNull
  public static AProductFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates a detached view, so no layout params come
    // from a parent.
    return ViewDataBinding.<AProductFormBinding>inflateInternal(inflater, R.layout.a_product_form, null, false, component);
  }

  public static AProductFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AProductFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the result is cast to this abstract
    // type.
    return (AProductFormBinding)bind(component, view, R.layout.a_product_form);
  }
}
