/*
 * Declares the data-binding type for view_montly_installment_schedule. It exposes seven views (two
 * ImageViews, a LinearLayout and four TextViews) and one bindable String variable, dayOfMonth.
 * Setting that variable is left to the subclass the data-binding library creates for the layout;
 * getDayOfMonth reads back the stored value. The inflate and bind overloads mirror the other
 * data-binding types: non-deprecated ones pass DataBindingUtil.getDefaultComponent() to deprecated
 * ones taking an explicit component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewMontlyInstallmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vDeleteButton;

  @NonNull
  public final ImageView vEditButton;

  @NonNull
  public final LinearLayout vEditLayout;

  @NonNull
  public final TextView vFromAccount;

  @NonNull
  public final TextView vScheduleDeposit;

  @NonNull
  public final TextView vScheduledDay;

  @NonNull
  public final TextView vScheduledTitle;

  @Bindable
  protected String mDayOfMonth;

  protected ViewMontlyInstallmentScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView vDeleteButton, ImageView vEditButton,
      LinearLayout vEditLayout, TextView vFromAccount, TextView vScheduleDeposit,
      TextView vScheduledDay, TextView vScheduledTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDeleteButton = vDeleteButton;
    this.vEditButton = vEditButton;
    this.vEditLayout = vEditLayout;
    this.vFromAccount = vFromAccount;
    this.vScheduleDeposit = vScheduleDeposit;
    this.vScheduledDay = vScheduledDay;
    this.vScheduledTitle = vScheduledTitle;
  }

  /**
   * Abstract, so the subclass for this layout decides how the value is stored and when views are
   * refreshed.
   */
  public abstract void setDayOfMonth(@Nullable String dayOfMonth);

  @Nullable
  public String getDayOfMonth() {
    // Returns the stored value as is; null until a value has been set.
    return mDayOfMonth;
  }

  @NonNull
  public static ViewMontlyInstallmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMontlyInstallmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to parent, and returns the
    // binding for that layout.
    return ViewDataBinding.<ViewMontlyInstallmentScheduleBinding>inflateInternal(inflater, R.layout.view_montly_installment_schedule, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMontlyInstallmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMontlyInstallmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, the same as a null parent with attach false.
    return ViewDataBinding.<ViewMontlyInstallmentScheduleBinding>inflateInternal(inflater, R.layout.view_montly_installment_schedule, null, false, component);
  }

  @NonNull
  public static ViewMontlyInstallmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMontlyInstallmentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout. The cast narrows the ViewDataBinding found for the
    // layout ID to this type.
    return (ViewMontlyInstallmentScheduleBinding)bind(component, view, R.layout.view_montly_installment_schedule);
  }
}
