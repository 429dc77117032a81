/*
 * Holds the views of the f_account layout and a bindable isCancelled value for the binding
 * subclass to use. The static inflate and bind methods either inflate that layout or attach to a
 * view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin hands R.layout.f_account
 * to ViewDataBinding, which builds the concrete binding for that layout. The class stores fourteen
 * public view references, all final and set once in the constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.BalanceAndInterest;
import com.garvira.gazoo.ui.main.components.PaybackProgress;
import com.garvira.gazoo.widgets.AlertView;
import com.garvira.gazoo.widgets.GraphView;
import com.garvira.gazoo.widgets.InvestmentAlertView;

/**
 * Data binding base for f_account; the root is the container flipper, and isCancelled is handed to
 * the balance and payback components.
 */
public abstract class FAccountBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final View bottomExtraSpace;

  @NonNull
  public final ViewFlipper container;

  @NonNull
  public final InvestmentAlertView investmentAlert;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView profileProductId;

  @NonNull
  public final BalanceAndInterest vBalanceAndInterest;

  @NonNull
  public final Button vButtonAddFunds;

  @NonNull
  public final Button vButtonBoost;

  @NonNull
  public final GraphView vForecast;

  @NonNull
  public final LinearLayout vIncreaseBusinessButtons;

  @NonNull
  public final RecyclerView vMovementsRecyclerView;

  @NonNull
  public final NestedScrollView vNestedScrollView;

  @NonNull
  public final PaybackProgress vPaybackProgress;

  /**
   * Readers reach this field only through getIsCancelled, and all writes go through the abstract
   * setIsCancelled, so the subclass decides how a change reaches the views. Because it is a boxed
   * Boolean, null is a separate state from false.
   */
  @Bindable
  protected Boolean mIsCancelled;

  /**
   * The constructor only stores the view references that the caller has already resolved.
   * _localFieldCount is handed on to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  protected FAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, View bottomExtraSpace, ViewFlipper container,
      InvestmentAlertView investmentAlert, TextView listTitle, TextView profileProductId,
      BalanceAndInterest vBalanceAndInterest, Button vButtonAddFunds, Button vButtonBoost,
      GraphView vForecast, LinearLayout vIncreaseBusinessButtons,
      RecyclerView vMovementsRecyclerView, NestedScrollView vNestedScrollView,
      PaybackProgress vPaybackProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.bottomExtraSpace = bottomExtraSpace;
    this.container = container;
    this.investmentAlert = investmentAlert;
    this.listTitle = listTitle;
    this.profileProductId = profileProductId;
    this.vBalanceAndInterest = vBalanceAndInterest;
    this.vButtonAddFunds = vButtonAddFunds;
    this.vButtonBoost = vButtonBoost;
    this.vForecast = vForecast;
    this.vIncreaseBusinessButtons = vIncreaseBusinessButtons;
    this.vMovementsRecyclerView = vMovementsRecyclerView;
    this.vNestedScrollView = vNestedScrollView;
    this.vPaybackProgress = vPaybackProgress;
  }

  public abstract void setIsCancelled(@Nullable Boolean isCancelled);

  /**
   * Returns the value last stored by the subclass, or null if it was never set.
   */
  @Nullable
  public Boolean getIsCancelled() {
    return mIsCancelled;
  }

  @NonNull
  public static FAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params for the f_account root from that parent,
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Callers use this variant to supply their own binding component in place of the default one.
    return ViewDataBinding.<FAccountBinding>inflateInternal(inflater, R.layout.f_account, root, attachToRoot, component);
  }

  @NonNull
  public static FAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view has no parent and no parent-derived
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<FAccountBinding>inflateInternal(inflater, R.layout.f_account, null, false, component);
  }

  public static FAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here is what selects the binding class, so the view should come from
    // R.layout.f_account.
    return (FAccountBinding)bind(component, view, R.layout.f_account);
  }
}
