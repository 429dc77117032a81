/*
 * Declares the typed binding for the top-up schedule screen: final fields for the amount row,
 * calendar, recurrence switch, frequency list, disclaimer, confirm button and margin guidelines,
 * plus two bindable values, the deposit amount and its currency. Callers get an instance through
 * inflate or bind and set the two values through the abstract setters. The subclass formats them
 * into the amount row and shows that row only when an amount is set. The other views are exposed
 * as fields for the caller to drive directly.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.TopUpCalendar;
import com.garvira.gazoo.widgets.DisclaimerView;

import java.math.BigDecimal;

public abstract class FTopUpScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vAmount;

  /**
   * Plain View, exposed only for layout access.
   */
  @NonNull
  public final View vAmountDivider;

  /**
   * Row around vAmount; the subclass shows it only while a deposit amount is set.
   */
  @NonNull
  public final LinearLayout vAmountLayout;

  @NonNull
  public final TopUpCalendar vCalendarView;

  @NonNull
  public final Button vConfirmSchedule;

  @NonNull
  public final View vDivider;

  @NonNull
  public final RecyclerView vFrequencyRecyclerView;

  @NonNull
  public final Switch vMakeRecurrentSwitch;

  @NonNull
  public final TextView vMakeRecurrentTitle;

  @NonNull
  public final DisclaimerView vScheduleDisclaimerView;

  @NonNull
  public final LinearLayout vScheduleOptions;

  /**
   * BigDecimal, so the amount keeps its exact decimal scale; null means no amount and hides the
   * amount row.
   */
  @Bindable
  protected BigDecimal mDepositAmount;

  /**
   * Currency given with the amount to the money formatter; it may be null.
   */
  @Bindable
  protected String mCurrency;

  /**
   * Views arrive already resolved and cast by the subclass, in this argument order.
   */
  protected FTopUpScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginBottom, Guideline marginLeft, Guideline marginRight, TextView vAmount,
      View vAmountDivider, LinearLayout vAmountLayout, TopUpCalendar vCalendarView,
      Button vConfirmSchedule, View vDivider, RecyclerView vFrequencyRecyclerView,
      Switch vMakeRecurrentSwitch, TextView vMakeRecurrentTitle,
      DisclaimerView vScheduleDisclaimerView, LinearLayout vScheduleOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vAmount = vAmount;
    this.vAmountDivider = vAmountDivider;
    this.vAmountLayout = vAmountLayout;
    this.vCalendarView = vCalendarView;
    this.vConfirmSchedule = vConfirmSchedule;
    this.vDivider = vDivider;
    this.vFrequencyRecyclerView = vFrequencyRecyclerView;
    this.vMakeRecurrentSwitch = vMakeRecurrentSwitch;
    this.vMakeRecurrentTitle = vMakeRecurrentTitle;
    this.vScheduleDisclaimerView = vScheduleDisclaimerView;
    this.vScheduleOptions = vScheduleOptions;
  }

  /**
   * Implemented by the subclass, which marks the amount dirty and schedules a rebind that updates
   * both text and visibility.
   */
  public abstract void setDepositAmount(@Nullable BigDecimal depositAmount);

  @Nullable
  public BigDecimal getDepositAmount() {
    return mDepositAmount;
  }

  /**
   * Changing only the currency reformats the amount text but leaves the row's visibility as it
   * was.
   */
  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static FTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.f_top_up_schedule and returns the binding for its root, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FTopUpScheduleBinding>inflateInternal(inflater, R.layout.f_top_up_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<FTopUpScheduleBinding>inflateInternal(inflater, R.layout.f_top_up_schedule, null, false, component);
  }

  public static FTopUpScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTopUpScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_top_up_schedule; the library finds the binding by that layout
    // id and the result is cast to this type.
    return (FTopUpScheduleBinding)bind(component, view, R.layout.f_top_up_schedule);
  }
}
