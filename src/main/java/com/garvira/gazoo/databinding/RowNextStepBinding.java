/*
 * Wraps row_next_step, whose root is a LinearLayout holding two text views, using plain view
 * binding with no data binding machinery. inflate always inflates without attaching and then adds
 * the root itself when asked. Both inflate overloads end in bind, which finds each child by id and
 * fails fast when one is missing.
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

/**
 * View binding for row_next_step: a title and a subtitle.
 */
public final class RowNextStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vItemSubTitle;

  @NonNull
  public final TextView vItemTitle;

  private RowNextStepBinding(@NonNull LinearLayout rootView, @NonNull TextView vItemSubTitle,
      @NonNull TextView vItemTitle) {
    this.rootView = rootView;
    this.vItemSubTitle = vItemSubTitle;
    this.vItemTitle = vItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent, while the add step is left to the check below.
    View root = inflater.inflate(R.layout.row_next_step, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNextStepBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id on the view being sought, so breaking out leaves id at the first
    // missing view, for example R.id.vItemTitle when only the subtitle is found.
    missingId: {
      id = R.id.vItemSubTitle;
      TextView vItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (vItemSubTitle == null) {
        break missingId;
      }

      id = R.id.vItemTitle;
      TextView vItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (vItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RowNextStepBinding((LinearLayout) rootView, vItemSubTitle, vItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
