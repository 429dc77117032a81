/*
 * Concrete binding for the passcode input layout. The public constructor has mapBindings collect
 * 17 views (the root at slot 0 and ids at slots 1 to 16), and the private constructor casts each
 * slot into the ViewAuthPasscodeInputBinding constructor. The root is passcodeInputLayout, a
 * LinearLayout, so the root tag is cleared through that field. With no variables and no observed
 * fields, the rebind cycle only sets and clears mDirtyFlags.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class ViewAuthPasscodeInputBindingImpl extends ViewAuthPasscodeInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The highest slot here is 16, so the array must be 17 long to hold the root at slot 0 as
        // well; adding an id means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passcode_edittext, 1);
        sViewsWithIds.put(R.id.pin_Layout, 2);
        sViewsWithIds.put(R.id.p1, 3);
        sViewsWithIds.put(R.id.p2, 4);
        sViewsWithIds.put(R.id.p3, 5);
        sViewsWithIds.put(R.id.p4, 6);
        sViewsWithIds.put(R.id.passcode_error, 7);
        sViewsWithIds.put(R.id.passcode_confirmation_layout, 8);
        sViewsWithIds.put(R.id.retry_passcode, 9);
        sViewsWithIds.put(R.id.repeat_passcode_edittext, 10);
        sViewsWithIds.put(R.id.repeat_pin_Layout, 11);
        sViewsWithIds.put(R.id.r1, 12);
        sViewsWithIds.put(R.id.r2, 13);
        sViewsWithIds.put(R.id.r3, 14);
        sViewsWithIds.put(R.id.r4, 15);
        sViewsWithIds.put(R.id.repeat_passcode_info, 16);
    }
    /**
     * Replaced with 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewAuthPasscodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewAuthPasscodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, so the slots look shuffled: for example bindings[8]
        // (passcode_confirmation_layout) is the fifth view argument and bindings[0], the root, is
        // the eighth. Each cast must agree with the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.passcodeInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting any bit makes hasPendingBindings true until executeBindings runs; requestRebind asks
     * the base class to schedule that run.
     */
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No expressions are evaluated; clearing the flags under the lock marks the binding up to
     * date.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false, since a local field count of 0 means nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
