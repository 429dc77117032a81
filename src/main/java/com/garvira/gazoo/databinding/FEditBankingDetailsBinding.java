/*
 * Binds the f_edit_banking_details layout to typed fields, so callers can reach its eighteen views
 * without looking each one up again. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every view under the root by id and throws a NullPointerException naming the first one
 * that is absent. It builds the instance only after all are found, so each public field holds a
 * non-null view from that one tree. The instance keeps no other state, and getRoot returns the
 * same ConstraintLayout that was given to bind.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public final class FEditBankingDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. Every public field points to a
   * descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so the layout must still declare all three for bind
   * to succeed, even though they only position other views.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final AppCompatEditText vAccountAlias;

  @NonNull
  public final TextInputLayout vAccountAliasLayout;

  @NonNull
  public final TextView vAccountHolderNameInfo;

  @NonNull
  public final Button vAddBankingDetails;

  @NonNull
  public final TextView vAdvantagesItem1;

  @NonNull
  public final ImageView vAdvantagesItem1Dot;

  @NonNull
  public final TextView vAdvantagesItem2;

  @NonNull
  public final ImageView vAdvantagesItem2Dot;

  /**
   * A nested ConstraintLayout. Views placed inside it are still found from the outer root, because
   * each lookup searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout vAdvantagesLayout;

  @NonNull
  public final TextView vAdvantagesTitle;

  @NonNull
  public final AppCompatEditText vCableNumber;

  @NonNull
  public final TextView vCableNumberInfo;

  @NonNull
  public final TextInputLayout vCableNumberLayout;

  /**
   * Typed as the platform android.widget.Switch, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Switch vSaveAccountSwitch;

  @NonNull
  public final TextView vSaveAccountTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found. Argument order must match the call in bind: many parameters share a
   * type, so a swap would still compile and silently bind the wrong view.
   */
  private FEditBankingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull AppCompatEditText vAccountAlias,
      @NonNull TextInputLayout vAccountAliasLayout, @NonNull TextView vAccountHolderNameInfo,
      @NonNull Button vAddBankingDetails, @NonNull TextView vAdvantagesItem1,
      @NonNull ImageView vAdvantagesItem1Dot, @NonNull TextView vAdvantagesItem2,
      @NonNull ImageView vAdvantagesItem2Dot, @NonNull ConstraintLayout vAdvantagesLayout,
      @NonNull TextView vAdvantagesTitle, @NonNull AppCompatEditText vCableNumber,
      @NonNull TextView vCableNumberInfo, @NonNull TextInputLayout vCableNumberLayout,
      @NonNull Switch vSaveAccountSwitch, @NonNull TextView vSaveAccountTitle) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vAccountAlias = vAccountAlias;
    this.vAccountAliasLayout = vAccountAliasLayout;
    this.vAccountHolderNameInfo = vAccountHolderNameInfo;
    this.vAddBankingDetails = vAddBankingDetails;
    this.vAdvantagesItem1 = vAdvantagesItem1;
    this.vAdvantagesItem1Dot = vAdvantagesItem1Dot;
    this.vAdvantagesItem2 = vAdvantagesItem2;
    this.vAdvantagesItem2Dot = vAdvantagesItem2Dot;
    this.vAdvantagesLayout = vAdvantagesLayout;
    this.vAdvantagesTitle = vAdvantagesTitle;
    this.vCableNumber = vCableNumber;
    this.vCableNumberInfo = vCableNumberInfo;
    this.vCableNumberLayout = vCableNumberLayout;
    this.vSaveAccountSwitch = vSaveAccountSwitch;
    this.vSaveAccountTitle = vSaveAccountTitle;
  }

  /**
   * Typed as ConstraintLayout rather than View because bind casts the root to that type before
   * building the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FEditBankingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FEditBankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.f_edit_banking_details, parent, false);
    // Attaching here, after inflation, keeps root as the view passed to bind. If the inflater
    // attached instead, it would return parent, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as rootView itself is a
   * ConstraintLayout; otherwise the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FEditBankingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the message names the
      // earliest. For example, with vCableNumber and vSaveAccountTitle both absent, the error
      // reports vCableNumber.
      id = R.id.marginBottom;
      // findChildViewById searches only rootView's descendants, so a view whose id matches
      // rootView itself is not found here.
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

      id = R.id.vAccountAlias;
      AppCompatEditText vAccountAlias = ViewBindings.findChildViewById(rootView, id);
      if (vAccountAlias == null) {
        break missingId;
      }

      id = R.id.vAccountAliasLayout;
      TextInputLayout vAccountAliasLayout = ViewBindings.findChildViewById(rootView, id);
      if (vAccountAliasLayout == null) {
        break missingId;
      }

      id = R.id.vAccountHolderNameInfo;
      TextView vAccountHolderNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (vAccountHolderNameInfo == null) {
        break missingId;
      }

      id = R.id.vAddBankingDetails;
      Button vAddBankingDetails = ViewBindings.findChildViewById(rootView, id);
      if (vAddBankingDetails == null) {
        break missingId;
      }

      id = R.id.vAdvantagesItem1;
      TextView vAdvantagesItem1 = ViewBindings.findChildViewById(rootView, id);
      if (vAdvantagesItem1 == null) {
        break missingId;
      }

      id = R.id.vAdvantagesItem1Dot;
      ImageView vAdvantagesItem1Dot = ViewBindings.findChildViewById(rootView, id);
      if (vAdvantagesItem1Dot == null) {
        break missingId;
      }

      id = R.id.vAdvantagesItem2;
      TextView vAdvantagesItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vAdvantagesItem2 == null) {
        break missingId;
      }

      id = R.id.vAdvantagesItem2Dot;
      ImageView vAdvantagesItem2Dot = ViewBindings.findChildViewById(rootView, id);
      if (vAdvantagesItem2Dot == null) {
        break missingId;
      }

      id = R.id.vAdvantagesLayout;
      ConstraintLayout vAdvantagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (vAdvantagesLayout == null) {
        break missingId;
      }

      id = R.id.vAdvantagesTitle;
      TextView vAdvantagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (vAdvantagesTitle == null) {
        break missingId;
      }

      id = R.id.vCableNumber;
      AppCompatEditText vCableNumber = ViewBindings.findChildViewById(rootView, id);
      if (vCableNumber == null) {
        break missingId;
      }

      id = R.id.vCableNumberInfo;
      TextView vCableNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCableNumberInfo == null) {
        break missingId;
      }

      id = R.id.vCableNumberLayout;
      TextInputLayout vCableNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCableNumberLayout == null) {
        break missingId;
      }

      id = R.id.vSaveAccountSwitch;
      Switch vSaveAccountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSaveAccountSwitch == null) {
        break missingId;
      }

      id = R.id.vSaveAccountTitle;
      TextView vSaveAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (vSaveAccountTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new FEditBankingDetailsBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, vAccountAlias, vAccountAliasLayout, vAccountHolderNameInfo,
          vAddBankingDetails, vAdvantagesItem1, vAdvantagesItem1Dot, vAdvantagesItem2,
          vAdvantagesItem2Dot, vAdvantagesLayout, vAdvantagesTitle, vCableNumber, vCableNumberInfo,
          vCableNumberLayout, vSaveAccountSwitch, vSaveAccountTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // which entry is absent, such as one ending in id/vSaveAccountTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind means a layout that lacks any bound view is reported right away, not at
    // the later point where the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
