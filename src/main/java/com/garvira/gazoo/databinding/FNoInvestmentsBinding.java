/*
 * Gives typed access to the no-investments layout: a title, a subtitle, three disclaimer
 * containers, two disclaimer texts and an add-funds button under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each view by id below the root and builds the
 * binding only when all eight are found. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id in lookup order, so a returned binding never holds a null view.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FNoInvestmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button vButtonAddFunds;

  @NonNull
  public final LinearLayout vFirstDisclaimerNoInvestments;

  @NonNull
  public final TextView vFirstDisclaimerText;

  @NonNull
  public final LinearLayout vSecondDisclaimerNoInvestments;

  @NonNull
  public final TextView vSecondDisclaimerText;

  @NonNull
  public final TextView vSubtitleNoInvestments;

  @NonNull
  public final LinearLayout vThirdDisclaimerNoInvestments;

  @NonNull
  public final TextView vTitleNoInvestments;

  private FNoInvestmentsBinding(@NonNull ConstraintLayout rootView, @NonNull Button vButtonAddFunds,
      @NonNull LinearLayout vFirstDisclaimerNoInvestments, @NonNull TextView vFirstDisclaimerText,
      @NonNull LinearLayout vSecondDisclaimerNoInvestments, @NonNull TextView vSecondDisclaimerText,
      @NonNull TextView vSubtitleNoInvestments,
      @NonNull LinearLayout vThirdDisclaimerNoInvestments, @NonNull TextView vTitleNoInvestments) {
    this.rootView = rootView;
    this.vButtonAddFunds = vButtonAddFunds;
    this.vFirstDisclaimerNoInvestments = vFirstDisclaimerNoInvestments;
    this.vFirstDisclaimerText = vFirstDisclaimerText;
    this.vSecondDisclaimerNoInvestments = vSecondDisclaimerNoInvestments;
    this.vSecondDisclaimerText = vSecondDisclaimerText;
    this.vSubtitleNoInvestments = vSubtitleNoInvestments;
    this.vThirdDisclaimerNoInvestments = vThirdDisclaimerNoInvestments;
    this.vTitleNoInvestments = vTitleNoInvestments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FNoInvestmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FNoInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build the root's
    // layout params from that parent. Attaching is then done by hand, and with attachToParent true
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.f_no_investments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FNoInvestmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds the view that
    // was missing. For example, if the first two views are found and vFirstDisclaimerText is not,
    // id is R.id.vFirstDisclaimerText when control leaves the block.
    missingId: {
      id = R.id.vButtonAddFunds;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child matches.
      Button vButtonAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (vButtonAddFunds == null) {
        break missingId;
      }

      id = R.id.vFirstDisclaimerNoInvestments;
      LinearLayout vFirstDisclaimerNoInvestments = ViewBindings.findChildViewById(rootView, id);
      if (vFirstDisclaimerNoInvestments == null) {
        break missingId;
      }

      id = R.id.vFirstDisclaimerText;
      TextView vFirstDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (vFirstDisclaimerText == null) {
        break missingId;
      }

      id = R.id.vSecondDisclaimerNoInvestments;
      LinearLayout vSecondDisclaimerNoInvestments = ViewBindings.findChildViewById(rootView, id);
      if (vSecondDisclaimerNoInvestments == null) {
        break missingId;
      }

      id = R.id.vSecondDisclaimerText;
      TextView vSecondDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (vSecondDisclaimerText == null) {
        break missingId;
      }

      id = R.id.vSubtitleNoInvestments;
      TextView vSubtitleNoInvestments = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitleNoInvestments == null) {
        break missingId;
      }

      id = R.id.vThirdDisclaimerNoInvestments;
      LinearLayout vThirdDisclaimerNoInvestments = ViewBindings.findChildViewById(rootView, id);
      if (vThirdDisclaimerNoInvestments == null) {
        break missingId;
      }

      id = R.id.vTitleNoInvestments;
      TextView vTitleNoInvestments = ViewBindings.findChildViewById(rootView, id);
      if (vTitleNoInvestments == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FNoInvestmentsBinding((ConstraintLayout) rootView, vButtonAddFunds,
          vFirstDisclaimerNoInvestments, vFirstDisclaimerText, vSecondDisclaimerNoInvestments,
          vSecondDisclaimerText, vSubtitleNoInvestments, vThirdDisclaimerNoInvestments,
          vTitleNoInvestments);
    }
    // getResourceName gives the full resource name, with package, type and entry, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
