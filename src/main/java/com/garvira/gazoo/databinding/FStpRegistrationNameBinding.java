/*
 * Declares the view references and the view-model slot for the name-entry registration layout,
 * along with static helpers that inflate or bind that layout. A concrete subclass passes the views
 * it found into the constructor and implements setViewModel. Each inflate and bind helper goes
 * through ViewDataBinding, using the default binding component unless one is given, and targets
 * R.layout.f_stp_registration_name.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.registration.stp.StpRegistrationViewModel;

public abstract class FStpRegistrationNameBinding extends ViewDataBinding {
  @Bindable
  protected StpRegistrationViewModel mViewModel;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final Button vConfirmUserInfo;

  @NonNull
  public final TextView vErrorFathersLastName;

  @NonNull
  public final TextView vErrorFirstName;

  @NonNull
  public final TextView vErrorFullName;

  @NonNull
  public final TextView vErrorMothersLastName;

  @NonNull
  public final AppCompatEditText vFathersLastName;

  @NonNull
  public final TextInputLayout vFathersLastNameLayout;

  @NonNull
  public final AppCompatEditText vFirstName;

  @NonNull
  public final TextInputLayout vFirstNameLayout;

  @NonNull
  public final AppCompatEditText vFullName;

  @NonNull
  public final TextInputLayout vFullNameLayout;

  @NonNull
  public final AppCompatEditText vMothersLastName;

  @NonNull
  public final TextInputLayout vMothersLastNameLayout;

  @NonNull
  public final TextView vTitleUserInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * each view argument is stored in the final field of the same name.
   */
  protected FStpRegistrationNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginBottom, Guideline marginLeft, Guideline marginRight, Guideline marginTop,
      Button vConfirmUserInfo, TextView vErrorFathersLastName, TextView vErrorFirstName,
      TextView vErrorFullName, TextView vErrorMothersLastName, AppCompatEditText vFathersLastName,
      TextInputLayout vFathersLastNameLayout, AppCompatEditText vFirstName,
      TextInputLayout vFirstNameLayout, AppCompatEditText vFullName,
      TextInputLayout vFullNameLayout, AppCompatEditText vMothersLastName,
      TextInputLayout vMothersLastNameLayout, TextView vTitleUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vConfirmUserInfo = vConfirmUserInfo;
    this.vErrorFathersLastName = vErrorFathersLastName;
    this.vErrorFirstName = vErrorFirstName;
    this.vErrorFullName = vErrorFullName;
    this.vErrorMothersLastName = vErrorMothersLastName;
    this.vFathersLastName = vFathersLastName;
    this.vFathersLastNameLayout = vFathersLastNameLayout;
    this.vFirstName = vFirstName;
    this.vFirstNameLayout = vFirstNameLayout;
    this.vFullName = vFullName;
    this.vFullNameLayout = vFullNameLayout;
    this.vMothersLastName = vMothersLastName;
    this.vMothersLastNameLayout = vMothersLastNameLayout;
    this.vTitleUserInfo = vTitleUserInfo;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable StpRegistrationViewModel viewModel);

  @Nullable
  public StpRegistrationViewModel getViewModel() {
    // Returns null if setViewModel was never called or was last called with null.
    return mViewModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil; root may be null, and attachToRoot
   * decides whether the inflated view is added to it.
   */
  @NonNull
  public static FStpRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStpRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FStpRegistrationNameBinding>inflateInternal(inflater, R.layout.f_stp_registration_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FStpRegistrationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStpRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FStpRegistrationNameBinding>inflateInternal(inflater, R.layout.f_stp_registration_name, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FStpRegistrationNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStpRegistrationNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must come from
    // f_stp_registration_name.
    return (FStpRegistrationNameBinding)bind(component, view, R.layout.f_stp_registration_name);
  }
}
