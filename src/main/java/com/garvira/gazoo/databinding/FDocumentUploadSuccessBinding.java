/*
 * Holds typed references to the views of the f_document_upload_success layout: an OK button, a
 * success image, a title, an inner ConstraintLayout and four guidelines. Inflation creates the
 * tree and passes its root to bind. bind resolves the eight children in a set order and builds the
 * holder only if every one exists. A missing view raises a NullPointerException naming its
 * resource, so an instance never holds a null field.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FDocumentUploadSuccessBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot, separate from the inner vImage layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vImage;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FDocumentUploadSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView ivSuccess, @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vImage) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivSuccess = ivSuccess;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.tvTitle = tvTitle;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDocumentUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDocumentUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. A true attachToParent adds the root below and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.f_document_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the views under the new root in either case.
    return bind(root);
  }

  @NonNull
  public static FDocumentUploadSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run from btnOK to vImage, and the first miss breaks out with id recording that view.
    // Searches look beneath the root, so a view nested inside vImage is still found.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vImage;
      // The inner layout is bound like any other child, and a null result here ends binding the
      // same way.
      ConstraintLayout vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FDocumentUploadSuccessBinding((ConstraintLayout) rootView, btnOK, ivSuccess,
          marginBottom, marginLeft, marginRight, marginTop, tvTitle, vImage);
    }
    // Reached only after a break. For example, a missing tvTitle leaves vImage unsearched, and the
    // message shows tvTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
