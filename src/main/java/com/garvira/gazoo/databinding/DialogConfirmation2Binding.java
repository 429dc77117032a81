/*
 * Holds the views of the dialog_confirmation_2 layout plus five bindable strings: title,
 * description, subtitle and the two button labels. The getters here read the protected fields, and
 * the setters are abstract so that a subclass can implement them with change tracking. A value
 * given to a setter reaches the views only when the subclass runs its bindings. The inflate
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with the layout id, and bind wraps an
 * existing view.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class DialogConfirmation2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView vDescription;

  /**
   * The negative action is a TextView while the positive one is a Button, so code that uses these
   * fields must treat them as different view types.
   */
  @NonNull
  public final TextView vNegativeButton;

  @NonNull
  public final Button vPositiveButton;

  @NonNull
  public final TextView vSubtitle;

  @NonNull
  public final TextView vTitle;

  /**
   * In the subclass, title and subtitle also drive visibility: a null value hides the matching
   * view.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mPositiveText;

  @Bindable
  protected String mNegativeText;

  /**
   * Takes the views in a fixed parameter order, which the subclass must follow when it unpacks its
   * binding array.
   */
  protected DialogConfirmation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView vDescription, TextView vNegativeButton, Button vPositiveButton,
      TextView vSubtitle, TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.vDescription = vDescription;
    this.vNegativeButton = vNegativeButton;
    this.vPositiveButton = vPositiveButton;
    this.vSubtitle = vSubtitle;
    this.vTitle = vTitle;
  }

  /**
   * The implementation stores the title, flags it as changed and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setPositiveText(@Nullable String positiveText);

  @Nullable
  public String getPositiveText() {
    return mPositiveText;
  }

  public abstract void setNegativeText(@Nullable String negativeText);

  @Nullable
  public String getNegativeText() {
    return mNegativeText;
  }

  @NonNull
  public static DialogConfirmation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_confirmation_2 into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogConfirmation2Binding>inflateInternal(inflater, R.layout.dialog_confirmation_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<DialogConfirmation2Binding>inflateInternal(inflater, R.layout.dialog_confirmation_2, null, false, component);
  }

  public static DialogConfirmation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmation2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving dialog_confirmation_2 to a binding of this
    // type.
    return (DialogConfirmation2Binding)bind(component, view, R.layout.dialog_confirmation_2);
  }
}
