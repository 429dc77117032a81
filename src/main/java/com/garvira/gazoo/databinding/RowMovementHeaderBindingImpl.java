/*
 * Concrete binding for row_movement_header. sViewsWithIds maps the header id to slot 1 of the
 * array mapBindings fills, with the root LinearLayout in slot 0. The constructor hands slot 1 to
 * the base class and then schedules a first rebind. That rebind only clears the dirty flags, since
 * no variables are accepted.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class RowMovementHeaderBindingImpl extends RowMovementHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast passed as header in the constructor.
        sViewsWithIds.put(R.id.header, 1);
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    public RowMovementHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 covers the root in slot 0 and the header in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowMovementHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag used to find the root, then setRootTag stores this binding on the root
        // view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending. Set under the lock shared with hasPendingBindings and
            // executeBindings.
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
        // Returns true for any id while keeping nothing.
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
            // Resets the pending flag, so hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
