/*
 * Wraps the nationality-selection layout in a final view-binding holder. The holder has ten
 * required child views, among them a DisclaimerView and an AppCompatEditText, plus its
 * ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and then call bind. bind fills every field or throws; there is no path that
 * returns a holder with a null view.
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

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public final class FSelectNationalityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final Button vConfirmNationality;

  @NonNull
  public final DisclaimerView vDisclaimerView;

  @NonNull
  public final TextView vHintNationality;

  @NonNull
  public final AppCompatEditText vSelectorNationality;

  @NonNull
  public final TextView vSubtitleKYCNationality;

  @NonNull
  public final TextView vTitleKYCNationality;

  private FSelectNationalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull Button vConfirmNationality, @NonNull DisclaimerView vDisclaimerView,
      @NonNull TextView vHintNationality, @NonNull AppCompatEditText vSelectorNationality,
      @NonNull TextView vSubtitleKYCNationality, @NonNull TextView vTitleKYCNationality) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vConfirmNationality = vConfirmNationality;
    this.vDisclaimerView = vDisclaimerView;
    this.vHintNationality = vHintNationality;
    this.vSelectorNationality = vSelectorNationality;
    this.vSubtitleKYCNationality = vSubtitleKYCNationality;
    this.vTitleKYCNationality = vTitleKYCNationality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSelectNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSelectNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, not the parent.
    // Attaching happens on the next line, and a null parent combined with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.f_select_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FSelectNationalityBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order from marginBottom to vTitleKYCNationality, and id is updated
    // before each search. A break therefore leaves id holding the first absent view. For example,
    // if only vHintNationality and vTitleKYCNationality are missing, id ends as
    // R.id.vHintNationality.
    missingId: {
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

      id = R.id.vConfirmNationality;
      Button vConfirmNationality = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmNationality == null) {
        break missingId;
      }

      id = R.id.vDisclaimerView;
      // The lookup is typed to DisclaimerView, so the view found under this id must be of that
      // type or a subclass.
      DisclaimerView vDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (vDisclaimerView == null) {
        break missingId;
      }

      id = R.id.vHintNationality;
      TextView vHintNationality = ViewBindings.findChildViewById(rootView, id);
      if (vHintNationality == null) {
        break missingId;
      }

      id = R.id.vSelectorNationality;
      AppCompatEditText vSelectorNationality = ViewBindings.findChildViewById(rootView, id);
      if (vSelectorNationality == null) {
        break missingId;
      }

      id = R.id.vSubtitleKYCNationality;
      TextView vSubtitleKYCNationality = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitleKYCNationality == null) {
        break missingId;
      }

      id = R.id.vTitleKYCNationality;
      TextView vTitleKYCNationality = ViewBindings.findChildViewById(rootView, id);
      if (vTitleKYCNationality == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails with a
      // ClassCastException at this point.
      return new FSelectNationalityBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vConfirmNationality, vDisclaimerView, vHintNationality,
          vSelectorNationality, vSubtitleKYCNationality, vTitleKYCNationality);
    }
    // getResourceName gives the id in package:id/name form, so the exception message identifies
    // the missing view by its layout name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; the caller never receives a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
