/*
 * Declares typed fields for the views of the required-documents layout, plus static factories that
 * inflate or bind it through the data binding library. No bindable variable or setter is declared
 * here, so the class only exposes views; a generated subclass supplies the binding logic. Each
 * overload without a component argument forwards to the deprecated one with DataBindingUtil's
 * default component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.f_required_documents.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.StepBar;

public abstract class FRequiredDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnMissingBankStatement;

  @NonNull
  public final Button btnMissingProofOfAddress;

  /**
   * Typed as TextView although named with a btn prefix, so only TextView methods are available on
   * it, and the same holds for btnRejectedProofOfAddress.
   */
  @NonNull
  public final TextView btnRejectedBankStatement;

  @NonNull
  public final TextView btnRejectedProofOfAddress;

  @NonNull
  public final ImageView ivWithdrawal;

  @NonNull
  public final TextView tvBankAccountPending;

  @NonNull
  public final TextView tvBankAccountRejected;

  @NonNull
  public final TextView tvBankAccountSuccess;

  @NonNull
  public final TextView tvBankStatementRejectedwarning;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPOARejected;

  @NonNull
  public final TextView tvPOARejectedWarning;

  @NonNull
  public final TextView tvProofOfAddressPending;

  @NonNull
  public final TextView tvProofOfAddressSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each ViewFlipper displays one child at a time; this class only holds the references and never
   * changes which child is shown.
   */
  @NonNull
  public final ViewFlipper vFlipperBankAccount;

  @NonNull
  public final ViewFlipper vFlipperPOA;

  @NonNull
  public final ConstraintLayout vImage;

  @NonNull
  public final StepBar vStepBar;

  /**
   * Called by the generated subclass with views taken from the inflated tree. The fields are
   * final, so the references are fixed for the binding's lifetime.
   */
  protected FRequiredDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnMissingBankStatement, Button btnMissingProofOfAddress,
      TextView btnRejectedBankStatement, TextView btnRejectedProofOfAddress, ImageView ivWithdrawal,
      TextView tvBankAccountPending, TextView tvBankAccountRejected, TextView tvBankAccountSuccess,
      TextView tvBankStatementRejectedwarning, TextView tvDescription, TextView tvInfo,
      TextView tvPOARejected, TextView tvPOARejectedWarning, TextView tvProofOfAddressPending,
      TextView tvProofOfAddressSuccess, TextView tvTitle, ViewFlipper vFlipperBankAccount,
      ViewFlipper vFlipperPOA, ConstraintLayout vImage, StepBar vStepBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnMissingBankStatement = btnMissingBankStatement;
    this.btnMissingProofOfAddress = btnMissingProofOfAddress;
    this.btnRejectedBankStatement = btnRejectedBankStatement;
    this.btnRejectedProofOfAddress = btnRejectedProofOfAddress;
    this.ivWithdrawal = ivWithdrawal;
    this.tvBankAccountPending = tvBankAccountPending;
    this.tvBankAccountRejected = tvBankAccountRejected;
    this.tvBankAccountSuccess = tvBankAccountSuccess;
    this.tvBankStatementRejectedwarning = tvBankStatementRejectedwarning;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvPOARejected = tvPOARejected;
    this.tvPOARejectedWarning = tvPOARejectedWarning;
    this.tvProofOfAddressPending = tvProofOfAddressPending;
    this.tvProofOfAddressSuccess = tvProofOfAddressSuccess;
    this.tvTitle = tvTitle;
    this.vFlipperBankAccount = vFlipperBankAccount;
    this.vFlipperPOA = vFlipperPOA;
    this.vImage = vImage;
    this.vStepBar = vStepBar;
  }

  /**
   * Inflates using root's layout params; if attachToRoot is true, the view is also added to root.
   */
  @NonNull
  public static FRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding object for this layout id, so the returned instance is the
    // generated subclass, not this abstract class.
    return ViewDataBinding.<FRequiredDocumentsBinding>inflateInternal(inflater, R.layout.f_required_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FRequiredDocumentsBinding>inflateInternal(inflater, R.layout.f_required_documents, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; no new inflation happens.
   */
  @NonNull
  public static FRequiredDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FRequiredDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.f_required_documents, since the
    // library returns the binding created for that layout.
    return (FRequiredDocumentsBinding)bind(component, view, R.layout.f_required_documents);
  }
}
