/*
 * Concrete binding for a_learn_more that fills ALearnMoreBinding's view fields from the inflated
 * tree. A static table gives each view with an id a slot number. mapBindings fills an array of
 * those slots, with slot 0 as the root, and the private constructor passes the slots to the parent
 * in its parameter order. With no variables or expressions, the dirty flag only records that a
 * rebind was requested, and executeBindings clears it.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class ALearnMoreBindingImpl extends ALearnMoreBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns, with slot 0 kept for the
        // root. Eight ids plus the root give the array size 9 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.steps_bar, 1);
        sViewsWithIds.put(R.id.rvInfo, 2);
        sViewsWithIds.put(R.id.tvFaqTitle, 3);
        sViewsWithIds.put(R.id.tvFaqLink, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.marginLeft, 6);
        sViewsWithIds.put(R.id.marginRight, 7);
        sViewsWithIds.put(R.id.marginBottom, 8);
    }

    public ALearnMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ALearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garvira.gazoo.widgets.StepBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings read from the root, before setRootTag records this binding on
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to track.
                // hasPendingBindings stays true until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
