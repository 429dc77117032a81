/*
 * Declares the data-bound holder for row_product and exposes eighteen views as final fields. Among
 * them are paired title and value TextViews, two Buttons, a ConstraintLayout, a CardView and a
 * plain separator View. The subclass constructor passes every view to the constructor here,
 * together with the root and the observed-field count. The inflate and bind overloads all route
 * through ViewDataBinding with the row_product layout id, and the library builds the concrete
 * binding from that id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class RowProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionsButton;

  @NonNull
  public final TextView depositMaturityTitle;

  @NonNull
  public final TextView depositMaturityValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView interestFrequencyTitle;

  @NonNull
  public final TextView interestFrequencyValue;

  @NonNull
  public final Button invest;

  @NonNull
  public final TextView minimumInvestmentTitle;

  @NonNull
  public final TextView minimumInvestmentValue;

  @NonNull
  public final Button percentageTae;

  @NonNull
  public final TextView probabilityTitle;

  @NonNull
  public final TextView probabilityValue;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout productView;

  @NonNull
  public final TextView riskLevelTitle;

  @NonNull
  public final TextView riskLevelValue;

  @NonNull
  public final CardView rowProduct;

  @NonNull
  public final View separator;

  protected RowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conditionsButton, TextView depositMaturityTitle, TextView depositMaturityValue,
      TextView description, TextView interestFrequencyTitle, TextView interestFrequencyValue,
      Button invest, TextView minimumInvestmentTitle, TextView minimumInvestmentValue,
      Button percentageTae, TextView probabilityTitle, TextView probabilityValue,
      TextView productName, ConstraintLayout productView, TextView riskLevelTitle,
      TextView riskLevelValue, CardView rowProduct, View separator) {
    // The base class stores the binding component and root and sizes its observer tracking from
    // _localFieldCount before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsButton = conditionsButton;
    this.depositMaturityTitle = depositMaturityTitle;
    this.depositMaturityValue = depositMaturityValue;
    this.description = description;
    this.interestFrequencyTitle = interestFrequencyTitle;
    this.interestFrequencyValue = interestFrequencyValue;
    this.invest = invest;
    this.minimumInvestmentTitle = minimumInvestmentTitle;
    this.minimumInvestmentValue = minimumInvestmentValue;
    this.percentageTae = percentageTae;
    this.probabilityTitle = probabilityTitle;
    this.probabilityValue = probabilityValue;
    this.productName = productName;
    this.productView = productView;
    this.riskLevelTitle = riskLevelTitle;
    this.riskLevelValue = riskLevelValue;
    this.rowProduct = rowProduct;
    this.separator = separator;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the row_product layout id. The library uses
    // that id to decide which binding to create and cast here.
    return ViewDataBinding.<RowProductBinding>inflateInternal(inflater, R.layout.row_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<RowProductBinding>inflateInternal(inflater, R.layout.row_product, null, false, component);
  }

  public static RowProductBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from row_product; the layout id passed here is what the
    // library checks to build the matching binding.
    return (RowProductBinding)bind(component, view, R.layout.row_product);
  }
}
