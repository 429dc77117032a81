/*
 * Declares the five dialog views (title, deposit info, confirm, delete and cancel) and four
 * bindable values: the action, the confirm label, the deposit summary object and the title. The
 * setters are abstract so the concrete binding can mark its own dirty bits and schedule a rebind;
 * the getters return the protected fields that those setters write. Static inflate and bind
 * overloads create the binding for dialog_top_up_confirmation, and the overloads without a
 * component supply DataBindingUtil's default component.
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
import com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog;

/**
 * Data binding base for dialog_top_up_confirmation; the title, the deposit summary and the confirm
 * label are variables, and the action decides whether confirm or delete is shown.
 */
public abstract class DialogTopUpConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView vCancelButton;

  @NonNull
  public final Button vConfirmButton;

  @NonNull
  public final TextView vDeleteButton;

  @NonNull
  public final TextView vDepositInfo;

  @NonNull
  public final TextView vTitle;

  /**
   * Compared with DELETE_SCHEDULED_DEPOSIT during binding; any other value, null included, counts
   * as not deleting.
   */
  @Bindable
  protected TopUpConfirmationDialog.Action mAction;

  /**
   * Text for vConfirmButton; a null value is handed to the text adapter unchanged.
   */
  @Bindable
  protected String mConfirmationButton;

  /**
   * Its amountAndFreq, sourceAlias and depositDate getters supply the lines of vDepositInfo.
   */
  @Bindable
  protected TopUpConfirmationDialog.DepositInfo mDepositInfo;

  /**
   * Text for vTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * The view fields are final and assigned only here; the concrete class passes 0 for
   * _localFieldCount.
   */
  protected DialogTopUpConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vCancelButton, Button vConfirmButton, TextView vDeleteButton,
      TextView vDepositInfo, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelButton = vCancelButton;
    this.vConfirmButton = vConfirmButton;
    this.vDeleteButton = vDeleteButton;
    this.vDepositInfo = vDepositInfo;
    this.vTitle = vTitle;
  }

  /**
   * Implementations record the value and request a rebind; writing mAction directly sets no dirty
   * bit, so the views would not refresh.
   */
  public abstract void setAction(@Nullable TopUpConfirmationDialog.Action action);

  /**
   * Returns the last value set, which reaches the screen only after the pending rebind runs.
   */
  @Nullable
  public TopUpConfirmationDialog.Action getAction() {
    return mAction;
  }

  public abstract void setConfirmationButton(@Nullable String confirmationButton);

  @Nullable
  public String getConfirmationButton() {
    return mConfirmationButton;
  }

  public abstract void setDepositInfo(@Nullable TopUpConfirmationDialog.DepositInfo depositInfo);

  @Nullable
  public TopUpConfirmationDialog.DepositInfo getDepositInfo() {
    return mDepositInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogTopUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogTopUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTopUpConfirmationBinding>inflateInternal(inflater, R.layout.dialog_top_up_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopUpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopUpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there are no parent layout parameters.
    return ViewDataBinding.<DialogTopUpConfirmationBinding>inflateInternal(inflater, R.layout.dialog_top_up_confirmation, null, false, component);
  }

  public static DialogTopUpConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTopUpConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_top_up_confirmation hierarchy; the result is cast to
    // this type.
    return (DialogTopUpConfirmationBinding)bind(component, view, R.layout.dialog_top_up_confirmation);
  }
}
