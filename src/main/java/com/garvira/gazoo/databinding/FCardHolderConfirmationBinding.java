/*
 * Declares the views of the f_card_holder_confirmation layout and the bindable order payload
 * shared with its subclass, which fills the view fields through the protected constructor and
 * implements setOrderPayload. The static inflate and bind methods resolve a binding through
 * ViewDataBinding using that layout id; the variants that take no component use DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.net.requests.payload.CardOrderPayload;

public abstract class FCardHolderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vCardHolderName;

  @NonNull
  public final TextView vCardHolderNameTitle;

  @NonNull
  public final Button vConfirmCardOrderRequest;

  @NonNull
  public final TextView vConfirmationTitle;

  @NonNull
  public final TextView vEditAddress;

  @NonNull
  public final TextView vEditCardHolderName;

  @NonNull
  public final TextView vEditFullName;

  @NonNull
  public final TextView vFullName;

  @NonNull
  public final TextView vFullNameTitle;

  @NonNull
  public final TextView vShippingAddress;

  @NonNull
  public final TextView vShippingAddressTitle;

  @NonNull
  public final TextView vTermsAndConditions;

  /**
   * Written only by the subclass's setOrderPayload, and read back by getOrderPayload and by the
   * subclass's bind pass.
   */
  @Bindable
  protected CardOrderPayload mOrderPayload;

  /**
   * Stores each view as given, with no checks. The caller must pass them in this parameter order,
   * as the subclass does with its bindings array slots.
   */
  protected FCardHolderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginBottom, Guideline marginLeft, Guideline marginRight, TextView vCardHolderName,
      TextView vCardHolderNameTitle, Button vConfirmCardOrderRequest, TextView vConfirmationTitle,
      TextView vEditAddress, TextView vEditCardHolderName, TextView vEditFullName, TextView vFullName,
      TextView vFullNameTitle, TextView vShippingAddress, TextView vShippingAddressTitle,
      TextView vTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vCardHolderName = vCardHolderName;
    this.vCardHolderNameTitle = vCardHolderNameTitle;
    this.vConfirmCardOrderRequest = vConfirmCardOrderRequest;
    this.vConfirmationTitle = vConfirmationTitle;
    this.vEditAddress = vEditAddress;
    this.vEditCardHolderName = vEditCardHolderName;
    this.vEditFullName = vEditFullName;
    this.vFullName = vFullName;
    this.vFullNameTitle = vFullNameTitle;
    this.vShippingAddress = vShippingAddress;
    this.vShippingAddressTitle = vShippingAddressTitle;
    this.vTermsAndConditions = vTermsAndConditions;
  }

  /**
   * The subclass stores the payload, marks it dirty and schedules a rebind that refreshes the name
   * and address text views.
   */
  public abstract void setOrderPayload(@Nullable CardOrderPayload orderPayload);

  @Nullable
  public CardOrderPayload getOrderPayload() {
    return mOrderPayload;
  }

  /**
   * Inflates a new view tree; attachToRoot adds it to root when true, while root alone still
   * supplies layout parameters.
   */
  @NonNull
  public static FCardHolderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCardHolderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FCardHolderConfirmationBinding>inflateInternal(inflater, R.layout.f_card_holder_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FCardHolderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCardHolderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FCardHolderConfirmationBinding>inflateInternal(inflater, R.layout.f_card_holder_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_card_holder_confirmation instead of inflating a new one.
   */
  @NonNull
  public static FCardHolderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FCardHolderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id lets the binding mapper
    // choose the matching class.
    return (FCardHolderConfirmationBinding)bind(component, view, R.layout.f_card_holder_confirmation);
  }
}
