/*
 * Binds the f_block_reasons layout: a title, a subtitle, a RecyclerView of reasons, a continue
 * button and four margin guidelines. inflate inflates detached, attaches the root only when asked,
 * and passes it to bind. bind looks up all seven children in order and constructs the binding only
 * when none is missing. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FBlockReasonsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that a fragment or activity would display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  /**
   * Only the view is held here. Its adapter is assigned by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvBlockReasons;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eight references resolved and non-null.
   */
  private FBlockReasonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull RecyclerView rvBlockReasons, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.rvBlockReasons = rvBlockReasons;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FBlockReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, equivalent to passing null and false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FBlockReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.f_block_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FBlockReasonsBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up. The failure path reads it after a break to report
    // the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.marginBottom;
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

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.rvBlockReasons;
      RecyclerView rvBlockReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockReasons == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. If the layout root is some other type, this throws
      // ClassCastException.
      return new FBlockReasonsBinding((ConstraintLayout) rootView, btnContinue, marginBottom,
          marginLeft, marginRight, marginTop, rvBlockReasons, tvSubtitle, tvTitle);
    }
    // The message gives the resource name, such as com.garvira.gazoo:id/tvTitle, instead of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
