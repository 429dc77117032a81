/*
 * Binds the views of a row layout to typed fields: two nested linear layouts, three text views and
 * the root linear layout. inflate builds the tree from its layout resource and passes the root to
 * bind. bind resolves each child by id in a fixed order and creates the holder through the private
 * constructor only when all of them exist; the first absent id ends the lookups with a
 * NullPointerException naming it.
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
 * Holds references into one view tree; its fields never change after bind creates it.
 */
public final class RowMarketplaceParnersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind assigns the cast root here without any lookup.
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

    private RowMarketplaceParnersBinding(@NonNull LinearLayout rootView,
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
    public static RowMarketplaceParnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketplaceParnersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the row root, not the parent, so bind works on
        // the right tree; attaching with a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.row_marketplace_parners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMarketplaceParnersBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Unlike the other steps this one assigns no id; only the lookups below can break out,
            // and each sets id first, so id is always assigned when the message is built.
            LinearLayout itemLayoutMain = (LinearLayout) rootView;

            // findChildViewById looks only at descendants of the root; the found view is cast to
            // LinearLayout on assignment, so a view of another class with this id throws
            // ClassCastException.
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

            // Reached only when all five lookups succeeded; the root fills both rootView and
            // itemLayoutMain.
            return new RowMarketplaceParnersBinding((LinearLayout) rootView, itemLayoutMain,
                    layoutMainItem, layoutMainItemStatus, tvItemDate, tvItemStatus, tvItemType);
        }
        // id holds the id of the lookup that returned null; getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
