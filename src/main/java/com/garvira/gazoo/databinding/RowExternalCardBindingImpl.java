/*
 * Binds a row layout with seven views: logo, holder name, mask, last four, selection, delete
 * button and divider. It has no bound variables, so its update cycle only tracks and clears one
 * dirty flag. The public constructor maps the inflated tree into an array. The private constructor
 * hands those slots to the superclass and tags the root, and invalidateAll then queues a first
 * rebind whose executeBindings just resets mDirtyFlags.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowExternalCardBindingImpl extends RowExternalCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the array from mapBindings; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvira.gazoo.R.id.logo, 1);
        sViewsWithIds.put(com.garvira.gazoo.R.id.holder_name, 2);
        sViewsWithIds.put(com.garvira.gazoo.R.id.mask, 3);
        sViewsWithIds.put(com.garvira.gazoo.R.id.last_four, 4);
        sViewsWithIds.put(com.garvira.gazoo.R.id.selection, 5);
        sViewsWithIds.put(com.garvira.gazoo.R.id.delete_button, 6);
        sViewsWithIds.put(com.garvira.gazoo.R.id.divider, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowExternalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowExternalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index rather than in id order, so changing a slot number above means
        // changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to root after the root layout's own tag was cleared above.
        setRootTag(root);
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
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, because
     * field initializers run after super returns and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
