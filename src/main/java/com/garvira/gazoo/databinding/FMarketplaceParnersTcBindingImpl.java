/*
 * Concrete binding for f_marketplace_parners_tc. One mapBindings pass over the tree fills a
 * seven-slot array, and the private constructor casts the slots into the base-class fields.
 * Rebinding keeps one dirty bit: set by invalidateAll, and cleared by executeBindings, which
 * writes to no view.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FMarketplaceParnersTcBindingImpl extends FMarketplaceParnersTcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here imgBack takes slot 1 and frameMain slot 2, the reverse of the other marketplace
        // bindings. The casts in the private constructor follow these numbers, so both places must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.frameMain, 2);
        sViewsWithIds.put(R.id.rvTCAccepted, 3);
        sViewsWithIds.put(R.id.rvTCNoAccepted, 4);
        sViewsWithIds.put(R.id.alertView, 5);
        sViewsWithIds.put(R.id.frameLoading, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FMarketplaceParnersTcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven-element array from mapBindings is the sole source of the views handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FMarketplaceParnersTcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In field order, frameMain is read from bindings[2] and imgBack from bindings[1],
        // matching the slot map above.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Unlike the other two marketplace bindings, this root is a FrameLayout. A different root
        // type makes the cast throw.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's layout tag. setRootTag then attaches this binding so
        // DataBindingUtil.getBinding on root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins dirty, so one rebind is requested at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, discarding earlier bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until executeBindings first runs.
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
            // Only effect of a rebind: the flag is zeroed, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
