/*
 * Gives typed access to the views of the proof-of-address form layout, with no data binding
 * expressions involved. The inflate overloads build the view tree from
 * R.layout.f_proof_of_address_form and hand its root to bind. bind looks up each required child by
 * id and either builds the binding or throws, naming the first id it could not find. Every view
 * field is final and set once through the private constructor, so an instance only exists when all
 * seventeen child views were found. getRoot returns the top ConstraintLayout.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public final class FProofOfAddressFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivTest;

  /**
   * The three Guideline fields are layout guides, not visible widgets, yet bind still requires
   * each of them to be present.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvProofOfAddressDescription;

  @NonNull
  public final TextView tvProofOfAddressTitle;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final ViewFlipper vBtnFlipper;

  @NonNull
  public final DisclaimerView vDisclaimer;

  @NonNull
  public final DisclaimerView vDisclaimerError;

  @NonNull
  public final Button vReplaceFiles;

  @NonNull
  public final TextView vSelectFiles;

  @NonNull
  public final TextView vSelectFiles2;

  @NonNull
  public final LinearLayout vSuccess;

  /**
   * Private, so bind is the only way to create an instance; it passes the views in the same order
   * as these parameters.
   */
  private FProofOfAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView ivFile, @NonNull ImageView ivTest,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull TextView tvFileName,
      @NonNull TextView tvProofOfAddressDescription, @NonNull TextView tvProofOfAddressTitle,
      @NonNull TextView tvUploading, @NonNull ViewFlipper vBtnFlipper,
      @NonNull DisclaimerView vDisclaimer, @NonNull DisclaimerView vDisclaimerError,
      @NonNull Button vReplaceFiles, @NonNull TextView vSelectFiles,
      @NonNull TextView vSelectFiles2, @NonNull LinearLayout vSuccess) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivFile = ivFile;
    this.ivTest = ivTest;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvFileName = tvFileName;
    this.tvProofOfAddressDescription = tvProofOfAddressDescription;
    this.tvProofOfAddressTitle = tvProofOfAddressTitle;
    this.tvUploading = tvUploading;
    this.vBtnFlipper = vBtnFlipper;
    this.vDisclaimer = vDisclaimer;
    this.vDisclaimerError = vDisclaimerError;
    this.vReplaceFiles = vReplaceFiles;
    this.vSelectFiles = vSelectFiles;
    this.vSelectFiles2 = vSelectFiles2;
    this.vSuccess = vSuccess;
  }

  /**
   * Returns the same view object that was passed to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are ignored and the
   * caller must add the view somewhere itself.
   */
  @NonNull
  public static FProofOfAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FProofOfAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // the parent, which bind needs; attaching is done afterwards by hand. Passing parent still
    // lets layout params be generated for that parent.
    View root = inflater.inflate(R.layout.f_proof_of_address_form, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seventeen child views in a fixed order and stops at the first null, so lookups
   * after a missing view are never made. A view with the right id but a different class fails with
   * a ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public static FProofOfAddressFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup jump past the return straight to the error code below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivTest;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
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

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvProofOfAddressDescription;
      TextView tvProofOfAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProofOfAddressDescription == null) {
        break missingId;
      }

      id = R.id.tvProofOfAddressTitle;
      TextView tvProofOfAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProofOfAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvUploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      id = R.id.vBtnFlipper;
      ViewFlipper vBtnFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vBtnFlipper == null) {
        break missingId;
      }

      id = R.id.vDisclaimer;
      DisclaimerView vDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (vDisclaimer == null) {
        break missingId;
      }

      id = R.id.vDisclaimerError;
      DisclaimerView vDisclaimerError = ViewBindings.findChildViewById(rootView, id);
      if (vDisclaimerError == null) {
        break missingId;
      }

      id = R.id.vReplaceFiles;
      Button vReplaceFiles = ViewBindings.findChildViewById(rootView, id);
      if (vReplaceFiles == null) {
        break missingId;
      }

      id = R.id.vSelectFiles;
      TextView vSelectFiles = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFiles == null) {
        break missingId;
      }

      id = R.id.vSelectFiles2;
      TextView vSelectFiles2 = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFiles2 == null) {
        break missingId;
      }

      id = R.id.vSuccess;
      LinearLayout vSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vSuccess == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FProofOfAddressFormBinding((ConstraintLayout) rootView, btnContinue, ivFile, ivTest,
          marginBottom, marginLeft, marginRight, tvFileName, tvProofOfAddressDescription,
          tvProofOfAddressTitle, tvUploading, vBtnFlipper, vDisclaimer, vDisclaimerError,
          vReplaceFiles, vSelectFiles, vSelectFiles2, vSuccess);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // ivFile is reported by its entry name ivFile rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
