/*
 * Holds typed references to the views of the f_stp_registration_address layout, an address form in
 * which each entry has an AppCompatEditText, its wrapping TextInputLayout and a separate error
 * TextView, along with a confirm button, a title and four Guideline views. It also carries one
 * bindable variable, an StpRegistrationViewModel, which is stored here while the setter is left to
 * the concrete subclass. Callers obtain an instance through inflate or bind, which resolve the
 * default component when none is given and pass the layout id to ViewDataBinding, then supply the
 * view model through setViewModel.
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

public abstract class FStpRegistrationAddressBinding extends ViewDataBinding {
  /**
   * Guideline is a ConstraintLayout positioning aid that draws nothing; it is exposed like any
   * other view so code can read or move it.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final AppCompatEditText vCity;

  @NonNull
  public final TextInputLayout vCityLayout;

  @NonNull
  public final Button vConfirmUserInfo;

  @NonNull
  public final AppCompatEditText vDoorNumber;

  @NonNull
  public final TextInputLayout vDoorNumberLayout;

  /**
   * These TextViews are separate views from the TextInputLayouts above.
   */
  @NonNull
  public final TextView vErrorCity;

  @NonNull
  public final TextView vErrorDoorNumber;

  @NonNull
  public final TextView vErrorPostcode;

  @NonNull
  public final TextView vErrorState;

  @NonNull
  public final TextView vErrorStreet;

  @NonNull
  public final AppCompatEditText vPostcode;

  @NonNull
  public final TextInputLayout vPostcodeLayout;

  @NonNull
  public final AppCompatEditText vState;

  @NonNull
  public final TextInputLayout vStateLayout;

  @NonNull
  public final AppCompatEditText vStreet;

  @NonNull
  public final TextInputLayout vStreetLayout;

  @NonNull
  public final TextView vTitleUserInfo;

  @Bindable
  protected StpRegistrationViewModel mViewModel;

  protected FStpRegistrationAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline marginBottom, Guideline marginLeft, Guideline marginRight,
      Guideline marginTop, AppCompatEditText vCity, TextInputLayout vCityLayout,
      Button vConfirmUserInfo, AppCompatEditText vDoorNumber, TextInputLayout vDoorNumberLayout,
      TextView vErrorCity, TextView vErrorDoorNumber, TextView vErrorPostcode, TextView vErrorState,
      TextView vErrorStreet, AppCompatEditText vPostcode, TextInputLayout vPostcodeLayout,
      AppCompatEditText vState, TextInputLayout vStateLayout, AppCompatEditText vStreet,
      TextInputLayout vStreetLayout, TextView vTitleUserInfo) {
    // Each reference is stored once in a final field. The subclass is responsible for passing them
    // in the order of this parameter list, since several parameters share a type and a swap would
    // not fail to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vCity = vCity;
    this.vCityLayout = vCityLayout;
    this.vConfirmUserInfo = vConfirmUserInfo;
    this.vDoorNumber = vDoorNumber;
    this.vDoorNumberLayout = vDoorNumberLayout;
    this.vErrorCity = vErrorCity;
    this.vErrorDoorNumber = vErrorDoorNumber;
    this.vErrorPostcode = vErrorPostcode;
    this.vErrorState = vErrorState;
    this.vErrorStreet = vErrorStreet;
    this.vPostcode = vPostcode;
    this.vPostcodeLayout = vPostcodeLayout;
    this.vState = vState;
    this.vStateLayout = vStateLayout;
    this.vStreet = vStreet;
    this.vStreetLayout = vStreetLayout;
    this.vTitleUserInfo = vTitleUserInfo;
  }

  public abstract void setViewModel(@Nullable StpRegistrationViewModel viewModel);

  @Nullable
  public StpRegistrationViewModel getViewModel() {
    // Returns the last value stored in mViewModel, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static FStpRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStpRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the form is added to root; root is still used for the top
    // view's layout parameters either way.
    return ViewDataBinding.<FStpRegistrationAddressBinding>inflateInternal(inflater, R.layout.f_stp_registration_address, root, attachToRoot, component);
  }

  @NonNull
  public static FStpRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStpRegistrationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<FStpRegistrationAddressBinding>inflateInternal(inflater, R.layout.f_stp_registration_address, null, false, component);
  }

  public static FStpRegistrationAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FStpRegistrationAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup match the view to f_stp_registration_address; a view from
    // another layout does not yield an instance of this type. Any view model must be set again on
    // the result.
    return (FStpRegistrationAddressBinding)bind(component, view, R.layout.f_stp_registration_address);
  }
}
