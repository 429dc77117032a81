/*
 * Holds typed references to the views of the f_add_card_details layout, a ScrollView form for
 * entering card details. The form has edit fields with their TextInputLayouts and info texts for
 * the account holder, card number, CVV and expiration date. It also has a CreditCardView, a
 * RecyclerView, four Guidelines and a Button. inflate creates the layout and hands the root to
 * bind. bind checks every required child in field order and throws with the first missing id's
 * resource name.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.CreditCardView;

public final class FAddCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Guidelines only position constraints, yet bind requires them like any other view, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  /**
   * The edit field and its TextInputLayout are looked up independently, so bind does not check
   * that one actually contains the other.
   */
  @NonNull
  public final AppCompatEditText vAccountHolder;

  @NonNull
  public final TextInputLayout vAccountHolderLayout;

  @NonNull
  public final TextView vAccountHolderNameInfo;

  @NonNull
  public final Button vAddCardDetails;

  @NonNull
  public final CreditCardView vCard;

  /**
   * Card number input; paired with vCardNumberLayout and vCardNumberInfo in the same way as the
   * other three inputs.
   */
  @NonNull
  public final AppCompatEditText vCardNumber;

  @NonNull
  public final TextView vCardNumberInfo;

  @NonNull
  public final TextInputLayout vCardNumberLayout;

  @NonNull
  public final RecyclerView vCardProvidersRecyclerview;

  /**
   * CVV input; its layout and info text are separate required fields below.
   */
  @NonNull
  public final AppCompatEditText vCvv;

  @NonNull
  public final TextView vCvvInfo;

  @NonNull
  public final TextInputLayout vCvvLayout;

  /**
   * Expiration date input, the last pair bind checks; it has a layout but no info text.
   */
  @NonNull
  public final AppCompatEditText vExpirationDate;

  @NonNull
  public final TextInputLayout vExpirationDateLayout;

  /**
   * Private, so instances come only from bind once every lookup has returned a non-null view.
   */
  private FAddCardDetailsBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline5,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull AppCompatEditText vAccountHolder,
      @NonNull TextInputLayout vAccountHolderLayout, @NonNull TextView vAccountHolderNameInfo,
      @NonNull Button vAddCardDetails, @NonNull CreditCardView vCard,
      @NonNull AppCompatEditText vCardNumber, @NonNull TextView vCardNumberInfo,
      @NonNull TextInputLayout vCardNumberLayout, @NonNull RecyclerView vCardProvidersRecyclerview,
      @NonNull AppCompatEditText vCvv, @NonNull TextView vCvvInfo,
      @NonNull TextInputLayout vCvvLayout, @NonNull AppCompatEditText vExpirationDate,
      @NonNull TextInputLayout vExpirationDateLayout) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vAccountHolder = vAccountHolder;
    this.vAccountHolderLayout = vAccountHolderLayout;
    this.vAccountHolderNameInfo = vAccountHolderNameInfo;
    this.vAddCardDetails = vAddCardDetails;
    this.vCard = vCard;
    this.vCardNumber = vCardNumber;
    this.vCardNumberInfo = vCardNumberInfo;
    this.vCardNumberLayout = vCardNumberLayout;
    this.vCardProvidersRecyclerview = vCardProvidersRecyclerview;
    this.vCvv = vCvv;
    this.vCvvInfo = vCvvInfo;
    this.vCvvLayout = vCvvLayout;
    this.vExpirationDate = vExpirationDate;
    this.vExpirationDateLayout = vExpirationDateLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FAddCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the layout is inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAddCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterward, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.f_add_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the view is already in its parent when bind runs.
    return bind(root);
  }

  @NonNull
  public static FAddCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of the labelled
    // block, leaving id at the first missing view.
    missingId: {
      // The check order follows the fields. If both marginLeft and vCvv are absent, marginLeft is
      // checked first and is the id reported.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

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

      id = R.id.vAccountHolder;
      AppCompatEditText vAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (vAccountHolder == null) {
        break missingId;
      }

      id = R.id.vAccountHolderLayout;
      TextInputLayout vAccountHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vAccountHolderLayout == null) {
        break missingId;
      }

      id = R.id.vAccountHolderNameInfo;
      TextView vAccountHolderNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (vAccountHolderNameInfo == null) {
        break missingId;
      }

      id = R.id.vAddCardDetails;
      Button vAddCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (vAddCardDetails == null) {
        break missingId;
      }

      id = R.id.vCard;
      CreditCardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vCardNumber;
      AppCompatEditText vCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (vCardNumber == null) {
        break missingId;
      }

      id = R.id.vCardNumberInfo;
      TextView vCardNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCardNumberInfo == null) {
        break missingId;
      }

      id = R.id.vCardNumberLayout;
      TextInputLayout vCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.vCardProvidersRecyclerview;
      RecyclerView vCardProvidersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vCardProvidersRecyclerview == null) {
        break missingId;
      }

      id = R.id.vCvv;
      AppCompatEditText vCvv = ViewBindings.findChildViewById(rootView, id);
      if (vCvv == null) {
        break missingId;
      }

      id = R.id.vCvvInfo;
      TextView vCvvInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCvvInfo == null) {
        break missingId;
      }

      id = R.id.vCvvLayout;
      TextInputLayout vCvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCvvLayout == null) {
        break missingId;
      }

      id = R.id.vExpirationDate;
      AppCompatEditText vExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (vExpirationDate == null) {
        break missingId;
      }

      id = R.id.vExpirationDateLayout;
      TextInputLayout vExpirationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vExpirationDateLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FAddCardDetailsBinding((ScrollView) rootView, guideline5, marginBottom, marginLeft,
          marginRight, vAccountHolder, vAccountHolderLayout, vAccountHolderNameInfo, vAddCardDetails,
          vCard, vCardNumber, vCardNumberInfo, vCardNumberLayout, vCardProvidersRecyclerview, vCvv,
          vCvvInfo, vCvvLayout, vExpirationDate, vExpirationDateLayout);
    }
    // Reached only through a break, with id still holding the view that failed. For example, a
    // layout missing only vCvvInfo passes all earlier checks and reports R.id.vCvvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
