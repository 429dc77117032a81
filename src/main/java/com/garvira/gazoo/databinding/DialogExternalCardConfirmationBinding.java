/*
 * Gives typed access to five views of dialog_external_card_confirmation: a title, the card holder
 * name, the card's last four, a confirm Button and a cancel TextView. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. Where no component is passed, DataBindingUtil.getDefaultComponent() is
 * used.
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
 * Data binding base for dialog_external_card_confirmation; the card to confirm with confirm and
 * cancel; the layout declares no variables.
 */
public abstract class DialogExternalCardConfirmationBinding extends ViewDataBinding {
  /**
   * The constructor fills these final view references once; after that they are only read.
   */
  @NonNull
  public final TextView vCancelButton;

  @NonNull
  public final TextView vCardHolderName;

  @NonNull
  public final TextView vCardLastFour;

  @NonNull
  public final Button vConfirmButton;

  @NonNull
  public final TextView vTitle;

  /**
   * The fields are filled in this parameter order: cancel, holder name, last four, confirm, title.
   * A subclass must pass its views in that order, or they land in the wrong fields.
   */
  protected DialogExternalCardConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vCancelButton, TextView vCardHolderName,
      TextView vCardLastFour, Button vConfirmButton, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCancelButton = vCancelButton;
    this.vCardHolderName = vCardHolderName;
    this.vCardLastFour = vCardLastFour;
    this.vConfirmButton = vConfirmButton;
    this.vTitle = vTitle;
  }

  /**
   * With a parent, the inflater resolves the root's layout attributes against it; attachToRoot
   * says whether the root is also added to it.
   */
  @NonNull
  public static DialogExternalCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExternalCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExternalCardConfirmationBinding>inflateInternal(inflater, R.layout.dialog_external_card_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is left detached and without
   * parent layout parameters.
   */
  @NonNull
  public static DialogExternalCardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExternalCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExternalCardConfirmationBinding>inflateInternal(inflater, R.layout.dialog_external_card_confirmation, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id picks the binding class, and the
   * result is cast to this type.
   */
  public static DialogExternalCardConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExternalCardConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExternalCardConfirmationBinding)bind(component, view, R.layout.dialog_external_card_confirmation);
  }
}
