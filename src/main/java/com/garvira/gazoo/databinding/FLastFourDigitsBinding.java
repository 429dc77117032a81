/*
 * View binding for f_last_four_digits that holds a ConstraintLayout root, the eleven views found
 * beneath it, and frame, which is the root itself. inflate inflates the layout and calls bind;
 * bind looks up each child by id in declaration order and either constructs the binding or throws
 * naming the first id it could not find. Fields are final and set only by the private constructor,
 * so a binding is complete once bind returns.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FLastFourDigitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final TextView tvDescription;

  /**
   * Declared as AppCompatTextView, so if the view found for tvError is of another class the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final ImageView vCardImage;

  @NonNull
  public final Button vContinueButton;

  @NonNull
  public final LinearLayout vInputLayout;

  @NonNull
  public final AppCompatEditText vLastFourDigits;

  private FLastFourDigitsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView c1,
      @NonNull TextView c2, @NonNull TextView c3, @NonNull TextView c4,
      @NonNull ConstraintLayout frame, @NonNull Guideline marginBottom,
      @NonNull TextView tvDescription, @NonNull AppCompatTextView tvError,
      @NonNull ImageView vCardImage, @NonNull Button vContinueButton,
      @NonNull LinearLayout vInputLayout, @NonNull AppCompatEditText vLastFourDigits) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.frame = frame;
    this.marginBottom = marginBottom;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.vCardImage = vCardImage;
    this.vContinueButton = vContinueButton;
    this.vInputLayout = vInputLayout;
    this.vLastFourDigits = vLastFourDigits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLastFourDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FLastFourDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout parameters; when attachToParent
    // is true the next line adds the view, and parent must be non-null then.
    View root = inflater.inflate(R.layout.f_last_four_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLastFourDigitsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups go c1 through c4 first, so a layout missing both c2 and vLastFourDigits fails
      // naming c2.
      id = R.id.c1;
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      // frame needs no lookup because findChildViewById does not match the root itself; the cast
      // requires the root to be a ConstraintLayout.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.marginBottom;
      Guideline marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.vCardImage;
      ImageView vCardImage = ViewBindings.findChildViewById(rootView, id);
      if (vCardImage == null) {
        break missingId;
      }

      id = R.id.vContinueButton;
      Button vContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (vContinueButton == null) {
        break missingId;
      }

      id = R.id.vInputLayout;
      LinearLayout vInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInputLayout == null) {
        break missingId;
      }

      id = R.id.vLastFourDigits;
      AppCompatEditText vLastFourDigits = ViewBindings.findChildViewById(rootView, id);
      if (vLastFourDigits == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is passed twice, as the root and
      // as frame.
      return new FLastFourDigitsBinding((ConstraintLayout) rootView, c1, c2, c3, c4, frame,
          marginBottom, tvDescription, tvError, vCardImage, vContinueButton, vInputLayout,
          vLastFourDigits);
    }
    // id holds the id of the lookup that just failed, because each step writes it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
