/*
 * Concrete binding for row_movement_tab. sViewsWithIds maps six view ids to slots 1 to 6 of the
 * array mapBindings fills, with slot 0 holding the root ConstraintLayout. The private constructor
 * casts the slots into the base-class fields. invalidateAll and executeBindings set and clear
 * mDirtyFlags under a lock that hasPendingBindings also takes. No view is written during binding.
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

public class RowMovementTabBindingImpl extends RowMovementTabBinding {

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
        // date takes slot 6, so the constructor passes bindings[6] as its second argument.
        sViewsWithIds.put(R.id.date, 6);
    }

    /**
     * Every bit is set at first. invalidateAll in the constructor narrows this to 0x1, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public RowMovementTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 is the root plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowMovementTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag records this binding on the root view.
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
        // Reports any variable as set, though nothing is stored.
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
            // Clears the flag, so hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
