/*
 * Concrete binding that finds the views of one layout and passes them to the
 * ViewAuthOtpInputBinding fields. The public constructor walks the view tree once through
 * mapBindings. The private constructor casts each slot of the resulting array into the superclass
 * constructor. After that, the dirty-flag methods run the base class rebind cycle, and since this
 * class stores no variables and evaluates nothing, a rebind only clears the flag.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class ViewAuthOtpInputBindingImpl extends ViewAuthOtpInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and ids take slots 1
     * to 13, so mapBindings is asked for 14 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.c1, 4);
        sViewsWithIds.put(R.id.c2, 5);
        sViewsWithIds.put(R.id.c3, 6);
        sViewsWithIds.put(R.id.dash, 7);
        sViewsWithIds.put(R.id.c4, 8);
        sViewsWithIds.put(R.id.c5, 9);
        sViewsWithIds.put(R.id.c6, 10);
        sViewsWithIds.put(R.id.info, 11);
        sViewsWithIds.put(R.id.otp_code_edittext, 12);
        sViewsWithIds.put(R.id.counter, 13);
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll resets it to 0x1 at once.
     */
    private long mDirtyFlags = -1L;

    public ViewAuthOtpInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs inside the argument list because this(...) must be the first statement
        // of the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewAuthOtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot given in sViewsWithIds; a mismatched index would
        // cast the wrong view, or throw ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag once mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.otpInputView.setTag(null);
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

    /**
     * True from construction or invalidateAll until the next executeBindings resets the flags to
     * 0.
     */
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
     * Reports every id as set and stores nothing, because this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is written to views, so a rebind only zeroes the flags under the same lock
     * invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false; the constructor passed a local field count of 0, so nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
