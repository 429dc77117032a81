/*
 * Fills the deposit receipts binding from an inflated root. The static map gives each of seven
 * view ids a slot from 1 to 7, and mapBindings collects the views into an eight-slot array with
 * the root LinearLayout at slot 0. The private constructor casts the slots into the superclass
 * fields. The binding takes no variables and observes no fields, so executeBindings only clears
 * the flag that invalidateAll set to 1.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public class ADepositReceiptsBindingImpl extends ADepositReceiptsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads; for example alertView
        // is slot 6 and frameLoading is slot 7.
        sViewsWithIds.put(R.id.frameMain, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTittle, 3);
        sViewsWithIds.put(R.id.layoutMain, 4);
        sViewsWithIds.put(R.id.vMovementsRecyclerView, 5);
        sViewsWithIds.put(R.id.alertView, 6);
        sViewsWithIds.put(R.id.frameLoading, 7);
    }

    private final LinearLayout mboundView0;

    public ADepositReceiptsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ADepositReceiptsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, so alertView (slot 6) comes first and
        // frameMain (slot 1) third. The FrameLayout slots 7 and 1 would still compile if swapped.
        super(bindingComponent, root, 0, (AlertView) bindings[6],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[4],
                (TextView) bindings[3],
                (RecyclerView) bindings[5]);
        // Slot 0 is the root; it is kept only in this class, and its tag is cleared before
        // setRootTag is called.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
