/*
 * Binds the passcode input layout's views into typed fields. inflate always inflates detached,
 * attaches to the parent only on request, then hands the root to bind. bind resolves eight
 * children by id, in order, and throws a NullPointerException naming the first id it cannot find.
 * The root itself becomes vPasscodeInputLayout.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewPasscodeInputBinding implements ViewBinding {
  /**
   * The same object as vPasscodeInputLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  @NonNull
  public final AppCompatEditText vPasscodeEditText;

  @NonNull
  public final TextView vPasscodeError;

  @NonNull
  public final ConstraintLayout vPasscodeInputLayout;

  @NonNull
  public final TextView vPasscodeReveal;

  @NonNull
  public final LinearLayout vPinlayout;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private ViewPasscodeInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView p1,
      @NonNull ImageView p2, @NonNull ImageView p3, @NonNull ImageView p4,
      @NonNull AppCompatEditText vPasscodeEditText, @NonNull TextView vPasscodeError,
      @NonNull ConstraintLayout vPasscodeInputLayout, @NonNull TextView vPasscodeReveal,
      @NonNull LinearLayout vPinlayout) {
    this.rootView = rootView;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.vPasscodeEditText = vPasscodeEditText;
    this.vPasscodeError = vPasscodeError;
    this.vPasscodeInputLayout = vPasscodeInputLayout;
    this.vPasscodeReveal = vPasscodeReveal;
    this.vPinlayout = vPinlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasscodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasscodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_passcode_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasscodeInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, and id then names the failed lookup.
    missingId: {
      id = R.id.p1;
      ImageView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.vPasscodeEditText;
      AppCompatEditText vPasscodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (vPasscodeEditText == null) {
        break missingId;
      }

      id = R.id.vPasscodeError;
      TextView vPasscodeError = ViewBindings.findChildViewById(rootView, id);
      if (vPasscodeError == null) {
        break missingId;
      }

      // The root carries this id, so it is cast instead of searched for. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vPasscodeInputLayout = (ConstraintLayout) rootView;

      id = R.id.vPasscodeReveal;
      TextView vPasscodeReveal = ViewBindings.findChildViewById(rootView, id);
      if (vPasscodeReveal == null) {
        break missingId;
      }

      id = R.id.vPinlayout;
      LinearLayout vPinlayout = ViewBindings.findChildViewById(rootView, id);
      if (vPinlayout == null) {
        break missingId;
      }

      // Only reached when all eight lookups are non-null.
      return new ViewPasscodeInputBinding((ConstraintLayout) rootView, p1, p2, p3, p4,
          vPasscodeEditText, vPasscodeError, vPasscodeInputLayout, vPasscodeReveal, vPinlayout);
    }
    // Resolves the int id to its resource name for the message, for example the full name of
    // vPinlayout if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
