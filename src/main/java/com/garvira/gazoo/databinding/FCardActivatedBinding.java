/*
 * Holds typed references to the views of the f_card_activated layout, whose root is a
 * ConstraintLayout. These include an IbanCardView inside a CardView and a FrameLayout, several
 * guidelines, text views and a start button. inflate creates the layout and hands its root to
 * bind. bind checks each required id in turn and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * set once by the private constructor, so a binding keeps pointing at the tree it was bound to.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.IbanCardView;

public final class FCardActivatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline backgroundGuideline;

  /**
   * Held as a plain View, so the lookup accepts any view class at this id without a narrowing cast
   * failing.
   */
  @NonNull
  public final View imageBottom;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Typed as IbanCardView, so the element at this id must be that class or a subclass; any other
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  public final IbanCardView vCard;

  /**
   * Also held as a plain View, which accepts any view class at this id.
   */
  @NonNull
  public final View vCardActivatedPageBottom;

  @NonNull
  public final Button vCardActivatedStartNow;

  @NonNull
  public final FrameLayout vCardAreaContainer;

  @NonNull
  public final CardView vCardContainer;

  @NonNull
  public final TextView vTitle;

  /**
   * Stores the views bind found, without checking them; bind is the only caller because the
   * constructor is private.
   */
  private FCardActivatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline backgroundGuideline, @NonNull View imageBottom,
      @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull AppCompatTextView textView27,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView tvInfo,
      @NonNull IbanCardView vCard, @NonNull View vCardActivatedPageBottom,
      @NonNull Button vCardActivatedStartNow, @NonNull FrameLayout vCardAreaContainer,
      @NonNull CardView vCardContainer, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.backgroundGuideline = backgroundGuideline;
    this.imageBottom = imageBottom;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.textView27 = textView27;
    this.textView6 = textView6;
    this.tvInfo = tvInfo;
    this.vCard = vCard;
    this.vCardActivatedPageBottom = vCardActivatedPageBottom;
    this.vCardActivatedStartNow = vCardActivatedStartNow;
    this.vCardAreaContainer = vCardAreaContainer;
    this.vCardContainer = vCardContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FCardActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FCardActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view; with true, LayoutInflater
    // would return the parent instead. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.f_card_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCardActivatedBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the id that was not found.
    int id;
    // Checks run in field order and the first miss ends them all. If both tvInfo and vTitle were
    // missing, the message would name tvInfo's id.
    missingId: {
      id = R.id.background_guideline;
      Guideline backgroundGuideline = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuideline == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      View imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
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

      id = R.id.textView27;
      AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.vCard;
      IbanCardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vCardActivatedPageBottom;
      View vCardActivatedPageBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCardActivatedPageBottom == null) {
        break missingId;
      }

      id = R.id.vCardActivatedStartNow;
      Button vCardActivatedStartNow = ViewBindings.findChildViewById(rootView, id);
      if (vCardActivatedStartNow == null) {
        break missingId;
      }

      id = R.id.vCardAreaContainer;
      FrameLayout vCardAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCardAreaContainer == null) {
        break missingId;
      }

      id = R.id.vCardContainer;
      CardView vCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCardContainer == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the bound view itself to
      // be a ConstraintLayout; otherwise it throws ClassCastException.
      return new FCardActivatedBinding((ConstraintLayout) rootView, backgroundGuideline,
          imageBottom, marginBottom, marginLeft, marginRight, textView27, textView6, tvInfo, vCard,
          vCardActivatedPageBottom, vCardActivatedStartNow, vCardAreaContainer, vCardContainer,
          vTitle);
    }
    // Converts the failing id into its resource name so that the exception message is readable.
    // The throw below is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
