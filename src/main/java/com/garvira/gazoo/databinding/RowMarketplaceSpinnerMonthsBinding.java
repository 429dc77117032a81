/*
 * Exposes the row_marketplace_spinner_months layout, whose root is a single TextView, both through
 * getRoot and as tvSpinnerOption. The one-argument inflate passes a null parent and no attach.
 * Every path ends in bind, which wraps the root.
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

public final class RowMarketplaceSpinnerMonthsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerOption;

  private RowMarketplaceSpinnerMonthsBinding(@NonNull TextView rootView,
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
  public static RowMarketplaceSpinnerMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceSpinnerMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.row_marketplace_spinner_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceSpinnerMonthsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and option share one view, so no search by id happens. The cast throws
    // ClassCastException if the layout's root is not a TextView.
    TextView tvSpinnerOption = (TextView) rootView;

    return new RowMarketplaceSpinnerMonthsBinding((TextView) rootView, tvSpinnerOption);
  }
}
