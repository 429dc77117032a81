/*
 * Declares the views of the f_card_holder_info layout and the bindable CardOrderPayload, for a
 * subclass to fill through the protected constructor and to implement setPayload. Each text entry
 * is split into a TextInputEditText and a matching TextInputLayout. Full name, both address lines,
 * city and postal code each have their own error TextView; country has none. The static inflate
 * and bind methods resolve the binding from the layout id, falling back to DataBindingUtil's
 * default component when none is passed.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.data.net.requests.payload.CardOrderPayload;

public abstract class FCardHolderInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextInputEditText vAddressLine1;

  @NonNull
  public final TextInputLayout vAddressLine1Layout;

  @NonNull
  public final TextInputEditText vAddressLine2;

  @NonNull
  public final TextInputLayout vAddressLine2Layout;

  @NonNull
  public final TextView vAddressTitle;

  @NonNull
  public final TextInputEditText vCity;

  @NonNull
  public final TextInputLayout vCityLayout;

  @NonNull
  public final Button vConfirmCardHolderInfo;

  @NonNull
  public final TextInputEditText vCountry;

  @NonNull
  public final TextInputLayout vCountryLayout;

  @NonNull
  public final TextView vDetailsSubtitle;

  /**
   * Error text views, one for each entry except country; nothing in this class sets their text or
   * visibility.
   */
  @NonNull
  public final TextView vErrorAddressLine1;

  @NonNull
  public final TextView vErrorAddressLine2;

  @NonNull
  public final TextView vErrorCity;

  @NonNull
  public final TextView vErrorFullName;

  @NonNull
  public final TextView vErrorPostalCode;

  @NonNull
  public final TextInputEditText vFullName;

  @NonNull
  public final TextInputLayout vFullNameLayout;

  @NonNull
  public final TextInputEditText vPostalCode;

  @NonNull
  public final TextInputLayout vPostalCodeLayout;

  /**
   * Set only through the subclass's setPayload and returned as is by getPayload.
   */
  @Bindable
  protected CardOrderPayload mPayload;

  /**
   * Assigns each view exactly as passed. Callers must supply them in this parameter order, since
   * many share a type and a swap would still compile.
   */
  protected FCardHolderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginBottom, Guideline marginLeft, Guideline marginRight,
      TextInputEditText vAddressLine1, TextInputLayout vAddressLine1Layout,
      TextInputEditText vAddressLine2, TextInputLayout vAddressLine2Layout, TextView vAddressTitle,
      TextInputEditText vCity, TextInputLayout vCityLayout, Button vConfirmCardHolderInfo,
      TextInputEditText vCountry, TextInputLayout vCountryLayout, TextView vDetailsSubtitle,
      TextView vErrorAddressLine1, TextView vErrorAddressLine2, TextView vErrorCity,
      TextView vErrorFullName, TextView vErrorPostalCode, TextInputEditText vFullName,
      TextInputLayout vFullNameLayout, TextInputEditText vPostalCode,
      TextInputLayout vPostalCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vAddressLine1 = vAddressLine1;
    this.vAddressLine1Layout = vAddressLine1Layout;
    this.vAddressLine2 = vAddressLine2;
    this.vAddressLine2Layout = vAddressLine2Layout;
    this.vAddressTitle = vAddressTitle;
    this.vCity = vCity;
    this.vCityLayout = vCityLayout;
    this.vConfirmCardHolderInfo = vConfirmCardHolderInfo;
    this.vCountry = vCountry;
    this.vCountryLayout = vCountryLayout;
    this.vDetailsSubtitle = vDetailsSubtitle;
    this.vErrorAddressLine1 = vErrorAddressLine1;
    this.vErrorAddressLine2 = vErrorAddressLine2;
    this.vErrorCity = vErrorCity;
    this.vErrorFullName = vErrorFullName;
    this.vErrorPostalCode = vErrorPostalCode;
    this.vFullName = vFullName;
    this.vFullNameLayout = vFullNameLayout;
    this.vPostalCode = vPostalCode;
    this.vPostalCodeLayout = vPostalCodeLayout;
  }

  /**
   * Declared here so callers can set the payload on this abstract type; a subclass supplies the
   * body.
   */
  public abstract void setPayload(@Nullable CardOrderPayload payload);

  @Nullable
  public CardOrderPayload getPayload() {
    return mPayload;
  }

  /**
   * Inflates f_card_holder_info under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static FCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FCardHolderInfoBinding>inflateInternal(inflater, R.layout.f_card_holder_info, root, attachToRoot, component);
  }

  @NonNull
  public static FCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; it inflates with no parent and does not
   * attach.
   */
  @NonNull
  @Deprecated
  public static FCardHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FCardHolderInfoBinding>inflateInternal(inflater, R.layout.f_card_holder_info, null, false, component);
  }

  /**
   * Binds to a view already inflated from f_card_holder_info instead of inflating again.
   */
  @NonNull
  public static FCardHolderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FCardHolderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since the layout id selects
    // the binding class.
    return (FCardHolderInfoBinding)bind(component, view, R.layout.f_card_holder_info);
  }
}
