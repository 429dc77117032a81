/*
 * Declares the typed binding for the term-choice layout: final references to the continue button,
 * two guidelines, the title and description texts and a CustomRadioGroup, plus one bindable
 * product form view model. The concrete subclass implements setProductFormViewModel, and
 * getProductFormViewModel returns the field that setter stores. The static factories inflate
 * R.layout.f_choose_product_term or bind an existing view of it. The overloads without a component
 * fall back to DataBindingUtil's default component.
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

public abstract class FChooseProductTermBinding extends ViewDataBinding {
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

  /**
   * The radio group from which a term is chosen.
   */
  @NonNull
  public final CustomRadioGroup vTermRadioGroup;

  /**
   * getProductFormViewModel returns this field as the subclass's setter stored it, including null.
   */
  @Bindable
  protected ProductFormViewModel mProductFormViewModel;

  /**
   * The views come already resolved; _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields the subclass will track.
   */
  protected FChooseProductTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Guideline marginLeft, Guideline marginRight, TextView tvDescription,
      TextView tvTitle, CustomRadioGroup vTermRadioGroup) {
    // The base constructor runs before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vTermRadioGroup = vTermRadioGroup;
  }

  /**
   * Left to the concrete binding, which decides how a new or null model updates the views.
   */
  public abstract void setProductFormViewModel(@Nullable ProductFormViewModel productFormViewModel);

  @Nullable
  public ProductFormViewModel getProductFormViewModel() {
    return mProductFormViewModel;
  }

  @NonNull
  public static FChooseProductTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path uses this fixed layout id.
    return ViewDataBinding.<FChooseProductTermBinding>inflateInternal(inflater, R.layout.f_choose_product_term, root, attachToRoot, component);
  }

  @NonNull
  public static FChooseProductTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout without a parent and without attaching it.
    return ViewDataBinding.<FChooseProductTermBinding>inflateInternal(inflater, R.layout.f_choose_product_term, null, false, component);
  }

  @NonNull
  public static FChooseProductTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseProductTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from f_choose_product_term.
    return (FChooseProductTermBinding)bind(component, view, R.layout.f_choose_product_term);
  }
}
