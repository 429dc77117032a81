/*
 * Plain view binding for f_investment_movements_tab that holds its RelativeLayout root, a
 * ProgressBar and a RecyclerView. The inflate overloads inflate the layout and hand the result to
 * bind, which looks up both views and fails with the resource name of the first one that is
 * absent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FInvestmentMovementsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView vMovementsRecyclerView;

  private FInvestmentMovementsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView vMovementsRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.vMovementsRecyclerView = vMovementsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FInvestmentMovementsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FInvestmentMovementsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout parameters; attaching, when
    // asked, happens on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.f_investment_movements_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FInvestmentMovementsTabBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so with both views absent the error names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vMovementsRecyclerView;
      RecyclerView vMovementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vMovementsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FInvestmentMovementsTabBinding((RelativeLayout) rootView, progressBar,
          vMovementsRecyclerView);
    }
    // id still holds the id of the lookup that failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
