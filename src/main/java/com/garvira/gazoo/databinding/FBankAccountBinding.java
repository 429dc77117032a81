/*
 * Holds typed references to the child views of the f_bank_account layout, so callers reach the
 * IBAN and account-holder inputs, their error labels, the document view and the add button without
 * calling findViewById themselves. Both inflate overloads end in bind. bind looks up each required
 * child in a fixed order and builds the binding only when every lookup succeeds. If a lookup
 * fails, it throws a NullPointerException that names the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.BankDocumentView;

public final class FBankAccountBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. Every public field below is a
   * descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBankAccountBtn;

  @NonNull
  public final AppCompatEditText bankAccountIban;

  @NonNull
  public final TextInputLayout bankAccountIbanLayout;

  @NonNull
  public final AppCompatEditText bankAccountName;

  @NonNull
  public final TextInputLayout bankAccountNameIbanLayout;

  @NonNull
  public final BankDocumentView documentBankView;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView vErrorAccountHolder;

  @NonNull
  public final TextView vErrorIban;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all thirteen
   * lookups returned non-null.
   */
  private FBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBankAccountBtn, @NonNull AppCompatEditText bankAccountIban,
      @NonNull TextInputLayout bankAccountIbanLayout, @NonNull AppCompatEditText bankAccountName,
      @NonNull TextInputLayout bankAccountNameIbanLayout,
      @NonNull BankDocumentView documentBankView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull TextView textView12, @NonNull TextView vErrorAccountHolder,
      @NonNull TextView vErrorIban) {
    this.rootView = rootView;
    this.addBankAccountBtn = addBankAccountBtn;
    this.bankAccountIban = bankAccountIban;
    this.bankAccountIbanLayout = bankAccountIbanLayout;
    this.bankAccountName = bankAccountName;
    this.bankAccountNameIbanLayout = bankAccountNameIbanLayout;
    this.documentBankView = documentBankView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.textView12 = textView12;
    this.vErrorAccountHolder = vErrorAccountHolder;
    this.vErrorIban = vErrorIban;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. The parent only supplies layout
    // params, and attaching is done separately by addView. If attachToParent is true while parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.f_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FBankAccountBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so after a break it identifies exactly which
    // view was missing.
    int id;
    // Any break jumps past the constructor call to the error path below. Reaching the return
    // therefore means every field is non-null.
    missingId: {
      id = R.id.addBankAccountBtn;
      Button addBankAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBankAccountBtn == null) {
        break missingId;
      }

      id = R.id.bankAccountIban;
      AppCompatEditText bankAccountIban = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountIban == null) {
        break missingId;
      }

      id = R.id.bankAccountIbanLayout;
      TextInputLayout bankAccountIbanLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountIbanLayout == null) {
        break missingId;
      }

      id = R.id.bankAccountName;
      AppCompatEditText bankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bankAccountNameIbanLayout;
      TextInputLayout bankAccountNameIbanLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameIbanLayout == null) {
        break missingId;
      }

      id = R.id.documentBankView;
      BankDocumentView documentBankView = ViewBindings.findChildViewById(rootView, id);
      if (documentBankView == null) {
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

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.vErrorAccountHolder;
      TextView vErrorAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (vErrorAccountHolder == null) {
        break missingId;
      }

      id = R.id.vErrorIban;
      TextView vErrorIban = ViewBindings.findChildViewById(rootView, id);
      if (vErrorIban == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Binding any other view type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FBankAccountBinding((ConstraintLayout) rootView, addBankAccountBtn,
          bankAccountIban, bankAccountIbanLayout, bankAccountName, bankAccountNameIbanLayout,
          documentBankView, marginBottom, marginLeft, marginRight, marginTop, textView12,
          vErrorAccountHolder, vErrorIban);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.garvira.gazoo:id/vErrorIban when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
