/*
 * Caches typed references to the twelve views of the f_settings_referral_code layout, whose root
 * is a ConstraintLayout. inflate creates the layout unattached, adds it to the parent itself when
 * asked and calls bind. bind checks each id in a fixed order and builds the holder only if all
 * twelve are present; the first missing id is reported in a NullPointerException. No data is bound
 * here.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FSettingsReferralCodeBinding implements ViewBinding {

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Typed as plain View, so a view of any class under this id is accepted without a narrower cast.
   */
  @NonNull
  public final View referralCodeHeaderLayout;

  @NonNull
  public final Button vCopyShareCodeButton;

  @NonNull
  public final Guideline vGuidelineLeft;

  @NonNull
  public final Guideline vGuidelineRight;

  @NonNull
  public final TextView vShareBonudTextBody;

  @NonNull
  public final TextView vShareBonusTextTitle;

  @NonNull
  public final Button vShareCodeButton;

  @NonNull
  public final TextView vShareCodeTextCardBody;

  @NonNull
  public final TextView vShareCodeTextCardTitle;

  private FSettingsReferralCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull View referralCodeHeaderLayout, @NonNull Button vCopyShareCodeButton,
      @NonNull Guideline vGuidelineLeft, @NonNull Guideline vGuidelineRight,
      @NonNull TextView vShareBonudTextBody, @NonNull TextView vShareBonusTextTitle,
      @NonNull Button vShareCodeButton, @NonNull TextView vShareCodeTextCardBody,
      @NonNull TextView vShareCodeTextCardTitle) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.referralCodeHeaderLayout = referralCodeHeaderLayout;
    this.vCopyShareCodeButton = vCopyShareCodeButton;
    this.vGuidelineLeft = vGuidelineLeft;
    this.vGuidelineRight = vGuidelineRight;
    this.vShareBonudTextBody = vShareBonudTextBody;
    this.vShareBonusTextTitle = vShareBonusTextTitle;
    this.vShareCodeButton = vShareCodeButton;
    this.vShareCodeTextCardBody = vShareCodeTextCardBody;
    this.vShareCodeTextCardTitle = vShareCodeTextCardTitle;
  }

  @NonNull
  public static FSettingsReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSettingsReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens through addView so
    // that bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.f_settings_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSettingsReferralCodeBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run from cardView6 to vShareCodeTextCardTitle. If several views are missing, only
    // the first one in this order is reported, because break leaves id at that value.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // This check only requires that some view exists under this id, since the field accepts any
      // View.
      id = R.id.referralCodeHeaderLayout;
      View referralCodeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeHeaderLayout == null) {
        break missingId;
      }

      id = R.id.vCopyShareCodeButton;
      Button vCopyShareCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (vCopyShareCodeButton == null) {
        break missingId;
      }

      id = R.id.vGuidelineLeft;
      Guideline vGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.vGuidelineRight;
      Guideline vGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (vGuidelineRight == null) {
        break missingId;
      }

      id = R.id.vShareBonudTextBody;
      TextView vShareBonudTextBody = ViewBindings.findChildViewById(rootView, id);
      if (vShareBonudTextBody == null) {
        break missingId;
      }

      id = R.id.vShareBonusTextTitle;
      TextView vShareBonusTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (vShareBonusTextTitle == null) {
        break missingId;
      }

      id = R.id.vShareCodeButton;
      Button vShareCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (vShareCodeButton == null) {
        break missingId;
      }

      id = R.id.vShareCodeTextCardBody;
      TextView vShareCodeTextCardBody = ViewBindings.findChildViewById(rootView, id);
      if (vShareCodeTextCardBody == null) {
        break missingId;
      }

      id = R.id.vShareCodeTextCardTitle;
      TextView vShareCodeTextCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vShareCodeTextCardTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all child ids were found.
      return new FSettingsReferralCodeBinding((ConstraintLayout) rootView, cardView6, guideline3,
          guideline4, referralCodeHeaderLayout, vCopyShareCodeButton, vGuidelineLeft,
          vGuidelineRight, vShareBonudTextBody, vShareBonusTextTitle, vShareCodeButton,
          vShareCodeTextCardBody, vShareCodeTextCardTitle);
    }
    // The id left by the failed lookup is turned into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
