/*
 * Wraps the document-selection layout in a final view-binding holder with nine required child
 * views and a ConstraintLayout root. inflate always inflates with attachment off, attaches
 * afterwards if asked, and then passes the root to bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. None of the
 * nine views is optional.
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

public final class FSelectDocumentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which the ViewBinding interface requires.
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
  public final Button vConfirmDocumentType;

  @NonNull
  public final TextView vDocumentTitle;

  @NonNull
  public final RecyclerView vDocumentsRecyclerView;

  @NonNull
  public final TextView vSkipKYC;

  @NonNull
  public final TextView vSubtitleKYCDocument;

  private FSelectDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull Button vConfirmDocumentType, @NonNull TextView vDocumentTitle,
      @NonNull RecyclerView vDocumentsRecyclerView, @NonNull TextView vSkipKYC,
      @NonNull TextView vSubtitleKYCDocument) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vConfirmDocumentType = vConfirmDocumentType;
    this.vDocumentTitle = vDocumentTitle;
    this.vDocumentsRecyclerView = vDocumentsRecyclerView;
    this.vSkipKYC = vSkipKYC;
    this.vSubtitleKYCDocument = vSubtitleKYCDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView still uses parent to build layout
    // params, while root stays the inflated view itself, so bind receives the layout's own root.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.f_select_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSelectDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after any break the variable id names the
    // view that was missing. If both marginTop and vSkipKYC are absent, the message names
    // marginTop because it is checked first.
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

      id = R.id.vConfirmDocumentType;
      Button vConfirmDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmDocumentType == null) {
        break missingId;
      }

      id = R.id.vDocumentTitle;
      TextView vDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentTitle == null) {
        break missingId;
      }

      id = R.id.vDocumentsRecyclerView;
      RecyclerView vDocumentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vSkipKYC;
      TextView vSkipKYC = ViewBindings.findChildViewById(rootView, id);
      if (vSkipKYC == null) {
        break missingId;
      }

      id = R.id.vSubtitleKYCDocument;
      TextView vSubtitleKYCDocument = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitleKYCDocument == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type gives a
      // ClassCastException instead of the exception below.
      return new FSelectDocumentBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, marginTop, vConfirmDocumentType, vDocumentTitle, vDocumentsRecyclerView,
          vSkipKYC, vSubtitleKYCDocument);
    }
    // Puts the resource name in the message so the missing view can be identified, for example
    // "com.garvira.gazoo:id/vSkipKYC".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so a partly filled holder is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
