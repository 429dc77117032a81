/*
 * Binds the views of a row layout to typed fields: a Lottie animation view, two nested linear
 * layouts, four text views, one plain view and the root linear layout. inflate builds the tree
 * from its layout resource and passes the root to bind. bind looks up each child by id beneath the
 * root in a fixed order and creates the holder through the private constructor only when all of
 * them are found. Otherwise the first missing id ends the lookups and is reported in a
 * NullPointerException.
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

/**
 * Each instance mirrors one inflated view tree; bind is its only factory and the fields never
 * change afterwards.
 */
public final class RowMarketplaceRequestsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView itemImgMarketplaceLotties;

    /**
     * Same object as the root and as getRoot's result; bind assigns it without a lookup.
     */
    @NonNull
    public final LinearLayout itemLayoutMain;

    @NonNull
    public final LinearLayout layoutMainItem;

    @NonNull
    public final LinearLayout layoutMainItemStatus;

    @NonNull
    public final TextView tvItemDate;

    @NonNull
    public final TextView tvItemId;

    @NonNull
    public final TextView tvItemStatus;

    @NonNull
    public final TextView tvItemType;

    /**
     * Declared as a plain View, so a view of any class with this id passes the lookup and its
     * cast.
     */
    @NonNull
    public final View viewPointNotificacion;

    private RowMarketplaceRequestsBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView itemImgMarketplaceLotties,
            @NonNull LinearLayout itemLayoutMain, @NonNull LinearLayout layoutMainItem,
            @NonNull LinearLayout layoutMainItemStatus, @NonNull TextView tvItemDate,
            @NonNull TextView tvItemId, @NonNull TextView tvItemStatus,
            @NonNull TextView tvItemType, @NonNull View viewPointNotificacion) {
        this.rootView = rootView;
        this.itemImgMarketplaceLotties = itemImgMarketplaceLotties;
        this.itemLayoutMain = itemLayoutMain;
        this.layoutMainItem = layoutMainItem;
        this.layoutMainItemStatus = layoutMainItemStatus;
        this.tvItemDate = tvItemDate;
        this.tvItemId = tvItemId;
        this.tvItemStatus = tvItemStatus;
        this.tvItemType = tvItemType;
        this.viewPointNotificacion = viewPointNotificacion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketplaceRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the row root instead of the parent, which is the tree
        // bind needs; a given parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.row_marketplace_requests, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMarketplaceRequestsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This lookup runs before the root assignment, so when the animation view is absent
            // its id is reported even if other children are missing too.
            id = R.id.item_img_marketplace_lotties;
            // The found view is cast to LottieAnimationView on assignment, so a view of another
            // class with this id throws ClassCastException rather than the missing-view error.
            LottieAnimationView itemImgMarketplaceLotties = ViewBindings.findChildViewById(rootView, id);
            if (itemImgMarketplaceLotties == null) {
                break missingId;
            }

            // Cast instead of searched because findChildViewById looks only below the root; this
            // step leaves id unchanged.
            LinearLayout itemLayoutMain = (LinearLayout) rootView;

            id = R.id.layoutMainItem;
            LinearLayout layoutMainItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainItem == null) {
                break missingId;
            }

            id = R.id.layoutMainItemStatus;
            LinearLayout layoutMainItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainItemStatus == null) {
                break missingId;
            }

            id = R.id.tvItemDate;
            TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDate == null) {
                break missingId;
            }

            // Checked between tvItemDate and tvItemStatus; that order decides which id is named
            // when several of these are absent.
            id = R.id.tvItemId;
            TextView tvItemId = ViewBindings.findChildViewById(rootView, id);
            if (tvItemId == null) {
                break missingId;
            }

            id = R.id.tvItemStatus;
            TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatus == null) {
                break missingId;
            }

            id = R.id.tvItemType;
            TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemType == null) {
                break missingId;
            }

            id = R.id.viewPointNotificacion;
            // Only a missing view fails here, since any View subclass is accepted for this field.
            View viewPointNotificacion = ViewBindings.findChildViewById(rootView, id);
            if (viewPointNotificacion == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is passed both as rootView
            // and as itemLayoutMain.
            return new RowMarketplaceRequestsBinding((LinearLayout) rootView,
                    itemImgMarketplaceLotties, itemLayoutMain, layoutMainItem, layoutMainItemStatus,
                    tvItemDate, tvItemId, tvItemStatus, tvItemType, viewPointNotificacion);
        }
        // id names the lookup that returned null; getResourceName gives its full resource name for
        // the message instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
