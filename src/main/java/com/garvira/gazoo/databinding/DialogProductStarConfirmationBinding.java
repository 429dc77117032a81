/*
 * Inflates or attaches dialog_product_star_confirmation and exposes its continue and leave
 * controls as final fields, fixed when the binding is built. The inflate and bind overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones.
 * Those pass the layout id to ViewDataBinding, and the concrete subclass supplies the two views
 * found in the tree.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for dialog_product_star_confirmation; continue and leave buttons; the layout
 * declares no variables.
 */
public abstract class DialogProductStarConfirmationBinding extends ViewDataBinding {
  /**
   * vContinueButton is a Button, while vLeaveButton below is declared as a plain TextView.
   */
  @NonNull
  public final Button vContinueButton;

  @NonNull
  public final TextView vLeaveButton;

  /**
   * Receives the two views already found in the inflated tree. The subclass passes 0 as the local
   * field count because nothing is observed.
   */
  protected DialogProductStarConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button vContinueButton, TextView vLeaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContinueButton = vContinueButton;
    this.vLeaveButton = vLeaveButton;
  }

  @NonNull
  public static DialogProductStarConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload inflate alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductStarConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogProductStarConfirmationBinding>inflateInternal(inflater, R.layout.dialog_product_star_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductStarConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductStarConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return ViewDataBinding.<DialogProductStarConfirmationBinding>inflateInternal(inflater, R.layout.dialog_product_star_confirmation, null, false, component);
  }

  public static DialogProductStarConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductStarConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_product_star_confirmation, the layout id
    // passed to ViewDataBinding.bind.
    return (DialogProductStarConfirmationBinding)bind(component, view, R.layout.dialog_product_star_confirmation);
  }
}
