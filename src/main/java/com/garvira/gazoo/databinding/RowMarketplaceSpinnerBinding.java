/*
 * Gives typed access to a row layout whose root is itself a TextView. Both inflate overloads build
 * the view tree and pass its root to bind. As a result, rootView and tvSpinnerOption always hold
 * the same TextView.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvira.gazoo.R;

public final class RowMarketplaceSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerOption;

  private RowMarketplaceSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView tvSpinnerOption) {
    this.rootView = rootView;
    this.tvSpinnerOption = tvSpinnerOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketplaceSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true the root is added here, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.row_marketplace_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the option view. A root of any other type
    // fails this cast with ClassCastException.
    TextView tvSpinnerOption = (TextView) rootView;

    return new RowMarketplaceSpinnerBinding((TextView) rootView, tvSpinnerOption);
  }
}
