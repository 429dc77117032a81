/*
 * Fills the other-portfolio details binding from an inflated root. Eight view ids get slots 1 to
 * 8, and mapBindings fills a nine-slot array with the root at slot 0. Here the root is passed
 * straight to the superclass as frameMain, so no separate root field is kept. The binding takes no
 * variables and observes no fields, so its dirty flag only goes from 1, set by invalidateAll, to 0
 * in executeBindings.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

public class ADetailsOthersPortfolioBindingImpl extends ADetailsOthersPortfolioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 plus the root at slot 0 give the size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.frameProducts, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTittlePortfolio, 3);
        sViewsWithIds.put(R.id.tvTotalBalance, 4);
        sViewsWithIds.put(R.id.tvNoteProducts, 5);
        sViewsWithIds.put(R.id.rvProducts, 6);
        sViewsWithIds.put(R.id.buttonSeeMoreMovements, 7);
        sViewsWithIds.put(R.id.frameProgress, 8);
    }

    public ADetailsOthersPortfolioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ADetailsOthersPortfolioBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the superclass parameter order, e.g. buttonSeeMoreMovements is slot 7 but
        // the first argument, and the root at slot 0 becomes frameMain.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[8],
                (ImageView) bindings[2],
                (RecyclerView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // frameMain is the root view, so this clears the root's tag before setRootTag is called.
        this.frameMain.setTag(null);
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
        // Returns true for any id; nothing is stored.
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
