/*
 * Declares the view references and the bindable cardholder name for the f_card_holder_name layout,
 * plus static factories that inflate or bind that layout. Every factory ends in a ViewDataBinding
 * call with R.layout.f_card_holder_name. The object it returns is a concrete subclass that
 * implements setCardHolderName. The name itself is held in mCardHolderName and read through
 * getCardHolderName.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.IbanCardView;

public abstract class FCardHolderNameBinding extends ViewDataBinding {
  @NonNull
  public final IbanCardView ivCard;

  @NonNull
  public final CardView ivCardContainer;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final ScrollView nameValidationScrollView;

  @NonNull
  public final Guideline outerMarginBottom;

  @NonNull
  public final Guideline outerMarginLeft;

  @NonNull
  public final Guideline outerMarginRight;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextInputEditText vCardHolderName;

  @NonNull
  public final TextInputLayout vCardHolderNameLayout;

  @NonNull
  public final Button vConfirmCardHolderName;

  @NonNull
  public final TextView vErrorCardHolderName;

  @Bindable
  protected String mCardHolderName;

  /**
   * _localFieldCount is how many observable fields the binding tracks. Every view argument is
   * stored as-is in the final field of the same name.
   */
  protected FCardHolderNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IbanCardView ivCard, CardView ivCardContainer, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, ScrollView nameValidationScrollView, Guideline outerMarginBottom,
      Guideline outerMarginLeft, Guideline outerMarginRight, TextView textView34,
      TextInputEditText vCardHolderName, TextInputLayout vCardHolderNameLayout,
      Button vConfirmCardHolderName, TextView vErrorCardHolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivCardContainer = ivCardContainer;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.nameValidationScrollView = nameValidationScrollView;
    this.outerMarginBottom = outerMarginBottom;
    this.outerMarginLeft = outerMarginLeft;
    this.outerMarginRight = outerMarginRight;
    this.textView34 = textView34;
    this.vCardHolderName = vCardHolderName;
    this.vCardHolderNameLayout = vCardHolderNameLayout;
    this.vConfirmCardHolderName = vConfirmCardHolderName;
    this.vErrorCardHolderName = vErrorCardHolderName;
  }

  /**
   * Implementations must store the value and request a rebind so the text field is refreshed; null
   * is allowed.
   */
  public abstract void setCardHolderName(@Nullable String cardholderName);

  @Nullable
  public String getCardHolderName() {
    // Returns the last value given to setCardHolderName, or null before any call.
    return mCardHolderName;
  }

  @NonNull
  public static FCardHolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCardHolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates f_card_holder_name into parent, attaching it only when
    // attachToParent is true, and returns the binding for the inflated root.
    return ViewDataBinding.<FCardHolderNameBinding>inflateInternal(inflater, R.layout.f_card_holder_name, parent, attachToParent, component);
  }

  @NonNull
  public static FCardHolderNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCardHolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FCardHolderNameBinding>inflateInternal(inflater, R.layout.f_card_holder_name, null, false, component);
  }

  @NonNull
  public static FCardHolderNameBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCardHolderNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from f_card_holder_name; the layout id tells bind which
    // binding class to build.
    return (FCardHolderNameBinding)bind(component, view, R.layout.f_card_holder_name);
  }
}
