/*
 * Wraps the tax reporter layout, a LinearLayout root holding a continue button and a spinner,
 * giving typed access to those views. The inflate methods create the view tree and pass it to
 * bind, which looks up each required child by id and fails if any is absent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FTaxReporterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueTaxReport;

  @NonNull
  public final Spinner spTaxReport;

  private FTaxReporterBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinueTaxReport,
      @NonNull Spinner spTaxReport) {
    this.rootView = rootView;
    this.btnContinueTaxReport = btnContinueTaxReport;
    this.spTaxReport = spTaxReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTaxReporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTaxReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout root
    // itself. If attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.f_tax_reporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTaxReporterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing and the block exits early,
    // id still names the view that failed.
    missingId: {
      id = R.id.btnContinueTaxReport;
      Button btnContinueTaxReport = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueTaxReport == null) {
        break missingId;
      }

      id = R.id.spTaxReport;
      Spinner spTaxReport = ViewBindings.findChildViewById(rootView, id);
      if (spTaxReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FTaxReporterBinding((LinearLayout) rootView, btnContinueTaxReport, spTaxReport);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
