/*
 * Holds typed references to the views of the f_country_unabailable layout: a title, a subtitle,
 * three further texts, a confirm button and four edge guidelines, so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child and builds the immutable holder only after all of them are found. If any
 * lookup fails, binding ends with a NullPointerException naming the first missing resource, so no
 * instance ever has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FCountryUnabailableBinding implements ViewBinding {
  /**
   * The layout's top view, handed out only through getRoot so callers reach it via the ViewBinding
   * interface.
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
  public final Button vConfirmAddToList;

  @NonNull
  public final TextView vCountryUnavailableSubtitle;

  @NonNull
  public final TextView vCountryUnavailableTitle;

  @NonNull
  public final TextView vDontWorry;

  @NonNull
  public final TextView vEmail;

  @NonNull
  public final TextView vTermsAndConditions;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FCountryUnabailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull Guideline marginTop, @NonNull Button vConfirmAddToList,
      @NonNull TextView vCountryUnavailableSubtitle, @NonNull TextView vCountryUnavailableTitle,
      @NonNull TextView vDontWorry, @NonNull TextView vEmail,
      @NonNull TextView vTermsAndConditions) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vConfirmAddToList = vConfirmAddToList;
    this.vCountryUnavailableSubtitle = vCountryUnavailableSubtitle;
    this.vCountryUnavailableTitle = vCountryUnavailableTitle;
    this.vDontWorry = vDontWorry;
    this.vEmail = vEmail;
    this.vTermsAndConditions = vTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCountryUnabailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCountryUnabailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left false here and done by hand below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.f_country_unabailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both detached and just-attached roots.
    return bind(root);
  }

  @NonNull
  public static FCountryUnabailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, and the first null result breaks out of this block with id still
    // holding that view's id. The constructor runs only when all ten views are found.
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

      id = R.id.vConfirmAddToList;
      Button vConfirmAddToList = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmAddToList == null) {
        break missingId;
      }

      id = R.id.vCountryUnavailableSubtitle;
      TextView vCountryUnavailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vCountryUnavailableSubtitle == null) {
        break missingId;
      }

      id = R.id.vCountryUnavailableTitle;
      TextView vCountryUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCountryUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.vDontWorry;
      TextView vDontWorry = ViewBindings.findChildViewById(rootView, id);
      if (vDontWorry == null) {
        break missingId;
      }

      id = R.id.vEmail;
      TextView vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vTermsAndConditions;
      TextView vTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (vTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new FCountryUnabailableBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vConfirmAddToList, vCountryUnavailableSubtitle,
          vCountryUnavailableTitle, vDontWorry, vEmail, vTermsAndConditions);
    }
    // Reached only after a break. For example, if vEmail is absent, checking stops there,
    // vTermsAndConditions is never searched, and getResourceName turns the recorded id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
