/*
 * Concrete binding for row_movement that finds its views and tracks rebinding state. sViewsWithIds
 * maps each view id to a slot in the array that mapBindings fills, with slot 0 holding the root.
 * The private constructor casts those slots into the base-class fields. invalidateAll marks work
 * pending and schedules a rebind, and executeBindings clears it without setting any view values.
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

public class RowMovementBindingImpl extends RowMovementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the constructor. For example, amount is slot
        // 5 here, and bindings[5] is passed as the amount argument.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.extra_info, 3);
        sViewsWithIds.put(R.id.llAmount, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.status, 6);
    }

    /**
     * Starting at -1 sets every bit. The constructor's invalidateAll then narrows this to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public RowMovementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root in slot 0 plus the six mapped slots, 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowMovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root. setRootTag then records this
        // binding on the root view so a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use to read
            // and reset the flags.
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
        // Accepts any id and reports success without storing anything.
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
            // Only clears the flags. After this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
