/*
 * Holds typed references to the views of a referral code banner, found by id in
 * view_referral_code_banner. inflate creates the view tree and passes it to bind. bind looks up
 * each required child and builds the instance, or throws naming the first id it cannot find. The
 * root ConstraintLayout also serves as vReferralCode.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewReferralCodeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vRefCodeClose;

  @NonNull
  public final ImageView vRefCodeImage;

  @NonNull
  public final TextView vRefCodeTitle;

  @NonNull
  public final ConstraintLayout vReferralCode;

  @NonNull
  public final TextView vReferralCodeSubtitle;

  private ViewReferralCodeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vRefCodeClose, @NonNull ImageView vRefCodeImage,
      @NonNull TextView vRefCodeTitle, @NonNull ConstraintLayout vReferralCode,
      @NonNull TextView vReferralCodeSubtitle) {
    this.rootView = rootView;
    this.vRefCodeClose = vRefCodeClose;
    this.vRefCodeImage = vRefCodeImage;
    this.vRefCodeTitle = vRefCodeTitle;
    this.vReferralCode = vReferralCode;
    this.vReferralCodeSubtitle = vReferralCodeSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralCodeBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralCodeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params, and attached by hand
    // afterwards. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_referral_code_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralCodeBannerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the exception below; reaching the
    // return means every child was found.
    missingId: {
      id = R.id.vRefCodeClose;
      ImageView vRefCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (vRefCodeClose == null) {
        break missingId;
      }

      id = R.id.vRefCodeImage;
      ImageView vRefCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (vRefCodeImage == null) {
        break missingId;
      }

      id = R.id.vRefCodeTitle;
      TextView vRefCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRefCodeTitle == null) {
        break missingId;
      }

      // No lookup is done: the root itself is vReferralCode, so it cannot be missing, though the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vReferralCode = (ConstraintLayout) rootView;

      id = R.id.vReferralCodeSubtitle;
      TextView vReferralCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vReferralCodeSubtitle == null) {
        break missingId;
      }

      return new ViewReferralCodeBannerBinding((ConstraintLayout) rootView, vRefCodeClose,
          vRefCodeImage, vRefCodeTitle, vReferralCode, vReferralCodeSubtitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
