/*
 * Concrete binding for f_marketplace, holding no variables and observing no fields. The public
 * constructor has mapBindings scan the view tree into a ten-slot array using sViewsWithIds, and
 * the private constructor hands those slots to the parent's typed fields. The dirty-flag methods
 * then drive the rebind cycle: invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it without changing any view.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FMarketplaceBindingImpl extends FMarketplaceBinding {

    /**
     * Null because no layouts are included into this one, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // which is why numbering starts at 1 and mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameMain, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.layoutMainRecycler, 3);
        sViewsWithIds.put(R.id.rvMarketplace, 4);
        sViewsWithIds.put(R.id.tvSeePositions, 5);
        sViewsWithIds.put(R.id.rvMarketplacetwo, 6);
        sViewsWithIds.put(R.id.rvMarketplaceSubMenuProducts, 7);
        sViewsWithIds.put(R.id.alertView, 8);
        sViewsWithIds.put(R.id.frameLoading, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FMarketplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FMarketplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers assigned above, not in field order. For example, alertView
        // comes from slot 8 and tvSeePositions from slot 5, and a wrong index would hand a field
        // the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout view once mapBindings has located it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets. It replaces the all-ones starting value
                // declared at the bottom.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, there is nothing to write to the views, so clearing the flags is
            // the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
