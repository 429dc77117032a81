/*
 * Wraps the views of the a_kyc_camera layout in typed final fields so callers don't repeat view
 * lookups. Both inflate overloads end in bind, which finds each child by id under the inflated
 * root. It builds the instance only when every child is present; otherwise it throws with the
 * first absent id. The root must be a ConstraintLayout, and the container field is that same root.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

/**
 * Instances come only from bind, so once construction succeeds every view field is non-null.
 */
public final class AKycCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView kycCornerPositionDisclaimer;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final ImageView vBackArrow;

  @NonNull
  public final ImageView vCloseButton;

  @NonNull
  public final Button vInstaCapture;

  @NonNull
  public final ProgressBar vProgressBarPicture;

  @NonNull
  public final TextView vSideText;

  @NonNull
  public final TextView vTypeOfDocument;

  /**
   * Private so that bind's null checks always run before an instance exists; it only copies its
   * arguments.
   */
  private AKycCameraBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout container, @NonNull TextView kycCornerPositionDisclaimer,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop, @NonNull ImageView vBackArrow,
      @NonNull ImageView vCloseButton, @NonNull Button vInstaCapture,
      @NonNull ProgressBar vProgressBarPicture, @NonNull TextView vSideText,
      @NonNull TextView vTypeOfDocument) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.container = container;
    this.kycCornerPositionDisclaimer = kycCornerPositionDisclaimer;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vBackArrow = vBackArrow;
    this.vCloseButton = vCloseButton;
    this.vInstaCapture = vInstaCapture;
    this.vProgressBarPicture = vProgressBarPicture;
    this.vSideText = vSideText;
    this.vTypeOfDocument = vTypeOfDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AKycCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AKycCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The attach is then done explicitly below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.a_kyc_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view error is raised when the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AKycCameraBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed.
    // This skips the return and reaches the throw below. For example, if vBackArrow is absent, id
    // is R.id.vBackArrow and the message carries its resource name.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.kyc_corner_position_disclaimer;
      TextView kycCornerPositionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (kycCornerPositionDisclaimer == null) {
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

      id = R.id.vBackArrow;
      ImageView vBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (vBackArrow == null) {
        break missingId;
      }

      id = R.id.vCloseButton;
      ImageView vCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (vCloseButton == null) {
        break missingId;
      }

      id = R.id.vInstaCapture;
      Button vInstaCapture = ViewBindings.findChildViewById(rootView, id);
      if (vInstaCapture == null) {
        break missingId;
      }

      id = R.id.vProgressBarPicture;
      ProgressBar vProgressBarPicture = ViewBindings.findChildViewById(rootView, id);
      if (vProgressBarPicture == null) {
        break missingId;
      }

      id = R.id.vSideText;
      TextView vSideText = ViewBindings.findChildViewById(rootView, id);
      if (vSideText == null) {
        break missingId;
      }

      id = R.id.vTypeOfDocument;
      TextView vTypeOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (vTypeOfDocument == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root is cast again for the
      // private rootView field.
      return new AKycCameraBinding((ConstraintLayout) rootView, cameraPreview, container,
          kycCornerPositionDisclaimer, marginBottom, marginLeft, marginRight, marginTop, vBackArrow,
          vCloseButton, vInstaCapture, vProgressBarPicture, vSideText, vTypeOfDocument);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
