/*
 * Wraps an inflated view_bank_document_side layout and exposes its views as typed fields, so
 * callers need no lookups of their own. The inflate overloads create the view hierarchy and pass
 * it to bind. bind finds each required child by id and builds the binding through the private
 * constructor. The root must be a LinearLayout, and a missing child makes bind throw an exception
 * naming that id, so the fields are non-null once an instance exists.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewBankDocumentSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button uploadBankBtn;

  @NonNull
  public final TextView uploadBankDocumentTxt;

  @NonNull
  public final TextView vAttachementTitle;

  /**
   * Holds the same view as rootView, because bind casts the root itself into this field instead of
   * looking it up as a child.
   */
  @NonNull
  public final LinearLayout vDocument;

  @NonNull
  public final TextView vDocumentName;

  @NonNull
  public final ConstraintLayout vDocumentSection;

  @NonNull
  public final TextView vRemoveDocument;

  @NonNull
  public final ImageView vSideIcon;

  @NonNull
  public final LinearLayout vUploadSection;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ViewBankDocumentSideBinding(@NonNull LinearLayout rootView, @NonNull Button uploadBankBtn,
      @NonNull TextView uploadBankDocumentTxt, @NonNull TextView vAttachementTitle,
      @NonNull LinearLayout vDocument, @NonNull TextView vDocumentName,
      @NonNull ConstraintLayout vDocumentSection, @NonNull TextView vRemoveDocument,
      @NonNull ImageView vSideIcon, @NonNull LinearLayout vUploadSection) {
    this.rootView = rootView;
    this.uploadBankBtn = uploadBankBtn;
    this.uploadBankDocumentTxt = uploadBankDocumentTxt;
    this.vAttachementTitle = vAttachementTitle;
    this.vDocument = vDocument;
    this.vDocumentName = vDocumentName;
    this.vDocumentSection = vDocumentSection;
    this.vRemoveDocument = vRemoveDocument;
    this.vSideIcon = vSideIcon;
    this.vUploadSection = vUploadSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the XML root are not applied until
   * the caller adds the view to a container.
   */
  @NonNull
  public static ViewBankDocumentSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankDocumentSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params, and addView below does
    // the attaching. Because of this, parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_bank_document_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankDocumentSideBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next one. Any null result breaks out of this
    // labelled block to the throw below and skips the return.
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.uploadBankBtn;
      Button uploadBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBankBtn == null) {
        break missingId;
      }

      id = R.id.uploadBankDocumentTxt;
      TextView uploadBankDocumentTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadBankDocumentTxt == null) {
        break missingId;
      }

      id = R.id.vAttachementTitle;
      TextView vAttachementTitle = ViewBindings.findChildViewById(rootView, id);
      if (vAttachementTitle == null) {
        break missingId;
      }

      LinearLayout vDocument = (LinearLayout) rootView;

      id = R.id.vDocumentName;
      TextView vDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentName == null) {
        break missingId;
      }

      id = R.id.vDocumentSection;
      ConstraintLayout vDocumentSection = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentSection == null) {
        break missingId;
      }

      id = R.id.vRemoveDocument;
      TextView vRemoveDocument = ViewBindings.findChildViewById(rootView, id);
      if (vRemoveDocument == null) {
        break missingId;
      }

      id = R.id.vSideIcon;
      ImageView vSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (vSideIcon == null) {
        break missingId;
      }

      id = R.id.vUploadSection;
      LinearLayout vUploadSection = ViewBindings.findChildViewById(rootView, id);
      if (vUploadSection == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ViewBankDocumentSideBinding((LinearLayout) rootView, uploadBankBtn,
          uploadBankDocumentTxt, vAttachementTitle, vDocument, vDocumentName, vDocumentSection,
          vRemoveDocument, vSideIcon, vUploadSection);
    }
    // Turns the last id tried into its full resource name. For example, a layout lacking
    // vRemoveDocument reports that name in the NullPointerException instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
