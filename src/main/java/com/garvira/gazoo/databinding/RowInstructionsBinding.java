/*
 * Plain view binding for R.layout.row_instructions: inflate builds the tree, and bind resolves the
 * vItemTitle and vNumber text views by id, with the root itself doubling as vInstructionRow. bind
 * checks each lookup in turn and leaves the labeled block at the first null, so the exception
 * names only the first id not found.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class RowInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vInstructionRow;

  @NonNull
  public final TextView vItemTitle;

  @NonNull
  public final TextView vNumber;

  private RowInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vInstructionRow, @NonNull TextView vItemTitle,
      @NonNull TextView vNumber) {
    this.rootView = rootView;
    this.vInstructionRow = vInstructionRow;
    this.vItemTitle = vItemTitle;
    this.vNumber = vNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params, and attaching is done
    // separately below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.row_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInstructionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException before
      // any id is checked.
      ConstraintLayout vInstructionRow = (ConstraintLayout) rootView;

      id = R.id.vItemTitle;
      TextView vItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (vItemTitle == null) {
        break missingId;
      }

      id = R.id.vNumber;
      TextView vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      return new RowInstructionsBinding((ConstraintLayout) rootView, vInstructionRow, vItemTitle,
          vNumber);
    }
    // For example, with no vNumber view, id still holds R.id.vNumber and the message ends with its
    // resource name, such as <package>:id/vNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
