/*
 * Holds typed references to three guidelines and twenty-one text views of f_settings_user_info,
 * plus two bindable inputs, a full-name string and a UserDetails object, and offers static
 * factories that inflate or bind that layout. The subclass fills some of the text views from the
 * two inputs; the rest are only exposed for code to reach. Getters return the stored values
 * directly, while the setters are abstract so the subclass can mark what changed and schedule a
 * rebind.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.net.responses.UserDetailsResponse;

public abstract class FSettingsUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vAddress;

  @NonNull
  public final TextView vAddress2;

  @NonNull
  public final TextView vBirthDate;

  @NonNull
  public final TextView vCity;

  @NonNull
  public final TextView vCountry;

  @NonNull
  public final TextView vCountryCode;

  @NonNull
  public final TextView vCountryCodeLayout;

  @NonNull
  public final TextView vCvl;

  @NonNull
  public final TextView vCvlTitle;

  @NonNull
  public final TextView vDateOfBirthTitle;

  @NonNull
  public final TextView vEmail;

  @NonNull
  public final TextView vEmailTitle;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vNameLabel;

  @NonNull
  public final TextView vPersonalAddressTitle;

  @NonNull
  public final TextView vPersonalDetailsTitle;

  @NonNull
  public final TextView vPhone;

  @NonNull
  public final TextView vPhoneLayout;

  @NonNull
  public final TextView vPhoneNumberTitle;

  @NonNull
  public final TextView vPostalCode;

  @NonNull
  public final TextView vSettingsAcountTitle;

  /**
   * Shown in vName. It is tracked apart from mUserDetails, so a name change does not rewrite the
   * detail views.
   */
  @Bindable
  protected String mFullName;

  /**
   * Source for the address, city, postal code, country, birth date, email, phone, calling code and
   * vCvl views; when null, each of those gets null.
   */
  @Bindable
  protected UserDetailsResponse.UserDetails mUserDetails;

  /**
   * Views arrive in alphabetical order of their field names, and the subclass passes its bindings
   * array slots in exactly this order. Reordering either side assigns the wrong view or fails a
   * cast.
   */
  protected FSettingsUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline marginLeft, Guideline marginRight, TextView vAddress,
      TextView vAddress2, TextView vBirthDate, TextView vCity, TextView vCountry,
      TextView vCountryCode, TextView vCountryCodeLayout, TextView vCvl, TextView vCvlTitle,
      TextView vDateOfBirthTitle, TextView vEmail, TextView vEmailTitle, TextView vName,
      TextView vNameLabel, TextView vPersonalAddressTitle, TextView vPersonalDetailsTitle,
      TextView vPhone, TextView vPhoneLayout, TextView vPhoneNumberTitle, TextView vPostalCode,
      TextView vSettingsAcountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vAddress = vAddress;
    this.vAddress2 = vAddress2;
    this.vBirthDate = vBirthDate;
    this.vCity = vCity;
    this.vCountry = vCountry;
    this.vCountryCode = vCountryCode;
    this.vCountryCodeLayout = vCountryCodeLayout;
    this.vCvl = vCvl;
    this.vCvlTitle = vCvlTitle;
    this.vDateOfBirthTitle = vDateOfBirthTitle;
    this.vEmail = vEmail;
    this.vEmailTitle = vEmailTitle;
    this.vName = vName;
    this.vNameLabel = vNameLabel;
    this.vPersonalAddressTitle = vPersonalAddressTitle;
    this.vPersonalDetailsTitle = vPersonalDetailsTitle;
    this.vPhone = vPhone;
    this.vPhoneLayout = vPhoneLayout;
    this.vPhoneNumberTitle = vPhoneNumberTitle;
    this.vPostalCode = vPostalCode;
    this.vSettingsAcountTitle = vSettingsAcountTitle;
  }

  /**
   * Implementations mark the name as changed and request a rebind.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  /**
   * Implementations mark the details as changed; the next pass then rewrites all detail views
   * together.
   */
  public abstract void setUserDetails(@Nullable UserDetailsResponse.UserDetails userDetails);

  @Nullable
  public UserDetailsResponse.UserDetails getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static FSettingsUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FSettingsUserInfoBinding>inflateInternal(inflater, R.layout.f_settings_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FSettingsUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached, without parent-derived layout parameters.
    return ViewDataBinding.<FSettingsUserInfoBinding>inflateInternal(inflater, R.layout.f_settings_user_info, null, false, component);
  }

  public static FSettingsUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSettingsUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of f_settings_user_info.
    return (FSettingsUserInfoBinding)bind(component, view, R.layout.f_settings_user_info);
  }
}
