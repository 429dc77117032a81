/*
 * Holds typed references to the views of the f_user_address layout so callers can reach them
 * without their own id lookups. An instance is made in one of two ways: through one of the two
 * inflate overloads, or by passing an already inflated root to bind. Both ways end in bind, which
 * finds each child by id and hands the results to the private constructor. Every instance
 * therefore has all sixteen child fields set, and it keeps only these references, with no other
 * state.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public final class FUserAddressBinding implements ViewBinding {
  /**
   * Stays private and is reached only through getRoot. It is typed ConstraintLayout because bind
   * casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are looked up like every other child, so the layout must keep
   * declaring these ids or bind fails.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  /**
   * Each lookup result is assigned to the declared type through the generic findChildViewById. If
   * the layout puts some other class under one of these ids, the assignment in bind throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final TextInputEditText vAddress;

  @NonNull
  public final TextInputLayout vAddressLayout;

  @NonNull
  public final TextInputEditText vCity;

  @NonNull
  public final TextInputLayout vCityLayout;

  @NonNull
  public final Button vConfirmAddress;

  @NonNull
  public final TextView vErrorAddress;

  @NonNull
  public final TextView vErrorCity;

  @NonNull
  public final TextView vErrorPostalCode;

  @NonNull
  public final TextInputEditText vPostalCode;

  @NonNull
  public final TextInputLayout vPostalCodeLayout;

  @NonNull
  public final TextView vSubtitleAddress;

  @NonNull
  public final TextView vTitleAddress;

  private FUserAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull TextInputEditText vAddress, @NonNull TextInputLayout vAddressLayout,
      @NonNull TextInputEditText vCity, @NonNull TextInputLayout vCityLayout,
      @NonNull Button vConfirmAddress, @NonNull TextView vErrorAddress,
      @NonNull TextView vErrorCity, @NonNull TextView vErrorPostalCode,
      @NonNull TextInputEditText vPostalCode, @NonNull TextInputLayout vPostalCodeLayout,
      @NonNull TextView vSubtitleAddress, @NonNull TextView vTitleAddress) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vAddress = vAddress;
    this.vAddressLayout = vAddressLayout;
    this.vCity = vCity;
    this.vCityLayout = vCityLayout;
    this.vConfirmAddress = vConfirmAddress;
    this.vErrorAddress = vErrorAddress;
    this.vErrorCity = vErrorCity;
    this.vErrorPostalCode = vErrorPostalCode;
    this.vPostalCode = vPostalCode;
    this.vPostalCodeLayout = vPostalCodeLayout;
    this.vSubtitleAddress = vSubtitleAddress;
    this.vTitleAddress = vTitleAddress;
  }

  /**
   * Returns the same view that was given to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately on the next lines, which lets bind run on the layout's own root rather than on
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.f_user_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that fails ends the search. For example, a
   * layout lacking vCity passes the eight lookups before it and then fails at vCity, even if later
   * ids are missing too. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FUserAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.marginBottom;
      Guideline marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.marginLeft;
      Guideline marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.marginRight;
      Guideline marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.vAddress;
      TextInputEditText vAddress = ViewBindings.findChildViewById(rootView, id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vAddressLayout;
      TextInputLayout vAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (vAddressLayout == null) {
        break missingId;
      }

      id = R.id.vCity;
      TextInputEditText vCity = ViewBindings.findChildViewById(rootView, id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.vCityLayout;
      TextInputLayout vCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCityLayout == null) {
        break missingId;
      }

      id = R.id.vConfirmAddress;
      Button vConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmAddress == null) {
        break missingId;
      }

      id = R.id.vErrorAddress;
      TextView vErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (vErrorAddress == null) {
        break missingId;
      }

      id = R.id.vErrorCity;
      TextView vErrorCity = ViewBindings.findChildViewById(rootView, id);
      if (vErrorCity == null) {
        break missingId;
      }

      id = R.id.vErrorPostalCode;
      TextView vErrorPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (vErrorPostalCode == null) {
        break missingId;
      }

      id = R.id.vPostalCode;
      TextInputEditText vPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (vPostalCode == null) {
        break missingId;
      }

      id = R.id.vPostalCodeLayout;
      TextInputLayout vPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.vSubtitleAddress;
      TextView vSubtitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitleAddress == null) {
        break missingId;
      }

      id = R.id.vTitleAddress;
      TextView vTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (vTitleAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout.
      return new FUserAddressBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vAddress, vAddressLayout, vCity, vCityLayout, vConfirmAddress,
          vErrorAddress, vErrorCity, vErrorPostalCode, vPostalCode, vPostalCodeLayout,
          vSubtitleAddress, vTitleAddress);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, e.g. com.garvira.gazoo:id/vCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
