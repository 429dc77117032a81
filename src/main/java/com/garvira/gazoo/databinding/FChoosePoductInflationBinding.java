/*
 * Declares the data-binding class for f_choose_poduct_inflation: a continue button, two
 * guidelines, title and description texts and a CustomRadioGroup, stored as final fields by the
 * protected constructor, plus one bindable ProductFormViewModel variable. The variable's setter is
 * abstract, so a subclass supplies it, while the getter here returns whatever the field currently
 * holds. Inflate and bind overloads route through ViewDataBinding with either an explicit
 * component or DataBindingUtil's default.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.productstar.ProductFormViewModel;
import com.garvira.gazoo.widgets.CustomRadioGroup;

public abstract class FChoosePoductInflationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomRadioGroup vInflationRadioGroup;

  /**
   * Null until something stores a model here; getProductFormViewModel returns it as is.
   */
  @Bindable
  protected ProductFormViewModel mProductFormViewModel;

  protected FChoosePoductInflationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Guideline marginLeft, Guideline marginRight,
      TextView tvDescription, TextView tvTitle, CustomRadioGroup vInflationRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vInflationRadioGroup = vInflationRadioGroup;
  }

  /**
   * Abstract here, so what the setter does with the model, including whether it lands in
   * mProductFormViewModel, is up to a subclass.
   */
  public abstract void setProductFormViewModel(@Nullable ProductFormViewModel productFormViewModel);

  @Nullable
  public ProductFormViewModel getProductFormViewModel() {
    return mProductFormViewModel;
  }

  @NonNull
  public static FChoosePoductInflationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the layout ID is fixed to
   * f_choose_poduct_inflation.
   */
  @NonNull
  @Deprecated
  public static FChoosePoductInflationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FChoosePoductInflationBinding>inflateInternal(inflater, R.layout.f_choose_poduct_inflation, root, attachToRoot, component);
  }

  @NonNull
  public static FChoosePoductInflationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChoosePoductInflationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FChoosePoductInflationBinding>inflateInternal(inflater, R.layout.f_choose_poduct_inflation, null, false, component);
  }

  public static FChoosePoductInflationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FChoosePoductInflationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed to ViewDataBinding.bind ties this call to f_choose_poduct_inflation,
    // and the result is cast to this class.
    return (FChoosePoductInflationBinding)bind(component, view, R.layout.f_choose_poduct_inflation);
  }
}
