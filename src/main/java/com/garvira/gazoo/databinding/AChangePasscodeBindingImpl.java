/*
 * Wires the change-passcode layout to its binding. mapBindings fills a three-slot array with the
 * root LinearLayout at slot 0 and the header and frame at the slots in the static map, and the
 * constructor hands those views to the superclass. The binding takes no variables and watches no
 * fields. Its dirty flag therefore only moves between 1, set by invalidateAll, and 0, set by
 * executeBindings, which writes nothing to the views.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

public class AChangePasscodeBindingImpl extends AChangePasscodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_header, 1);
        sViewsWithIds.put(R.id.frame, 2);
    }

    /**
     * Holds the root LinearLayout from slot 0, which the superclass has no field for; the
     * constructor clears its tag.
     */
    private final LinearLayout mboundView0;

    public AChangePasscodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AChangePasscodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, with frame first, so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2],
                (MainHeader) bindings[1]);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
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
            // Clearing to 0 is the only work done, since no variable or field feeds any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
