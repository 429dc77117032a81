/*
 * View binding for the a_options layout, which has a ConstraintLayout root holding three
 * guidelines, a back button, a title and a RecyclerView. inflate produces the root and hands it to
 * bind. bind looks up each view by id in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. When all six are present, it returns a binding holding them.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class AOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so they are looked up and stored like the others.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final ImageButton vBackButton;

  @NonNull
  public final RecyclerView vOptionsRecyclerView;

  @NonNull
  public final TextView vOptionsTitle;

  private AOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull ImageButton vBackButton, @NonNull RecyclerView vOptionsRecyclerView,
      @NonNull TextView vOptionsTitle) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vBackButton = vBackButton;
    this.vOptionsRecyclerView = vOptionsRecyclerView;
    this.vOptionsTitle = vOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. With true the inflater would
    // return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.a_options, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so when several views are missing, the first in this order is
    // reported, starting with marginBottom.
    missingId: {
      id = R.id.marginBottom;
      // Searches rootView's children and their subtrees, not rootView itself.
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

      id = R.id.vBackButton;
      ImageButton vBackButton = ViewBindings.findChildViewById(rootView, id);
      if (vBackButton == null) {
        break missingId;
      }

      id = R.id.vOptionsRecyclerView;
      RecyclerView vOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vOptionsTitle;
      TextView vOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vOptionsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new AOptionsBinding((ConstraintLayout) rootView, marginBottom, marginLeft, marginRight,
          vBackButton, vOptionsRecyclerView, vOptionsTitle);
    }
    // The resource name gives the message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
