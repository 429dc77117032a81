/*
 * Binds the f_edit_tax_details layout to eight typed fields: a continue button, a description, two
 * error texts, and two Material text inputs with their layouts. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each view by id and builds the instance only
 * once all are found; otherwise it throws a NullPointerException that names the first missing id.
 * The layout root must be a ConstraintLayout, since that is what getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public final class FEditTaxDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvDescription;

  /**
   * A standalone TextView, separate from the TextInputLayout fields. bind requires it just like
   * every other view, so it must exist in the layout.
   */
  @NonNull
  public final TextView tvFullNameError;

  @NonNull
  public final TextView tvTaxReportError;

  /**
   * Each TextInputEditText is paired with the TextInputLayout field after it. The field and its
   * layout each need their own id for bind to succeed.
   */
  @NonNull
  public final TextInputEditText vFullName;

  @NonNull
  public final TextInputLayout vFullNameLayout;

  @NonNull
  public final TextInputEditText vTaxNumber;

  @NonNull
  public final TextInputLayout vTaxNumberLayout;

  /**
   * Private and reached only from bind. Arguments must stay in this order because several share
   * the TextView and TextInputEditText types, so a swap would still compile.
   */
  private FEditTaxDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView tvDescription, @NonNull TextView tvFullNameError,
      @NonNull TextView tvTaxReportError, @NonNull TextInputEditText vFullName,
      @NonNull TextInputLayout vFullNameLayout, @NonNull TextInputEditText vTaxNumber,
      @NonNull TextInputLayout vTaxNumberLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvDescription = tvDescription;
    this.tvFullNameError = tvFullNameError;
    this.tvTaxReportError = tvTaxReportError;
    this.vFullName = vFullName;
    this.vFullNameLayout = vFullNameLayout;
    this.vTaxNumber = vTaxNumber;
    this.vTaxNumberLayout = vTaxNumberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FEditTaxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FEditTaxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. Attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.f_edit_tax_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FEditTaxDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If btnContinue and vTaxNumber are both missing,
      // the message names btnContinue, because it is checked first.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFullNameError;
      TextView tvFullNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameError == null) {
        break missingId;
      }

      id = R.id.tvTaxReportError;
      TextView tvTaxReportError = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxReportError == null) {
        break missingId;
      }

      id = R.id.vFullName;
      TextInputEditText vFullName = ViewBindings.findChildViewById(rootView, id);
      if (vFullName == null) {
        break missingId;
      }

      id = R.id.vFullNameLayout;
      TextInputLayout vFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vFullNameLayout == null) {
        break missingId;
      }

      id = R.id.vTaxNumber;
      TextInputEditText vTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (vTaxNumber == null) {
        break missingId;
      }

      id = R.id.vTaxNumberLayout;
      TextInputLayout vTaxNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTaxNumberLayout == null) {
        break missingId;
      }

      // Only reached after all eight views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FEditTaxDetailsBinding((ConstraintLayout) rootView, btnContinue, tvDescription,
          tvFullNameError, tvTaxReportError, vFullName, vFullNameLayout, vTaxNumber,
          vTaxNumberLayout);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
