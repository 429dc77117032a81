/*
 * View-binding holder for f_add_funds_details that keeps the root ConstraintLayout and nine child
 * views. inflate always inflates detached, attaches the result to the parent itself if asked, and
 * passes the new root to bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all are found. If any view is absent, bind throws a NullPointerException naming
 * the first missing id, so a layout change that drops or renames an id fails at bind time.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FAddFundsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * Typed as plain View, so callers get no layout-specific methods from this field.
   */
  @NonNull
  public final View constraintLayout;

  @NonNull
  public final TextView fundsAddsValue;

  @NonNull
  public final CheckBox referenceNumberConfirmed;

  @NonNull
  public final RecyclerView rvWireInstructions;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final Button viewWireInstructions;

  @NonNull
  public final TextView wireInstructionsSubtitle;

  /**
   * Private, so every instance comes from bind and therefore has all views present.
   */
  private FAddFundsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull View constraintLayout,
      @NonNull TextView fundsAddsValue, @NonNull CheckBox referenceNumberConfirmed,
      @NonNull RecyclerView rvWireInstructions, @NonNull TextView textView11,
      @NonNull Button viewWireInstructions, @NonNull TextView wireInstructionsSubtitle) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.constraintLayout = constraintLayout;
    this.fundsAddsValue = fundsAddsValue;
    this.referenceNumberConfirmed = referenceNumberConfirmed;
    this.rvWireInstructions = rvWireInstructions;
    this.textView11 = textView11;
    this.viewWireInstructions = viewWireInstructions;
    this.wireInstructionsSubtitle = wireInstructionsSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAddFundsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAddFundsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflating with true would return the
    // parent rather than the new tree, and bind needs the tree's own root.
    View root = inflater.inflate(R.layout.f_add_funds_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAddFundsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the lines after the block; reaching the return requires all
    // nine lookups to succeed.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      View constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fundsAddsValue;
      TextView fundsAddsValue = ViewBindings.findChildViewById(rootView, id);
      if (fundsAddsValue == null) {
        break missingId;
      }

      id = R.id.referenceNumberConfirmed;
      CheckBox referenceNumberConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberConfirmed == null) {
        break missingId;
      }

      id = R.id.rvWireInstructions;
      RecyclerView rvWireInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rvWireInstructions == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.viewWireInstructions;
      Button viewWireInstructions = ViewBindings.findChildViewById(rootView, id);
      if (viewWireInstructions == null) {
        break missingId;
      }

      id = R.id.wireInstructionsSubtitle;
      TextView wireInstructionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wireInstructionsSubtitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new FAddFundsDetailsBinding((ConstraintLayout) rootView, cardView2, cardView3,
          constraintLayout, fundsAddsValue, referenceNumberConfirmed, rvWireInstructions,
          textView11, viewWireInstructions, wireInstructionsSubtitle);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
