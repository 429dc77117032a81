/*
 * Binds row_movement_header_date, a LinearLayout root holding the vMovementHeaderDate TextView,
 * using view binding rather than the data binding runtime. inflate builds the tree and hands it to
 * bind. bind looks the child up by id and throws when it is absent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class RowMovementHeaderDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vMovementHeaderDate;

  private RowMovementHeaderDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vMovementHeaderDate) {
    this.rootView = rootView;
    this.vMovementHeaderDate = vMovementHeaderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMovementHeaderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMovementHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. When attachToParent is true
    // the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_movement_header_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMovementHeaderDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view id that
    // was not found.
    missingId: {
      id = R.id.vMovementHeaderDate;
      TextView vMovementHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (vMovementHeaderDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new RowMovementHeaderDateBinding((LinearLayout) rootView, vMovementHeaderDate);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
