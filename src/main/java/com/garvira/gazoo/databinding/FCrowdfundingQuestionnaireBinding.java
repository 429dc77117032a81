/*
 * Declares the typed view holder for the f_crowdfunding_questionnaire layout under the
 * data-binding library. It exposes a title, eight question texts, each with a CustomRadioGroup of
 * answers, a confirm button and three guidelines. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with this layout's id. When the caller gives no
 * component, DataBindingUtil's default component is supplied. Concrete subclasses hand the views
 * they found to the protected constructor, which stores them next to the base-class state.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.CustomRadioGroup;

public abstract class FCrowdfundingQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final CustomRadioGroup optionsQuestion1;

  @NonNull
  public final CustomRadioGroup optionsQuestion2;

  @NonNull
  public final CustomRadioGroup optionsQuestion3;

  @NonNull
  public final CustomRadioGroup optionsQuestion4;

  @NonNull
  public final CustomRadioGroup optionsQuestion5;

  @NonNull
  public final CustomRadioGroup optionsQuestion6;

  @NonNull
  public final CustomRadioGroup optionsQuestion7;

  @NonNull
  public final CustomRadioGroup optionsQuestion8;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView question4;

  @NonNull
  public final TextView question5;

  @NonNull
  public final TextView question6;

  @NonNull
  public final TextView question7;

  @NonNull
  public final TextView question8;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views whose lookup is already done. _localFieldCount goes to the base class as
   * the number of observable fields it must track.
   */
  protected FCrowdfundingQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirm, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, CustomRadioGroup optionsQuestion1, CustomRadioGroup optionsQuestion2,
      CustomRadioGroup optionsQuestion3, CustomRadioGroup optionsQuestion4,
      CustomRadioGroup optionsQuestion5, CustomRadioGroup optionsQuestion6,
      CustomRadioGroup optionsQuestion7, CustomRadioGroup optionsQuestion8, TextView question1,
      TextView question2, TextView question3, TextView question4, TextView question5,
      TextView question6, TextView question7, TextView question8, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.optionsQuestion1 = optionsQuestion1;
    this.optionsQuestion2 = optionsQuestion2;
    this.optionsQuestion3 = optionsQuestion3;
    this.optionsQuestion4 = optionsQuestion4;
    this.optionsQuestion5 = optionsQuestion5;
    this.optionsQuestion6 = optionsQuestion6;
    this.optionsQuestion7 = optionsQuestion7;
    this.optionsQuestion8 = optionsQuestion8;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.question5 = question5;
    this.question6 = question6;
    this.question7 = question7;
    this.question8 = question8;
    this.title = title;
  }

  @NonNull
  public static FCrowdfundingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form supplies the default component and delegates, so both forms share
    // one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCrowdfundingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is set, and
    // returns the binding created for this layout id.
    return ViewDataBinding.<FCrowdfundingQuestionnaireBinding>inflateInternal(inflater, R.layout.f_crowdfunding_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static FCrowdfundingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is left unattached. This delegates through the deprecated
    // overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCrowdfundingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the returned root carries no layout params from a
    // container.
    return ViewDataBinding.<FCrowdfundingQuestionnaireBinding>inflateInternal(inflater, R.layout.f_crowdfunding_questionnaire, null, false, component);
  }

  public static FCrowdfundingQuestionnaireBinding bind(@NonNull View view) {
    // Works on a view already inflated from f_crowdfunding_questionnaire rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FCrowdfundingQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a subclass of this class.
    return (FCrowdfundingQuestionnaireBinding)bind(component, view, R.layout.f_crowdfunding_questionnaire);
  }
}
