/*
 * Builds the requests binding over a root LinearLayout and tracks no data variables. Ids map to
 * slots 1 to 5 of a six-slot array from mapBindings, which the private constructor casts and
 * passes to FMarketplaceRequestsBinding. After that, a single dirty-flag word, set by
 * invalidateAll and cleared by executeBindings under the instance lock, is the only state.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FMarketplaceRequestsBindingImpl extends FMarketplaceRequestsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1; the highest slot must stay below the
        // count of 6 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.frameMain, 2);
        sViewsWithIds.put(R.id.rvRequests, 3);
        sViewsWithIds.put(R.id.frameLoading, 4);
        sViewsWithIds.put(R.id.buttonSeeMoreMovements, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FMarketplaceRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FMarketplaceRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, buttonSeeMoreMovements maps to 5, so bindings[5] cast to Button becomes the
        // buttonSeeMoreMovements field, and imgBack from slot 1 becomes imgBack.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending from the start; with nothing to bind, the first executeBindings
        // just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored, since no variables are declared.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
