/*
 * Concrete binding for row_payment_type. It collects views into a fixed array keyed by id and
 * tracks rebinding with one dirty-flag word. The layout declares no variables or observed fields,
 * so a rebind only clears the flags and sets no view values.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class RowPaymentTypeBindingImpl extends RowPaymentTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // 8 slots cover the root plus seven ids. For example, deposit_method maps to 4, and
        // bindings[4] becomes depositMethod below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selection, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.text_layout, 3);
        sViewsWithIds.put(R.id.deposit_method, 4);
        sViewsWithIds.put(R.id.new_tag, 5);
        sViewsWithIds.put(R.id.deposit_method_hint, 6);
        sViewsWithIds.put(R.id.providers, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on root
        // so the library can find the binding again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else in this layout is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; the field starts as all ones before
            // invalidateAll narrows it.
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
            // Clearing the flags is the whole rebind. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
