/*
 * View binding for R.layout.row_marketplace_item_list with a LottieAnimationView, description and
 * title text views, and a LinearLayout root also exposed as itemLayoutMain. It has no static
 * ImageView, unlike the marketplace item row. inflate inflates detached, attaches on request, then
 * calls bind, which checks three ids in sequence and throws naming the first one absent.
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

public final class RowMarketplaceItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView itemImgMarketplaceLotties;

  /**
   * Refers to the root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout itemLayoutMain;

  @NonNull
  public final TextView itemTvDescription;

  @NonNull
  public final TextView itemTvTittle;

  private RowMarketplaceItemListBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static RowMarketplaceItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_marketplace_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceItemListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_img_marketplace_lotties;
      // Checked first, so a row missing every child reports item_img_marketplace_lotties.
      LottieAnimationView itemImgMarketplaceLotties = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMarketplaceLotties == null) {
        break missingId;
      }

      // Cast after the first lookup; a root other than a LinearLayout throws ClassCastException
      // here.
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

      // Reached only when all three lookups returned non-null views, which matches the fields'
      // @NonNull promise.
      return new RowMarketplaceItemListBinding((LinearLayout) rootView, itemImgMarketplaceLotties,
          itemLayoutMain, itemTvDescription, itemTvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
