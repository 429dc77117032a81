/*
 * Holds the views of the transfer confirmation sheet: a title, receiver, value and description, a
 * continue button and a cancel text. inflate builds the view tree without attaching it, optionally
 * adds it to the parent, and then hands it to bind. bind looks up each child by id, checking them
 * one after another inside a labeled block. If a lookup fails it throws with the name of that id;
 * if all succeed it returns a holder that keeps the root and the six children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

/**
 * View binding for transfer_confirmation_bottom_sheet: the transfer summary with continue and
 * cancel.
 */
public final class TransferConfirmationBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private TransferConfirmationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull TextView tvCancel, @NonNull TextView tvDescription,
      @NonNull TextView tvReceiver, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvReceiver = tvReceiver;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot(), for instance as the sheet's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given, so that the root itself is
    // what gets bound; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.transfer_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so breaking out of the block leaves the first
    // missing view's id behind for the error message.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the sheet's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new TransferConfirmationBottomSheetBinding((LinearLayout) rootView, btnContinue,
          tvCancel, tvDescription, tvReceiver, tvTitle, tvValue);
    }
    // For example, if tvReceiver is absent, id is still R.id.tvReceiver and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
