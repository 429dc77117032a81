/*
 * Holds typed references to the views of the f_settings_my_documents layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent and then passes it to
 * bind. bind looks up seven child ids and creates the holder only when all of them are found;
 * otherwise it throws. No values are bound; the class only saves repeated view lookups.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public final class FSettingsMyDocumentsBinding implements ViewBinding {

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout layoutMonthlyStatement;

  @NonNull
  public final LinearLayout layoutPositionGlobal;

  @NonNull
  public final LinearLayout layoutPositionGlobalTransaction;

  @NonNull
  public final LinearLayout layoutStatement;

  @NonNull
  public final DisclaimerView vDisclaimerView;

  @NonNull
  public final RecyclerView vMyDocumentsRecyclerView;

  private FSettingsMyDocumentsBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout layoutMonthlyStatement, @NonNull LinearLayout layoutPositionGlobal,
      @NonNull LinearLayout layoutPositionGlobalTransaction,
      @NonNull LinearLayout layoutStatement, @NonNull DisclaimerView vDisclaimerView,
      @NonNull RecyclerView vMyDocumentsRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.layoutMonthlyStatement = layoutMonthlyStatement;
    this.layoutPositionGlobal = layoutPositionGlobal;
    this.layoutPositionGlobalTransaction = layoutPositionGlobalTransaction;
    this.layoutStatement = layoutStatement;
    this.vDisclaimerView = vDisclaimerView;
    this.vMyDocumentsRecyclerView = vMyDocumentsRecyclerView;
  }

  @NonNull
  public static FSettingsMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSettingsMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the parent used only for layout params.
    // Attaching is then done by addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.f_settings_my_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSettingsMyDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of the labeled block past the return, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutMonthlyStatement;
      LinearLayout layoutMonthlyStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthlyStatement == null) {
        break missingId;
      }

      id = R.id.layoutPositionGlobal;
      LinearLayout layoutPositionGlobal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionGlobal == null) {
        break missingId;
      }

      id = R.id.layoutPositionGlobalTransaction;
      LinearLayout layoutPositionGlobalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionGlobalTransaction == null) {
        break missingId;
      }

      id = R.id.layoutStatement;
      LinearLayout layoutStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatement == null) {
        break missingId;
      }

      id = R.id.vDisclaimerView;
      DisclaimerView vDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (vDisclaimerView == null) {
        break missingId;
      }

      id = R.id.vMyDocumentsRecyclerView;
      RecyclerView vMyDocumentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vMyDocumentsRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FSettingsMyDocumentsBinding((LinearLayout) rootView, header,
          layoutMonthlyStatement, layoutPositionGlobal, layoutPositionGlobalTransaction,
          layoutStatement, vDisclaimerView, vMyDocumentsRecyclerView);
    }
    // getResourceName returns a name of the form package:id/entry. For example, a missing header
    // gives a message ending in ":id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
