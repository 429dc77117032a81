/*
 * Finds the two buttons of dialog_location in an inflated tree and holds them together with its
 * LinearLayout root, without the data-binding runtime. Both inflate overloads inflate detached and
 * then call bind. bind checks both ids before building the binding, and if one is absent it fails
 * with that id's resource name.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

/**
 * View binding for dialog_location: the consent and decline buttons.
 */
public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button vNegativeButton;

  @NonNull
  public final Button vPositiveButton;

  private DialogLocationBinding(@NonNull LinearLayout rootView, @NonNull Button vNegativeButton,
      @NonNull Button vPositiveButton) {
    this.rootView = rootView;
    this.vNegativeButton = vNegativeButton;
    this.vPositiveButton = vPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters, and the
    // view is then added by hand below. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error. id holds the last id
    // tried, so the message names the first missing view.
    missingId: {
      id = R.id.vNegativeButton;
      Button vNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (vNegativeButton == null) {
        break missingId;
      }

      id = R.id.vPositiveButton;
      Button vPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (vPositiveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new DialogLocationBinding((LinearLayout) rootView, vNegativeButton, vPositiveButton);
    }
    // For example, if vNegativeButton is found but vPositiveButton is not, id is
    // R.id.vPositiveButton and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
