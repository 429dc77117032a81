/*
 * View binding for R.layout.row_marketplace_item_new_lotties, covering a LottieAnimationView,
 * description and title text views, and a LinearLayout root. The root is held privately as
 * rootView and exposed publicly as itemLayoutMain. The two inflate overloads converge on bind.
 * bind resolves the animation view first, then casts the root, then looks up the two text views,
 * leaving the labeled block at the first null lookup to report that id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;

public final class RowMarketplaceItemNewLottiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LottieAnimationView in the layout; another view type at this id fails the typed
   * assignment with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView itemImgMarketplaceLotties;

  @NonNull
  public final LinearLayout itemLayoutMain;

  @NonNull
  public final TextView itemTvDescription;

  @NonNull
  public final TextView itemTvTittle;

  private RowMarketplaceItemNewLottiesBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView itemImgMarketplaceLotties,
      @NonNull LinearLayout itemLayoutMain, @NonNull TextView itemTvDescription,
      @NonNull TextView itemTvTittle) {
    this.rootView = rootView;
    this.itemImgMarketplaceLotties = itemImgMarketplaceLotties;
    this.itemLayoutMain = itemLayoutMain;
    this.itemTvDescription = itemTvDescription;
    this.itemTvTittle = itemTvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout as itemLayoutMain.
    return rootView;
  }

  @NonNull
  public static RowMarketplaceItemNewLottiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceItemNewLottiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_marketplace_item_new_lotties, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceItemNewLottiesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_img_marketplace_lotties;
      LottieAnimationView itemImgMarketplaceLotties = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMarketplaceLotties == null) {
        break missingId;
      }

      // Needs no null check, but the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemLayoutMain = (LinearLayout) rootView;

      id = R.id.item_tv_description;
      TextView itemTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDescription == null) {
        break missingId;
      }

      id = R.id.item_tv_tittle;
      TextView itemTvTittle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTittle == null) {
        break missingId;
      }

      // Both root arguments are the same view, passed once as rootView and once as itemLayoutMain.
      return new RowMarketplaceItemNewLottiesBinding((LinearLayout) rootView,
          itemImgMarketplaceLotties, itemLayoutMain, itemTvDescription, itemTvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view through a NullPointerException, for example with a message ending in
    // id/item_tv_tittle when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
