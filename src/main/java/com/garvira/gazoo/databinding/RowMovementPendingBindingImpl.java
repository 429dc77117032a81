/*
 * Concrete binding for row_movement_pending. sViewsWithIds assigns each of the seven view ids a
 * slot in the array mapBindings fills, with slot 0 holding the root ConstraintLayout. The private
 * constructor casts the slots into the base-class fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under one lock: the first marks work pending, the second
 * reports it, and the third clears it without touching any view.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class RowMovementPendingBindingImpl extends RowMovementPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.extra_info, 3);
        sViewsWithIds.put(R.id.llAmount, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.status, 6);
        // layoutUpload gets slot 7, the last one. That makes the array eight entries long and is
        // why bindings[7] appears before bindings[4] in the constructor call.
        sViewsWithIds.put(R.id.layoutUpload, 7);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public RowMovementPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 is the root plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowMovementPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[4],
                (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings. setRootTag then attaches this
        // binding to the root view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
