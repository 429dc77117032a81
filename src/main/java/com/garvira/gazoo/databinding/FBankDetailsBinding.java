/*
 * Binds the f_bank_details layout: two side guidelines, a heading, an add-account button with its
 * caption, and a RecyclerView for the account list. inflate always inflates detached, optionally
 * adds the root to the parent, then hands it to bind. bind resolves the six children in
 * declaration order and stops at the first one that is absent. That failure is reported by its
 * resource name in a NullPointerException.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvira.gazoo.R;

public final class FBankDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final FloatingActionButton vAddNewAccount;

  @NonNull
  public final TextView vAddNewAccountText;

  /**
   * List container only. The adapter and layout manager must be set by the code that owns this
   * binding.
   */
  @NonNull
  public final RecyclerView vBankAccountsRecyclerView;

  /**
   * Reached only from bind after all six lookups succeeded, so none of the stored views is null.
   */
  private FBankDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull TextView textView20,
      @NonNull FloatingActionButton vAddNewAccount, @NonNull TextView vAddNewAccountText,
      @NonNull RecyclerView vBankAccountsRecyclerView) {
    this.rootView = rootView;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.textView20 = textView20;
    this.vAddNewAccount = vAddNewAccount;
    this.vAddNewAccountText = vAddNewAccountText;
    this.vBankAccountsRecyclerView = vBankAccountsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of the parent.
    // addView below is what actually attaches it.
    View root = inflater.inflate(R.layout.f_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FBankDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it still holds the id that
    // failed.
    int id;
    missingId: {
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

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.vAddNewAccount;
      FloatingActionButton vAddNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (vAddNewAccount == null) {
        break missingId;
      }

      id = R.id.vAddNewAccountText;
      TextView vAddNewAccountText = ViewBindings.findChildViewById(rootView, id);
      if (vAddNewAccountText == null) {
        break missingId;
      }

      id = R.id.vBankAccountsRecyclerView;
      RecyclerView vBankAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vBankAccountsRecyclerView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException here,
      // after the children were already found.
      return new FBankDetailsBinding((ConstraintLayout) rootView, marginLeft, marginRight,
          textView20, vAddNewAccount, vAddNewAccountText, vBankAccountsRecyclerView);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
