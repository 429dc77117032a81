/*
 * Binds the views of a row layout to typed fields, with the same field set and lookup order as
 * RowMarketplaceParnersBinding but inflated from a different layout resource, so that layout must
 * define all of these ids too. inflate builds the tree and passes the root to bind. bind looks up
 * each child beneath the root and builds the holder through the private constructor. The first id
 * it cannot find makes it throw a NullPointerException naming that id.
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

import com.garvira.gazoo.R;

/**
 * Each instance wraps one view tree and is created only by bind; the fields stay fixed afterwards.
 */
public final class RowMarketplaceParnersNotAppliedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, assigned by bind without any id lookup.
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
    public final TextView tvItemStatus;

    @NonNull
    public final TextView tvItemType;

    private RowMarketplaceParnersNotAppliedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayoutMain, @NonNull LinearLayout layoutMainItem,
            @NonNull LinearLayout layoutMainItemStatus, @NonNull TextView tvItemDate,
            @NonNull TextView tvItemStatus, @NonNull TextView tvItemType) {
        this.rootView = rootView;
        this.itemLayoutMain = itemLayoutMain;
        this.layoutMainItem = layoutMainItem;
        this.layoutMainItemStatus = layoutMainItemStatus;
        this.tvItemDate = tvItemDate;
        this.tvItemStatus = tvItemStatus;
        this.tvItemType = tvItemType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMarketplaceParnersNotAppliedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketplaceParnersNotAppliedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the row root rather than the parent, so bind gets the
        // tree it expects; a given parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.row_marketplace_parners_not_applied, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMarketplaceParnersNotAppliedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root is cast, not searched, because the lookups cover only its descendants; a
            // root of another class throws ClassCastException before any id is checked.
            LinearLayout itemLayoutMain = (LinearLayout) rootView;

            // The order of these checks decides which id is reported: with both layoutMainItem and
            // tvItemType absent, the message names layoutMainItem.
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

            // Reached only once every lookup found a view, so no field of the holder is null.
            return new RowMarketplaceParnersNotAppliedBinding((LinearLayout) rootView, itemLayoutMain,
                    layoutMainItem, layoutMainItemStatus, tvItemDate, tvItemStatus, tvItemType);
        }
        // Builds the message from the full resource name of the id that failed, not from its
        // numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
