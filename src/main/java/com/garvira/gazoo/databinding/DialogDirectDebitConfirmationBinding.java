/*
 * Binding for dialog_direct_debit_confirmation that exposes the account alias, account last-four
 * text, cancel, delete and edit controls, and a title as fields. It also holds three bindable
 * values: an Action from DirectDebitConfirmationDialog and two strings. The getters read the
 * protected fields, and the setters are abstract so that a subclass can track changes and update
 * the views. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps an existing view.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog;

public abstract class DialogDirectDebitConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView vAccountAlias;

  @NonNull
  public final TextView vAccountLastFour;

  /**
   * Cancel is a TextView while delete and edit are Buttons, so code that uses these fields must
   * treat them as different view types.
   */
  @NonNull
  public final TextView vCancelButton;

  @NonNull
  public final Button vDeleteButton;

  @NonNull
  public final Button vEditButton;

  @NonNull
  public final TextView vTitle;

  /**
   * This class only stores and returns the action. How the action affects the views is decided by
   * the subclass bindings.
   */
  @Bindable
  protected DirectDebitConfirmationDialog.Action mAction;

  @Bindable
  protected String mAlias;

  @Bindable
  protected String mLastFour;

  /**
   * Stores the six views that the subclass located. The subclass passes them in this parameter
   * order.
   */
  protected DialogDirectDebitConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vAccountAlias, TextView vAccountLastFour, TextView vCancelButton,
      Button vDeleteButton, Button vEditButton, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAccountAlias = vAccountAlias;
    this.vAccountLastFour = vAccountLastFour;
    this.vCancelButton = vCancelButton;
    this.vDeleteButton = vDeleteButton;
    this.vEditButton = vEditButton;
    this.vTitle = vTitle;
  }

  /**
   * The implementation stores the action, flags it as changed and requests a rebind.
   */
  public abstract void setAction(@Nullable DirectDebitConfirmationDialog.Action action);

  @Nullable
  public DirectDebitConfirmationDialog.Action getAction() {
    return mAction;
  }

  public abstract void setAlias(@Nullable String alias);

  @Nullable
  public String getAlias() {
    return mAlias;
  }

  public abstract void setLastFour(@Nullable String lastFour);

  @Nullable
  public String getLastFour() {
    return mLastFour;
  }

  @NonNull
  public static DialogDirectDebitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDirectDebitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_direct_debit_confirmation into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogDirectDebitConfirmationBinding>inflateInternal(inflater, R.layout.dialog_direct_debit_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDirectDebitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDirectDebitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<DialogDirectDebitConfirmationBinding>inflateInternal(inflater, R.layout.dialog_direct_debit_confirmation, null, false, component);
  }

  public static DialogDirectDebitConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDirectDebitConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving dialog_direct_debit_confirmation to a binding
    // of this type.
    return (DialogDirectDebitConfirmationBinding)bind(component, view, R.layout.dialog_direct_debit_confirmation);
  }
}
