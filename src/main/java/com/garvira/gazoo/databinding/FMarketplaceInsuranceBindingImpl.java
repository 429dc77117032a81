/*
 * Concrete binding for f_marketplace_insurance. The public constructor walks the view tree once
 * through mapBindings, which turns view ids into array slots. It then casts each slot into the
 * matching field of FMarketplaceInsuranceBinding. The rebind cycle tracks a single dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FMarketplaceInsuranceBindingImpl extends FMarketplaceInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 12 and mapBindings is given 13. For example, the WebView id is slot 8 and
        // arrives as bindings[8]. Changing a slot here means changing the matching cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameMain, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTittle, 3);
        sViewsWithIds.put(R.id.imgTypeMenu, 4);
        sViewsWithIds.put(R.id.layoutMain, 5);
        sViewsWithIds.put(R.id.rvMarketplaceMortgage, 6);
        sViewsWithIds.put(R.id.linearWebView, 7);
        sViewsWithIds.put(R.id.webViewHelvetia, 8);
        sViewsWithIds.put(R.id.alertView, 9);
        sViewsWithIds.put(R.id.frameLoadingWebview, 10);
        sViewsWithIds.put(R.id.lottieImageTittle, 11);
        sViewsWithIds.put(R.id.frameLoading, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FMarketplaceInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first, because its array is what the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FMarketplaceInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: alertView comes
        // first but is slot 9. The 0 means no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[8]
            );
        // Slot 0 is the root. The cast throws ClassCastException if the layout's root stops being
        // a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value narrows to the single bit
                // 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as hasPendingBindings keeps the two from seeing a
            // half-updated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
