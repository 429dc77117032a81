/*
 * Declares the view fields of the tax-edit success screen and the static factories for its
 * binding. The layout declares no variables, so no setters appear. Each inflate overload reaches
 * inflateInternal with R.layout.f_tax_edit_success, and each bind overload reaches
 * ViewDataBinding's bind with the same id. Versions without a component argument use
 * DataBindingUtil's default component. The fields are set once in the protected constructor, which
 * a subclass calls with the mapped views.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

@SuppressWarnings("unused")
public abstract class FTaxEditSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView tvSeeLater;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view.
   * The argument order must match the field meanings: the three Guidelines share a type, so
   * swapping two of them would compile and bind the wrong margins.
   */
  protected FTaxEditSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, Button btnContinue,
      ImageView imageView10, ConstraintLayout linearLayout, Guideline marginBottom,
      Guideline marginLeft, Guideline marginRight, TextView tvSeeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnContinue = btnContinue;
    this.imageView10 = imageView10;
    this.linearLayout = linearLayout;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvSeeLater = tvSeeLater;
  }

  /**
   * Takes layout parameters from root and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static FTaxEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FTaxEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FTaxEditSuccessBinding>inflateInternal(inflater, R.layout.f_tax_edit_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back unattached.
   */
  @NonNull
  public static FTaxEditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FTaxEditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FTaxEditSuccessBinding>inflateInternal(inflater, R.layout.f_tax_edit_success, null, false, component);
  }

  /**
   * Expects a view already inflated from f_tax_edit_success.
   */
  public static FTaxEditSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTaxEditSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FTaxEditSuccessBinding)bind(component, view, R.layout.f_tax_edit_success);
  }
}
