/*
 * Declares the typed view holder for the withdrawal satisfaction survey screen. It exposes a
 * continue button, a back image, a title text, four page containers and the bindings of the
 * layouts included in them, plus a bindable withdraw amount string. Every static factory ends in
 * ViewDataBinding with the f_withdraw_satisfaction_survey layout id, so the object returned is the
 * concrete binding the data-binding runtime maps to that layout. The overloads without a component
 * pass DataBindingUtil's default component, and the deprecated ones take a component explicitly.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class FWithdrawSatisfactionSurveyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutPageFour;

  /**
   * Holder of the fourth page's layout; the implementation observes this one and not the other
   * three page holders, so its changes feed this binding's dirty state.
   */
  @NonNull
  public final ViewWithdrawalSatistactionSurveyPageFourBinding layoutPageFourInclude;

  @NonNull
  public final LinearLayout layoutPageOne;

  @NonNull
  public final ViewWithdrawalSatistactionSurveyPageOneBinding layoutPageOneInclude;

  @NonNull
  public final LinearLayout layoutPageThree;

  @NonNull
  public final ViewWithdrawalSatistactionSurveyPageThreeBinding layoutPageThreeInclude;

  @NonNull
  public final LinearLayout layoutPageTwo;

  @NonNull
  public final ViewWithdrawalSatistactionSurveyPageTwoBinding layoutPageTwoInclude;

  @NonNull
  public final TextView tvTittleFragment;

  /**
   * Stored here so getWithdrawAmount can read it; only subclasses assign it, through
   * setWithdrawAmount.
   */
  @Bindable
  protected String mWithdrawAmount;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * implementation passes 1.
   */
  protected FWithdrawSatisfactionSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView imgBack, LinearLayout layoutPageFour,
      ViewWithdrawalSatistactionSurveyPageFourBinding layoutPageFourInclude,
      LinearLayout layoutPageOne,
      ViewWithdrawalSatistactionSurveyPageOneBinding layoutPageOneInclude,
      LinearLayout layoutPageThree,
      ViewWithdrawalSatistactionSurveyPageThreeBinding layoutPageThreeInclude,
      LinearLayout layoutPageTwo,
      ViewWithdrawalSatistactionSurveyPageTwoBinding layoutPageTwoInclude,
      TextView tvTittleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgBack = imgBack;
    this.layoutPageFour = layoutPageFour;
    this.layoutPageFourInclude = layoutPageFourInclude;
    this.layoutPageOne = layoutPageOne;
    this.layoutPageOneInclude = layoutPageOneInclude;
    this.layoutPageThree = layoutPageThree;
    this.layoutPageThreeInclude = layoutPageThreeInclude;
    this.layoutPageTwo = layoutPageTwo;
    this.layoutPageTwoInclude = layoutPageTwoInclude;
    this.tvTittleFragment = tvTittleFragment;
  }

  /**
   * The implementation below only stores the value; it sets no dirty bit.
   */
  public abstract void setWithdrawAmount(@Nullable String withdrawAmount);

  @Nullable
  public String getWithdrawAmount() {
    return mWithdrawAmount;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot is passed on
   * unchanged, so true adds the inflated view to root.
   */
  @NonNull
  public static FWithdrawSatisfactionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawSatisfactionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FWithdrawSatisfactionSurveyBinding>inflateInternal(inflater, R.layout.f_withdraw_satisfaction_survey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout parameters are applied
   * and the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static FWithdrawSatisfactionSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawSatisfactionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FWithdrawSatisfactionSurveyBinding>inflateInternal(inflater, R.layout.f_withdraw_satisfaction_survey, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FWithdrawSatisfactionSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawSatisfactionSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as a general ViewDataBinding for the layout id, hence the downcast.
    return (FWithdrawSatisfactionSurveyBinding)bind(component, view, R.layout.f_withdraw_satisfaction_survey);
  }
}
