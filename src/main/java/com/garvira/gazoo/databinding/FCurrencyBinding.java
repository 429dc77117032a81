/*
 * Holds typed references to the f_currency layout's views: a currency list, a continue button, a
 * title, a subtitle, a DisclaimerView and five guidelines. Both inflate overloads create the tree
 * from the layout resource and pass its root to bind. bind searches for every required view in a
 * fixed order and constructs the holder only when none is missing. Otherwise it throws a
 * NullPointerException that names the first absent id. Callers then read the public final fields,
 * and getRoot returns the ConstraintLayout that was bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public final class FCurrencyBinding implements ViewBinding {
  /**
   * The bound top view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final Button vContinue;

  @NonNull
  public final RecyclerView vCurrenciesRecyclerView;

  @NonNull
  public final TextView vCurrencySubtitle;

  @NonNull
  public final TextView vCurrencyTitle;

  @NonNull
  public final DisclaimerView vDisclaimerView;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private FCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop, @NonNull Button vContinue,
      @NonNull RecyclerView vCurrenciesRecyclerView, @NonNull TextView vCurrencySubtitle,
      @NonNull TextView vCurrencyTitle, @NonNull DisclaimerView vDisclaimerView) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vContinue = vContinue;
    this.vCurrenciesRecyclerView = vCurrenciesRecyclerView;
    this.vCurrencySubtitle = vCurrencySubtitle;
    this.vCurrencyTitle = vCurrencyTitle;
    this.vDisclaimerView = vDisclaimerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.f_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the new root is resolved by the same lookups.
    return bind(root);
  }

  @NonNull
  public static FCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Searches run in field order, starting with guideline2. A null result breaks out with id
    // naming that view, so the constructor runs only after all ten views are found.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.vContinue;
      Button vContinue = ViewBindings.findChildViewById(rootView, id);
      if (vContinue == null) {
        break missingId;
      }

      id = R.id.vCurrenciesRecyclerView;
      // Only the reference is found here. Nothing in this class gives the list an adapter or a
      // layout manager.
      RecyclerView vCurrenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vCurrenciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.vCurrencySubtitle;
      TextView vCurrencySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vCurrencySubtitle == null) {
        break missingId;
      }

      id = R.id.vCurrencyTitle;
      TextView vCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.vDisclaimerView;
      // findChildViewById returns a value typed by the variable it is assigned to. A view with
      // this id that is not a DisclaimerView would fail the assignment with ClassCastException
      // rather than take the missing-view path.
      DisclaimerView vDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (vDisclaimerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FCurrencyBinding((ConstraintLayout) rootView, guideline2, marginBottom, marginLeft,
          marginRight, marginTop, vContinue, vCurrenciesRecyclerView, vCurrencySubtitle,
          vCurrencyTitle, vDisclaimerView);
    }
    // Reached only after a break. For example, if vContinue is absent, the last four lookups never
    // run, and the message carries vContinue's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
