/*
 * Holds typed references to the views of the f_cancellation_product layout, whose root is a
 * NestedScrollView, so callers reach each view through a field instead of looking it up by id.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up every
 * required child id in a fixed order and stops at the first one that is absent, reporting it by
 * resource name in a NullPointerException. Only when every lookup succeeds does bind call the
 * private constructor, so each public field of a returned instance is non-null and final, and
 * points into the tree it was bound to.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

/**
 * Instances come only from bind, because the constructor is private. Each binding stays tied to
 * the one view tree that bind received.
 */
public final class FCancellationProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as NestedScrollView rather than as a plain
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contrainrow3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutLiquidityWindow;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final MainHeader mainHeader;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final ConstraintLayout penaltyContainer;

  @NonNull
  public final TextView tv1stRowLabel;

  @NonNull
  public final TextView tv1stRowValue;

  @NonNull
  public final TextView tv2ndRowLabel;

  @NonNull
  public final TextView tv2ndRowValue;

  @NonNull
  public final TextView tv3rdRowLabel;

  @NonNull
  public final TextView tv3rdRowValue;

  @NonNull
  public final TextView tv4thRowLabel;

  @NonNull
  public final TextView tv4thRowValue;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvMessageLiquidityWindow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final Button vButtonBack;

  @NonNull
  public final Button vButtonCancel;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Stores views that bind has already found and does not check them itself. The non-null
   * guarantee on the fields comes from bind's lookups, and private access keeps bind as the only
   * caller.
   */
  private FCancellationProductBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contrainrow3, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout layoutLiquidityWindow, @NonNull ConstraintLayout linearLayout3,
      @NonNull LinearLayout llDetails, @NonNull MainHeader mainHeader,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull ConstraintLayout penaltyContainer, @NonNull TextView tv1stRowLabel,
      @NonNull TextView tv1stRowValue, @NonNull TextView tv2ndRowLabel,
      @NonNull TextView tv2ndRowValue, @NonNull TextView tv3rdRowLabel,
      @NonNull TextView tv3rdRowValue, @NonNull TextView tv4thRowLabel,
      @NonNull TextView tv4thRowValue, @NonNull AppCompatTextView tvDescription,
      @NonNull TextView tvMessageLiquidityWindow, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalValue, @NonNull Button vButtonBack,
      @NonNull Button vButtonCancel, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.contrainrow3 = contrainrow3;
    this.ivLogo = ivLogo;
    this.layoutLiquidityWindow = layoutLiquidityWindow;
    this.linearLayout3 = linearLayout3;
    this.llDetails = llDetails;
    this.mainHeader = mainHeader;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.penaltyContainer = penaltyContainer;
    this.tv1stRowLabel = tv1stRowLabel;
    this.tv1stRowValue = tv1stRowValue;
    this.tv2ndRowLabel = tv2ndRowLabel;
    this.tv2ndRowValue = tv2ndRowValue;
    this.tv3rdRowLabel = tv3rdRowLabel;
    this.tv3rdRowValue = tv3rdRowValue;
    this.tv4thRowLabel = tv4thRowLabel;
    this.tv4thRowValue = tv4thRowValue;
    this.tvDescription = tvDescription;
    this.tvMessageLiquidityWindow = tvMessageLiquidityWindow;
    this.tvTitle = tvTitle;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.vButtonBack = vButtonBack;
    this.vButtonCancel = vButtonCancel;
    this.warningIcon = warningIcon;
  }

  /**
   * Returns the same object that bind received, cast to NestedScrollView; this is the view to
   * place on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is not attached, and its layout attributes get no container
   * to become layout params, so the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FCancellationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true value calls
   * parent.addView on it.
   */
  @NonNull
  public static FCancellationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachment is wanted. With true, LayoutInflater
    // would return the parent rather than the layout's own root, and bind needs that root. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.f_cancellation_product, parent, false);
    // Attaching after inflation means bind below still runs on the inflated tree alone, not on the
    // whole parent with its other children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id and whose own type is NestedScrollView.
   * A root of another type passes all the lookups and then fails the cast at the end with
   * ClassCastException.
   */
  @NonNull
  public static FCancellationProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for use in the error message.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the success path
    // returns from inside it. Lookups run in field order and stop at the first miss. For example,
    // if both tvTitle and warningIcon were absent, the exception would name tvTitle's id, because
    // tvTitle is checked earlier.
    missingId: {
      id = R.id.contrainrow3;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant carries the id. The result is cast to the declared type on assignment, so a
      // view of a different class at this id fails with ClassCastException instead of null.
      ConstraintLayout contrainrow3 = ViewBindings.findChildViewById(rootView, id);
      if (contrainrow3 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutLiquidityWindow;
      ConstraintLayout layoutLiquidityWindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiquidityWindow == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The resource id here is main_header while the field is mainHeader. A rename in the layout
      // must change this id reference.
      id = R.id.main_header;
      MainHeader mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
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

      id = R.id.penaltyContainer;
      ConstraintLayout penaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltyContainer == null) {
        break missingId;
      }

      id = R.id.tv1stRowLabel;
      TextView tv1stRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv1stRowLabel == null) {
        break missingId;
      }

      id = R.id.tv1stRowValue;
      TextView tv1stRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tv1stRowValue == null) {
        break missingId;
      }

      id = R.id.tv2ndRowLabel;
      TextView tv2ndRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv2ndRowLabel == null) {
        break missingId;
      }

      id = R.id.tv2ndRowValue;
      TextView tv2ndRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tv2ndRowValue == null) {
        break missingId;
      }

      id = R.id.tv3rdRowLabel;
      TextView tv3rdRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv3rdRowLabel == null) {
        break missingId;
      }

      id = R.id.tv3rdRowValue;
      TextView tv3rdRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tv3rdRowValue == null) {
        break missingId;
      }

      id = R.id.tv4thRowLabel;
      TextView tv4thRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tv4thRowLabel == null) {
        break missingId;
      }

      id = R.id.tv4thRowValue;
      TextView tv4thRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tv4thRowValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMessageLiquidityWindow;
      TextView tvMessageLiquidityWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLiquidityWindow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.vButtonBack;
      Button vButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBack == null) {
        break missingId;
      }

      id = R.id.vButtonCancel;
      Button vButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (vButtonCancel == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is a NestedScrollView. Arguments must
      // follow the constructor's parameter order exactly, because many of them share a type, and a
      // swap would still compile while wiring the wrong views.
      return new FCancellationProductBinding((NestedScrollView) rootView, contrainrow3, ivLogo,
          layoutLiquidityWindow, linearLayout3, llDetails, mainHeader, marginLeft, marginRight,
          penaltyContainer, tv1stRowLabel, tv1stRowValue, tv2ndRowLabel, tv2ndRowValue,
          tv3rdRowLabel, tv3rdRowValue, tv4thRowLabel, tv4thRowValue, tvDescription,
          tvMessageLiquidityWindow, tvTitle, tvTotalLabel, tvTotalValue, vButtonBack, vButtonCancel,
          warningIcon);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view as it is declared in resources rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
