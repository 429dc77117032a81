/*
 * Binds the views of a row layout to typed fields: a Lottie animation view, two text views and the
 * root linear layout. inflate builds the tree from its layout resource and hands the root to bind.
 * bind looks up each child by id and creates the holder only when every child is found; otherwise
 * it throws, naming the first id that was missing.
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

public final class RowMarketplaceMortgageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView itemImgMarketplaceLotties;

    /**
     * Not found by id: bind stores the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout itemLayoutMain;

    @NonNull
    public final TextView itemTvDescription;

    @NonNull
    public final TextView itemTvTittle;

    private RowMarketplaceMortgageBinding(@NonNull LinearLayout rootView,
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
    public static RowMarketplaceMortgageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketplaceMortgageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent, so bind always gets the row root;
        // attaching, when asked, happens in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.row_marketplace_mortgage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMarketplaceMortgageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This lookup runs first, so its id is the one reported when the animation view and
            // other children are all missing.
            id = R.id.item_img_marketplace_lotties;
            LottieAnimationView itemImgMarketplaceLotties = ViewBindings.findChildViewById(rootView, id);
            if (itemImgMarketplaceLotties == null) {
                break missingId;
            }

            // Cast instead of looked up, since findChildViewById searches only below the root; a
            // root of another class throws ClassCastException here.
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

            // Reached only after all three lookups returned views; the root is passed as both
            // rootView and itemLayoutMain.
            return new RowMarketplaceMortgageBinding((LinearLayout) rootView,
                    itemImgMarketplaceLotties, itemLayoutMain, itemTvDescription, itemTvTittle);
        }
        // id still holds the last id tried, which is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
