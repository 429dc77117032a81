/*
 * Finds the sixteen id-carrying views of the statement layout and its root LinearLayout, and
 * passes them, cast, to the superclass constructor. No data is bound: invalidateAll sets a single
 * dirty bit, and executeBindings only clears it. mDirtyFlags is the only mutable state, and every
 * method that reads or writes it holds the lock on this.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FStatementBindingImpl extends FStatementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array that mapBindings returns: 1 to 16 here and 0 for the root,
        // which is why mapBindings is given the size 17.
        sViewsWithIds.put(R.id.tvTittleHeader, 1);
        sViewsWithIds.put(R.id.layoutDownload, 2);
        sViewsWithIds.put(R.id.tvTittleGlobal, 3);
        sViewsWithIds.put(R.id.layoutCalender, 4);
        sViewsWithIds.put(R.id.datePickerPositionGlobal, 5);
        sViewsWithIds.put(R.id.layoutCalenderTrasnsaction, 6);
        sViewsWithIds.put(R.id.tvDateInit, 7);
        sViewsWithIds.put(R.id.tvDateEnd, 8);
        sViewsWithIds.put(R.id.tvDateError, 9);
        sViewsWithIds.put(R.id.datePickerTransactionList, 10);
        sViewsWithIds.put(R.id.layoutDelete, 11);
        sViewsWithIds.put(R.id.layoutSchedule, 12);
        sViewsWithIds.put(R.id.tvTittleSchedule, 13);
        sViewsWithIds.put(R.id.btnScheduled, 14);
        sViewsWithIds.put(R.id.btnContinue, 15);
        sViewsWithIds.put(R.id.frameLoading, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: btnContinue comes from
        // slot 15, btnScheduled from slot 14, and so on. A view of another class in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CalendarView) bindings[5]
            , (android.widget.CalendarView) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit in use; requestRebind then
                // schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true without storing anything, since this class has no
     * variables to set.
     */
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
        // No view is written; clearing the flag is all a binding pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
