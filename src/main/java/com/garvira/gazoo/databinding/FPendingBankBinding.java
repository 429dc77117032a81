/*
 * Binds the pending-bank layout. inflate builds R.layout.f_pending_bank and passes its root to
 * bind. bind finds the two text views and the top image by id and stores them in final fields. The
 * first absent child ends the lookup with a NullPointerException naming it, and the root is cast
 * to ConstraintLayout.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FPendingBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView vTopImage;

  private FPendingBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView21,
      @NonNull TextView textView4, @NonNull ImageView vTopImage) {
    this.rootView = rootView;
    this.textView21 = textView21;
    this.textView4 = textView4;
    this.vTopImage = vTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPendingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPendingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is always what gets bound, since attaching is done separately below. The parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.f_pending_bank, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPendingBankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field order, so if both textView4 and vTopImage are missing, the error names
    // textView4.
    missingId: {
      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.vTopImage;
      ImageView vTopImage = ViewBindings.findChildViewById(rootView, id);
      if (vTopImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FPendingBankBinding((ConstraintLayout) rootView, textView21, textView4, vTopImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
