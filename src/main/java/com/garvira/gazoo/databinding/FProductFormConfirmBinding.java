/*
 * Declares the data-binding holder for R.layout.f_product_form_confirm. It has final fields for
 * nineteen of the layout's views and a @Bindable ProductFormViewModel field, which the concrete
 * subclass sets through the abstract setter. The static inflate and bind overloads all route into
 * ViewDataBinding with this layout id and return the result cast to this type. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.productstar.ProductFormViewModel;

public abstract class FProductFormConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequest;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llGlossary;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGlossaryTitle;

  @NonNull
  public final TextView tvInstallmentLabel;

  @NonNull
  public final TextView tvInstallmentValue;

  @NonNull
  public final TextView tvInvestmentLabel;

  @NonNull
  public final TextView tvInvestmentValue;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox vConfirm;

  @NonNull
  public final ProgressBar vInProgress;

  @NonNull
  public final ConstraintLayout vInstallment;

  @NonNull
  public final ConstraintLayout vInvestment;

  @NonNull
  public final View vSeparator;

  @Bindable
  protected ProductFormViewModel mProductFormViewModel;

  /**
   * The view arguments are stored exactly as received, in the order of this parameter list.
   * _localFieldCount is passed to the base class.
   */
  protected FProductFormConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRequest, LinearLayout llDetails, LinearLayout llGlossary, Guideline marginLeft,
      Guideline marginRight, RecyclerView recyclerViewList, TextView tvDescription,
      TextView tvGlossaryTitle, TextView tvInstallmentLabel, TextView tvInstallmentValue,
      TextView tvInvestmentLabel, TextView tvInvestmentValue, TextView tvTerms, TextView tvTitle,
      CheckBox vConfirm, ProgressBar vInProgress, ConstraintLayout vInstallment,
      ConstraintLayout vInvestment, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequest = btnRequest;
    this.llDetails = llDetails;
    this.llGlossary = llGlossary;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.recyclerViewList = recyclerViewList;
    this.tvDescription = tvDescription;
    this.tvGlossaryTitle = tvGlossaryTitle;
    this.tvInstallmentLabel = tvInstallmentLabel;
    this.tvInstallmentValue = tvInstallmentValue;
    this.tvInvestmentLabel = tvInvestmentLabel;
    this.tvInvestmentValue = tvInvestmentValue;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.vConfirm = vConfirm;
    this.vInProgress = vInProgress;
    this.vInstallment = vInstallment;
    this.vInvestment = vInvestment;
    this.vSeparator = vSeparator;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model is stored and applied to the
   * views.
   */
  public abstract void setProductFormViewModel(@Nullable ProductFormViewModel productFormViewModel);

  @Nullable
  public ProductFormViewModel getProductFormViewModel() {
    // Returns the field directly, so the result is null before any model has been set.
    return mProductFormViewModel;
  }

  @NonNull
  public static FProductFormConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductFormConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result. With attachToRoot true and a
    // non-null root, the new hierarchy is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FProductFormConfirmBinding>inflateInternal(inflater, R.layout.f_product_form_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FProductFormConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductFormConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<FProductFormConfirmBinding>inflateInternal(inflater, R.layout.f_product_form_confirm, null, false, component);
  }

  @NonNull
  public static FProductFormConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductFormConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The cast relies on that lookup
    // producing an instance of this class.
    return (FProductFormConfirmBinding)bind(component, view, R.layout.f_product_form_confirm);
  }
}
