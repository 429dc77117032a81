/*
 * Declares the data-binding type for view_investment_alert, exposing six views and static inflate
 * and bind entry points. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes an
 * explicit component. The instance created is chosen by the data-binding library from the layout
 * ID, so callers receive a subclass of this abstract type.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewInvestmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Protected, so only a subclass can construct it. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  protected ViewInvestmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ConstraintLayout background, TextView button, TextView description,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.background = background;
    this.button = button;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewInvestmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvestmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to parent, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ViewInvestmentAlertBinding>inflateInternal(inflater, R.layout.view_investment_alert, parent, attachToParent, component);
  }

  @NonNull
  public static ViewInvestmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvestmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attach false: the layout is inflated detached.
    return ViewDataBinding.<ViewInvestmentAlertBinding>inflateInternal(inflater, R.layout.view_investment_alert, null, false, component);
  }

  @NonNull
  public static ViewInvestmentAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvestmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_investment_alert. The cast narrows the ViewDataBinding found
    // for that layout ID to this type.
    return (ViewInvestmentAlertBinding)bind(component, view, R.layout.view_investment_alert);
  }
}
