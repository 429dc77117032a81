/*
 * Exposes the views of the df_information_needed layout as public final fields and holds two
 * bindable strings, a title text and a description text. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters here only read the protected
 * fields. Static inflate methods build the layout through ViewDataBinding.inflateInternal, and
 * bind methods wrap a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class DfInformationNeededBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button takeAction;

  @NonNull
  public final TextView title;

  /**
   * Backing value for the title text. The subclass setter writes it, and it is read both by
   * getTitleText and when the bindings run.
   */
  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mDescriptionText;

  /**
   * Stores views that the subclass has already located. The local field count goes to the base
   * class unchanged.
   */
  protected DfInformationNeededBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, TextView description, LinearLayout dialogLayout, TextView headerTitle,
      ImageView icon, Button takeAction, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.dialogLayout = dialogLayout;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.takeAction = takeAction;
    this.title = title;
  }

  /**
   * Abstract so the implementation can record which value changed and schedule a rebind, instead
   * of only storing the string.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  @NonNull
  public static DfInformationNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfInformationNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates df_information_needed into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<DfInformationNeededBinding>inflateInternal(inflater, R.layout.df_information_needed, root, attachToRoot, component);
  }

  @NonNull
  public static DfInformationNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfInformationNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<DfInformationNeededBinding>inflateInternal(inflater, R.layout.df_information_needed, null, false, component);
  }

  public static DfInformationNeededBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfInformationNeededBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving this layout id to a binding of this type.
    return (DfInformationNeededBinding)bind(component, view, R.layout.df_information_needed);
  }
}
