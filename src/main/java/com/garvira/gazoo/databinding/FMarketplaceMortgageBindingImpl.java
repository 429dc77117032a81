/*
 * Concrete binding for f_marketplace_mortgage. mapBindings scans the tree once into a seven-slot
 * array, and the private constructor casts each slot into a base-class field. Rebinding uses a
 * single dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FMarketplaceMortgageBindingImpl extends FMarketplaceMortgageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // the RecyclerView id is slot 4 and is read as bindings[4]. Slots 1 to 6 plus root slot 0
        // give the array size 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameMain, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgTypeMenu, 3);
        sViewsWithIds.put(R.id.rvMarketplaceMortgage, 4);
        sViewsWithIds.put(R.id.alertView, 5);
        sViewsWithIds.put(R.id.frameLoading, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FMarketplaceMortgageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is built before the private constructor runs, since it
        // supplies every view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FMarketplaceMortgageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field order, not slot order. alertView is first but comes from slot
        // 5, and frameLoading from slot 6.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root sits in slot 0 and must be a LinearLayout, or the cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root before setRootTag records this binding on it for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in a dirty state, so one rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with one bit, whatever they held before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; only executeBindings sets it back to 0.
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
            // Reset under the lock that hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
