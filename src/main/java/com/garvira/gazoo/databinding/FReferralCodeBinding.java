/*
 * Declares the typed view fields and static factory methods for the referral-code screen, a data
 * binding layout that also carries a ReferralCodeViewModel variable. The class is abstract; the
 * generated subclass FReferralCodeBindingImpl fills in setViewModel and the code that pushes
 * view-model values into the views. Every inflate and bind overload ends in the ViewDataBinding
 * library, through either inflateInternal or bind with the layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.registration.ReferralCodeViewModel;

public abstract class FReferralCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final Button vButtonAdd;

  @NonNull
  public final ImageView vButtonDelete;

  @NonNull
  public final Button vContinueWithReferral;

  @NonNull
  public final TextView vHelperTextReferralCode;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final AppCompatEditText vReferralCode;

  @NonNull
  public final TextInputLayout vReferralCodeLayout;

  @NonNull
  public final TextView vSkipStep;

  @NonNull
  public final TextView vTitleReferral;

  /**
   * Set only through setViewModel in the subclass. The subclass's binding code and inverse text
   * listener read it each time they run, so they always see the latest view model.
   */
  @Bindable
  protected ReferralCodeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks; FReferralCodeBindingImpl
   * passes 1.
   */
  protected FReferralCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, Guideline marginTop, Button vButtonAdd, ImageView vButtonDelete,
      Button vContinueWithReferral, TextView vHelperTextReferralCode, ProgressBar vProgressBar,
      AppCompatEditText vReferralCode, TextInputLayout vReferralCodeLayout, TextView vSkipStep,
      TextView vTitleReferral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vButtonAdd = vButtonAdd;
    this.vButtonDelete = vButtonDelete;
    this.vContinueWithReferral = vContinueWithReferral;
    this.vHelperTextReferralCode = vHelperTextReferralCode;
    this.vProgressBar = vProgressBar;
    this.vReferralCode = vReferralCode;
    this.vReferralCodeLayout = vReferralCodeLayout;
    this.vSkipStep = vSkipStep;
    this.vTitleReferral = vTitleReferral;
  }

  /**
   * The implementation stores the view model and schedules a rebind rather than updating the views
   * at once.
   */
  public abstract void setViewModel(@Nullable ReferralCodeViewModel viewModel);

  /**
   * Returns the last view model set, or null before any has been set.
   */
  @Nullable
  public ReferralCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen in the library; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FReferralCodeBinding>inflateInternal(inflater, R.layout.f_referral_code, root, attachToRoot, component);
  }

  @NonNull
  public static FReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment, so the caller adds the
    // root view itself.
    return ViewDataBinding.<FReferralCodeBinding>inflateInternal(inflater, R.layout.f_referral_code, null, false, component);
  }

  @NonNull
  public static FReferralCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FReferralCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view without inflating again; the cast holds only when the view
    // came from R.layout.f_referral_code.
    return (FReferralCodeBinding)bind(component, view, R.layout.f_referral_code);
  }
}
