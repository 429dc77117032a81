/*
 * Abstract binding type for view_balance_and_interest. It holds twelve public final view fields,
 * one bindable Boolean property, isCancelled, and static inflate and bind factories. The setter is
 * abstract, so the subclass decides how a new value reaches the views, while the getter here only
 * returns the stored field. Each factory hands R.layout.view_balance_and_interest to a base-class
 * call and returns the result as this type.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewBalanceAndInterestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout BalanceAndInterestView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout vTimeNavigation;

  @NonNull
  public final TextView vTitleBalance;

  @NonNull
  public final TextView vTitleInterest;

  @NonNull
  public final TextView vValueBalance;

  @NonNull
  public final TextView vValueInterest;

  @NonNull
  public final TextView vViewAll;

  @NonNull
  public final TextView vViewDay;

  @NonNull
  public final TextView vViewMonth;

  @NonNull
  public final TextView vViewWeek;

  @NonNull
  public final TextView vViewYear;

  @Bindable
  protected Boolean mIsCancelled;

  /**
   * Stores each view reference as given, in parameter order; _localFieldCount goes to the base
   * class to size its observable-field tracking.
   */
  protected ViewBalanceAndInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout BalanceAndInterestView, View divider,
      LinearLayout vTimeNavigation, TextView vTitleBalance, TextView vTitleInterest,
      TextView vValueBalance, TextView vValueInterest, TextView vViewAll, TextView vViewDay,
      TextView vViewMonth, TextView vViewWeek, TextView vViewYear) {
    // Runs first so the base class keeps the root and component before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.BalanceAndInterestView = BalanceAndInterestView;
    this.divider = divider;
    this.vTimeNavigation = vTimeNavigation;
    this.vTitleBalance = vTitleBalance;
    this.vTitleInterest = vTitleInterest;
    this.vValueBalance = vValueBalance;
    this.vValueInterest = vValueInterest;
    this.vViewAll = vViewAll;
    this.vViewDay = vViewDay;
    this.vViewMonth = vViewMonth;
    this.vViewWeek = vViewWeek;
    this.vViewYear = vViewYear;
  }

  /**
   * Implementations must write the value into mIsCancelled, because getIsCancelled reads only that
   * field.
   */
  public abstract void setIsCancelled(@Nullable Boolean IsCancelled);

  @Nullable
  public Boolean getIsCancelled() {
    // Returns the raw stored value, which may be null; nothing is unboxed here.
    return mIsCancelled;
  }

  /**
   * root gives layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ViewBalanceAndInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewBalanceAndInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ViewBalanceAndInterestBinding>inflateInternal(inflater, R.layout.view_balance_and_interest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() wherever needed.
   */
  @NonNull
  public static ViewBalanceAndInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewBalanceAndInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false.
    return ViewDataBinding.<ViewBalanceAndInterestBinding>inflateInternal(inflater, R.layout.view_balance_and_interest, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it wraps the view instead of creating a new one.
   */
  @NonNull
  public static ViewBalanceAndInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewBalanceAndInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for the layout id given here.
    return (ViewBalanceAndInterestBinding)bind(component, view, R.layout.view_balance_and_interest);
  }
}
