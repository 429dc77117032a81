/*
 * View binding for R.layout.row_investment_detail that looks up a separator, a title text view, a
 * value text view and a loading ProgressBar under a ConstraintLayout root. inflate always inflates
 * detached and then attaches by hand if asked, and both inflate overloads finish in bind. bind
 * resolves the four ids in declaration order and fails on the first one absent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class RowInvestmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ProgressBar vValueLoading;

  private RowInvestmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull ProgressBar vValueLoading) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vValueLoading = vValueLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvestmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the row gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvestmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_investment_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvestmentDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // The order here decides which id is reported: if both tvTitle and tvValue are absent, the
      // block stops at tvTitle.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vValueLoading;
      ProgressBar vValueLoading = ViewBindings.findChildViewById(rootView, id);
      if (vValueLoading == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child is present.
      return new RowInvestmentDetailBinding((ConstraintLayout) rootView, separator, tvTitle, tvValue,
          vValueLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, for example ending in
    // id/vValueLoading when only the loading bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
