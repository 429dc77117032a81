/*
 * View binding for R.layout.row_marketplace_item, holding a static ImageView, a
 * LottieAnimationView, and description and title text views. They sit under a LinearLayout root
 * that is also exposed as itemLayoutMain. Both inflate overloads reach bind, which resolves four
 * ids in the order image, Lottie view, description, title. The first id that resolves to null ends
 * the labeled block and becomes the resource name in the thrown exception, so later ids are not
 * checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;

public final class RowMarketplaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgMarketplace;

  /**
   * Typed as LottieAnimationView, so the view at item_img_marketplace_lotties must be that class
   * or a subclass for the typed lookup's assignment to hold.
   */
  @NonNull
  public final LottieAnimationView itemImgMarketplaceLotties;

  @NonNull
  public final LinearLayout itemLayoutMain;

  @NonNull
  public final TextView itemTvDescription;

  @NonNull
  public final TextView itemTvTittle;

  private RowMarketplaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgMarketplace,
      @NonNull LottieAnimationView itemImgMarketplaceLotties,
      @NonNull LinearLayout itemLayoutMain, @NonNull TextView itemTvDescription,
      @NonNull TextView itemTvTittle) {
    this.rootView = rootView;
    this.itemImgMarketplace = itemImgMarketplace;
    this.itemImgMarketplaceLotties = itemImgMarketplaceLotties;
    this.itemLayoutMain = itemLayoutMain;
    this.itemTvDescription = itemTvDescription;
    this.itemTvTittle = itemTvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketplaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_marketplace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_img_marketplace;
      ImageView itemImgMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMarketplace == null) {
        break missingId;
      }

      id = R.id.item_img_marketplace_lotties;
      LottieAnimationView itemImgMarketplaceLotties = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMarketplaceLotties == null) {
        break missingId;
      }

      // The root is cast between lookups, so a wrong root type fails only after the first two
      // children are found.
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

      return new RowMarketplaceItemBinding((LinearLayout) rootView, itemImgMarketplace,
          itemImgMarketplaceLotties, itemLayoutMain, itemTvDescription, itemTvTittle);
    }
    // id is the last value assigned before the break; for example, with both text views absent the
    // message names item_tv_description, not item_tv_tittle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
