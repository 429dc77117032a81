/*
 * View binding for R.layout.row_marketplace_insurance. Its LinearLayout root is also exposed as
 * itemLayoutMain, alongside an image, a title text view and a nested layoutColorBg LinearLayout.
 * inflate hands off to bind, which looks up three child ids in order and stops at the first null
 * so the exception names that id.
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

public final class RowMarketplaceInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgMarketplace;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout itemLayoutMain;

  @NonNull
  public final TextView itemTvTittle;

  @NonNull
  public final LinearLayout layoutColorBg;

  private RowMarketplaceInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgMarketplace, @NonNull LinearLayout itemLayoutMain,
      @NonNull TextView itemTvTittle, @NonNull LinearLayout layoutColorBg) {
    this.rootView = rootView;
    this.itemImgMarketplace = itemImgMarketplace;
    this.itemLayoutMain = itemLayoutMain;
    this.itemTvTittle = itemTvTittle;
    this.layoutColorBg = layoutColorBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketplaceInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so inflate's own attach flag is always
    // false.
    View root = inflater.inflate(R.layout.row_marketplace_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceInsuranceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_img_marketplace;
      ImageView itemImgMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMarketplace == null) {
        break missingId;
      }

      // No lookup guards this cast; a root that is not a LinearLayout throws ClassCastException
      // once the image lookup has passed.
      LinearLayout itemLayoutMain = (LinearLayout) rootView;

      id = R.id.item_tv_tittle;
      TextView itemTvTittle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTittle == null) {
        break missingId;
      }

      id = R.id.layoutColorBg;
      // layoutColorBg is searched among the root's descendants, so the root's own id does not
      // satisfy it.
      LinearLayout layoutColorBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorBg == null) {
        break missingId;
      }

      return new RowMarketplaceInsuranceBinding((LinearLayout) rootView, itemImgMarketplace,
          itemLayoutMain, itemTvTittle, layoutColorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking item_tv_tittle yields a message ending in id/item_tv_tittle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
