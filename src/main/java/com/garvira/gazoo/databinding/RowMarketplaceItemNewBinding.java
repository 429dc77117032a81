/*
 * View binding for R.layout.row_marketplace_item_new, which adds an imgProduct ImageView to the
 * marketplace image, description and title. All of them sit under a LinearLayout root that also
 * serves as itemLayoutMain. inflate inflates without attaching, optionally adds the root to
 * parent, and returns bind's result. bind looks up imgProduct, the marketplace image, description
 * and title in that order, leaving the labeled block at the first null so that only that id is
 * reported.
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

import com.garvira.gazoo.R;

public final class RowMarketplaceItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgProduct and itemImgMarketplace are separate ImageViews with separate ids, and both are
   * required.
   */
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView itemImgMarketplace;

  @NonNull
  public final LinearLayout itemLayoutMain;

  @NonNull
  public final TextView itemTvDescription;

  @NonNull
  public final TextView itemTvTittle;

  private RowMarketplaceItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProduct,
      @NonNull ImageView itemImgMarketplace, @NonNull LinearLayout itemLayoutMain,
      @NonNull TextView itemTvDescription, @NonNull TextView itemTvTittle) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.itemImgMarketplace = itemImgMarketplace;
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
  public static RowMarketplaceItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.row_marketplace_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceItemNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imgProduct;
      // Checked first, so a tree with none of the ids reports imgProduct.
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.item_img_marketplace;
      ImageView itemImgMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMarketplace == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast and reused as the main layout.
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

      return new RowMarketplaceItemNewBinding((LinearLayout) rootView, imgProduct,
          itemImgMarketplace, itemLayoutMain, itemTvDescription, itemTvTittle);
    }
    // For example, with imgProduct and the marketplace image present but no description, the
    // message ends in id/item_tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
