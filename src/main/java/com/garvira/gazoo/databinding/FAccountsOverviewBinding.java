/*
 * Holds typed references to the views of the f_accounts_overview layout, whose root is a
 * ViewFlipper. inflate creates the layout and hands the root to bind. bind checks the children one
 * id at a time in a fixed order and stops at the first id it cannot find. The root also serves as
 * the container field. The vMyAccount row is wrapped in its own RowAccountBinding, so callers
 * reach that row's views through a nested binding rather than a raw View.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.BalanceAndInterest;
import com.garvira.gazoo.widgets.AlertView;

public final class FAccountsOverviewBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final View bottomExtraSpace;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ViewFlipper container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutSmartWallet;

  @NonNull
  public final LinearLayout layoutTechVision;

  @NonNull
  public final TextView tvSmartVision;

  @NonNull
  public final TextView tvTechVision;

  @NonNull
  public final BalanceAndInterest vBalanceAndInterest;

  @NonNull
  public final Button vButtonAddFunds;

  @NonNull
  public final Button vButtonSeeProducts;

  @NonNull
  public final LinearLayout vIncreaseBusinessButtons;

  @NonNull
  public final RecyclerView vInvestmentsRecyclerView;

  /**
   * Nested binding for the row under R.id.vMyAccount; bind builds it from the raw view it finds
   * there.
   */
  @NonNull
  public final RowAccountBinding vMyAccount;

  @NonNull
  public final View viewSmartVision;

  @NonNull
  public final View viewTechVision;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private FAccountsOverviewBinding(@NonNull ViewFlipper rootView, @NonNull AlertView alertView,
      @NonNull View bottomExtraSpace, @NonNull ViewFlipper container, @NonNull View divider,
      @NonNull LinearLayout layoutSelect, @NonNull LinearLayout layoutSmartWallet,
      @NonNull LinearLayout layoutTechVision, @NonNull TextView tvSmartVision,
      @NonNull TextView tvTechVision, @NonNull BalanceAndInterest vBalanceAndInterest,
      @NonNull Button vButtonAddFunds, @NonNull Button vButtonSeeProducts,
      @NonNull LinearLayout vIncreaseBusinessButtons,
      @NonNull RecyclerView vInvestmentsRecyclerView, @NonNull RowAccountBinding vMyAccount,
      @NonNull View viewSmartVision, @NonNull View viewTechVision) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.bottomExtraSpace = bottomExtraSpace;
    this.container = container;
    this.divider = divider;
    this.layoutSelect = layoutSelect;
    this.layoutSmartWallet = layoutSmartWallet;
    this.layoutTechVision = layoutTechVision;
    this.tvSmartVision = tvSmartVision;
    this.tvTechVision = tvTechVision;
    this.vBalanceAndInterest = vBalanceAndInterest;
    this.vButtonAddFunds = vButtonAddFunds;
    this.vButtonSeeProducts = vButtonSeeProducts;
    this.vIncreaseBusinessButtons = vIncreaseBusinessButtons;
    this.vInvestmentsRecyclerView = vInvestmentsRecyclerView;
    this.vMyAccount = vMyAccount;
    this.viewSmartVision = viewSmartVision;
    this.viewTechVision = viewTechVision;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FAccountsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the layout is inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAccountsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterward, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.f_accounts_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAccountsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id at the first missing view.
    // Later views are not checked once one is missing.
    missingId: {
      id = R.id.alertView;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.bottomExtraSpace;
      View bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so no null check applies here. A root
      // that is not a ViewFlipper throws ClassCastException at this point.
      ViewFlipper container = (ViewFlipper) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutSmartWallet;
      LinearLayout layoutSmartWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartWallet == null) {
        break missingId;
      }

      id = R.id.layoutTechVision;
      LinearLayout layoutTechVision = ViewBindings.findChildViewById(rootView, id);
      if (layoutTechVision == null) {
        break missingId;
      }

      id = R.id.tvSmartVision;
      TextView tvSmartVision = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartVision == null) {
        break missingId;
      }

      id = R.id.tvTechVision;
      TextView tvTechVision = ViewBindings.findChildViewById(rootView, id);
      if (tvTechVision == null) {
        break missingId;
      }

      id = R.id.vBalanceAndInterest;
      BalanceAndInterest vBalanceAndInterest = ViewBindings.findChildViewById(rootView, id);
      if (vBalanceAndInterest == null) {
        break missingId;
      }

      id = R.id.vButtonAddFunds;
      Button vButtonAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (vButtonAddFunds == null) {
        break missingId;
      }

      id = R.id.vButtonSeeProducts;
      Button vButtonSeeProducts = ViewBindings.findChildViewById(rootView, id);
      if (vButtonSeeProducts == null) {
        break missingId;
      }

      id = R.id.vIncreaseBusinessButtons;
      LinearLayout vIncreaseBusinessButtons = ViewBindings.findChildViewById(rootView, id);
      if (vIncreaseBusinessButtons == null) {
        break missingId;
      }

      id = R.id.vInvestmentsRecyclerView;
      RecyclerView vInvestmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vInvestmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vMyAccount;
      // Found as a plain View because the row is exposed through its binding rather than by its
      // own type.
      View vMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (vMyAccount == null) {
        break missingId;
      }
      // Replaces the raw view with its binding; any rules about the row's own children are
      // enforced inside RowAccountBinding.bind, not here.
      RowAccountBinding binding_vMyAccount = RowAccountBinding.bind(vMyAccount);

      id = R.id.viewSmartVision;
      View viewSmartVision = ViewBindings.findChildViewById(rootView, id);
      if (viewSmartVision == null) {
        break missingId;
      }

      id = R.id.viewTechVision;
      View viewTechVision = ViewBindings.findChildViewById(rootView, id);
      if (viewTechVision == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, matching the cast above.
      return new FAccountsOverviewBinding((ViewFlipper) rootView, alertView, bottomExtraSpace,
          container, divider, layoutSelect, layoutSmartWallet, layoutTechVision, tvSmartVision,
          tvTechVision, vBalanceAndInterest, vButtonAddFunds, vButtonSeeProducts,
          vIncreaseBusinessButtons, vInvestmentsRecyclerView, binding_vMyAccount, viewSmartVision,
          viewTechVision);
    }
    // For example, if alertView and bottomExtraSpace are present but divider is missing, id holds
    // R.id.divider and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
