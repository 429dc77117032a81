/*
 * Declares the data-binding type for the view_top_up_schedule layout. It exposes two image views,
 * a LinearLayout and four text views, and holds a Deposit as its bindable variable. setDeposit is
 * left to the concrete subclass, while getDeposit returns the mDeposit field. The static inflate
 * and bind methods delegate to ViewDataBinding with this layout id; the non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent().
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
import com.garvira.gazoo.data.models.Deposit;

public abstract class ViewTopUpScheduleBinding extends ViewDataBinding {
  // bindings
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
  // variables
  @Bindable
  protected Deposit mDeposit;

  /**
   * mDeposit is not set here, so it stays null until setDeposit stores a value.
   */
  protected ViewTopUpScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vDeleteButton, ImageView vEditButton, LinearLayout vEditLayout,
      TextView vFromAccount, TextView vScheduleDeposit, TextView vScheduledDay,
      TextView vScheduledTitle) {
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
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setDeposit(@Nullable Deposit deposit);

  @Nullable
  public Deposit getDeposit() {
    // May return null, both before any deposit is set and after setDeposit(null).
    return mDeposit;
  }

  @NonNull
  public static ViewTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library, which attaches the view when it is true.
    return ViewDataBinding.<ViewTopUpScheduleBinding>inflateInternal(inflater, R.layout.view_top_up_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopUpScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached.
    return ViewDataBinding.<ViewTopUpScheduleBinding>inflateInternal(inflater, R.layout.view_top_up_schedule, null, false, component);
  }

  public static ViewTopUpScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopUpScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree using this layout's id and casts the result to this type.
    return (ViewTopUpScheduleBinding)bind(component, view, R.layout.view_top_up_schedule);
  }
}
