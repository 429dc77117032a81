/*
 * Declares the typed data binding for the withdrawal survey page-four layout, exposing its comment
 * EditText and its character-count TextView. Its static factories either inflate the layout or
 * attach to an existing view. The overloads without a component pass DataBindingUtil's default
 * component, and every path goes through the ViewDataBinding base, which binds by the layout
 * resource id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewWithdrawalSatistactionSurveyPageFourBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCommentsPage4;

  @NonNull
  public final TextView tvCountCharacters;

  /**
   * Receives views that are already resolved. _localFieldCount is the number of observable fields
   * the subclass watches and is passed straight to the base.
   */
  protected ViewWithdrawalSatistactionSurveyPageFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edCommentsPage4, TextView tvCountCharacters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCommentsPage4 = edCommentsPage4;
    this.tvCountCharacters = tvCountCharacters;
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageFourBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawalSatistactionSurveyPageFourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ViewWithdrawalSatistactionSurveyPageFourBinding>inflateInternal(inflater, R.layout.view_withdrawal_satistaction_survey_page_four, null, false, bindingComponent);
  }

  @NonNull
  public static ViewWithdrawalSatistactionSurveyPageFourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawalSatistactionSurveyPageFourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Delegates to the base, which inflates the layout and creates the binding for the resulting
    // view.
    return ViewDataBinding.<ViewWithdrawalSatistactionSurveyPageFourBinding>inflateInternal(inflater, R.layout.view_withdrawal_satistaction_survey_page_four, root, attachToRoot, bindingComponent);
  }

  public static ViewWithdrawalSatistactionSurveyPageFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWithdrawalSatistactionSurveyPageFourBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds by layout id, so the cast only succeeds when view was inflated from
    // view_withdrawal_satistaction_survey_page_four.
    return (ViewWithdrawalSatistactionSurveyPageFourBinding)bind(bindingComponent, view, R.layout.view_withdrawal_satistaction_survey_page_four);
  }
}
