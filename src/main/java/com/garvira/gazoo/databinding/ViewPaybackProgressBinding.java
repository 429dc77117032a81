/*
 * Declares, as an abstract ViewDataBinding, the typed view fields and two nullable Boolean
 * variables of the payback progress layout. A concrete subclass supplies the views through the
 * protected constructor and implements the two setters, while the getters read the protected
 * fields directly. The static inflate and bind methods delegate to ViewDataBinding, passing the
 * layout id and either a given binding component or DataBindingUtil's default one. Every overload
 * therefore ends in inflateInternal or bind with view_payback_progress.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewPaybackProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout PaybackProgressView;

  @NonNull
  public final ProgressBar vProgress;

  @NonNull
  public final ProgressBar vProgressBonus;

  @NonNull
  public final androidx.cardview.widget.CardView vProgressSetup;

  @NonNull
  public final androidx.cardview.widget.CardView vProgressSetupBonus;

  @NonNull
  public final TextView vReturnedBalance;

  @NonNull
  public final TextView vReturnedBalanceBonus;

  @NonNull
  public final TextView vSetupFee;

  @NonNull
  public final TextView vSetupFeeBonus;

  @NonNull
  public final TextView vTitleInterest;

  @NonNull
  public final TextView vTitleInterestBonus;

  @NonNull
  public final TextView vTitleSetup;

  @NonNull
  public final TextView vTitleSetupBonus;

  @NonNull
  public final LinearLayout vWarning;

  /**
   * A boxed Boolean, so null is possible besides true and false; the field stays null until
   * assigned.
   */
  @Bindable
  protected Boolean mIsPaybackDisabled;

  @Bindable
  protected Boolean mIsCancelled;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks, passed straight
   * to the base class.
   */
  protected ViewPaybackProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout PaybackProgressView, ProgressBar vProgress, ProgressBar vProgressBonus,
      androidx.cardview.widget.CardView vProgressSetup,
      androidx.cardview.widget.CardView vProgressSetupBonus, TextView vReturnedBalance,
      TextView vReturnedBalanceBonus, TextView vSetupFee, TextView vSetupFeeBonus,
      TextView vTitleInterest, TextView vTitleInterestBonus, TextView vTitleSetup,
      TextView vTitleSetupBonus, LinearLayout vWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaybackProgressView = PaybackProgressView;
    this.vProgress = vProgress;
    this.vProgressBonus = vProgressBonus;
    this.vProgressSetup = vProgressSetup;
    this.vProgressSetupBonus = vProgressSetupBonus;
    this.vReturnedBalance = vReturnedBalance;
    this.vReturnedBalanceBonus = vReturnedBalanceBonus;
    this.vSetupFee = vSetupFee;
    this.vSetupFeeBonus = vSetupFeeBonus;
    this.vTitleInterest = vTitleInterest;
    this.vTitleInterestBonus = vTitleInterestBonus;
    this.vTitleSetup = vTitleSetup;
    this.vTitleSetupBonus = vTitleSetupBonus;
    this.vWarning = vWarning;
  }

  /**
   * Implemented by the subclass; getIsPaybackDisabled just returns mIsPaybackDisabled.
   */
  public abstract void setIsPaybackDisabled(@Nullable Boolean isPaybackDisabled);

  @Nullable
  public Boolean getIsPaybackDisabled() {
    return mIsPaybackDisabled;
  }

  /**
   * Same pattern as setIsPaybackDisabled, backed by mIsCancelled.
   */
  public abstract void setIsCancelled(@Nullable Boolean isCancelled);

  @Nullable
  public Boolean getIsCancelled() {
    return mIsCancelled;
  }

  @NonNull
  public static ViewPaybackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaybackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_payback_progress and returns the binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<ViewPaybackProgressBinding>inflateInternal(inflater, R.layout.view_payback_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaybackProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaybackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached.
    return ViewDataBinding.<ViewPaybackProgressBinding>inflateInternal(inflater, R.layout.view_payback_progress, null, false, component);
  }

  @NonNull
  public static ViewPaybackProgressBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaybackProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view_payback_progress, and the result is cast to this
    // type.
    return (ViewPaybackProgressBinding)bind(component, view, R.layout.view_payback_progress);
  }
}
