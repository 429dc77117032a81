/*
 * Connects the views of a scheduled-installment layout to this binding and chooses between two
 * views according to whether a day-of-month string is set. mapBindings fills a nine-slot array;
 * the private constructor casts those slots into base-class fields and two local views, then
 * invalidateAll forces a first pass. Setters only mark dirty bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object's lock and applies
 * the visibility. Every read or write of mDirtyFlags is synchronized on this.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class ViewMontlyInstallmentScheduleBindingImpl extends ViewMontlyInstallmentScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 8 come from here, which
        // leaves 0 to 2 for the root and the two views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vScheduledTitle, 3);
        sViewsWithIds.put(R.id.vFromAccount, 4);
        sViewsWithIds.put(R.id.vScheduledDay, 5);
        sViewsWithIds.put(R.id.vEditLayout, 6);
        sViewsWithIds.put(R.id.vEditButton, 7);
        sViewsWithIds.put(R.id.vDeleteButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public ViewMontlyInstallmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMontlyInstallmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on bound views by inflation. mboundView2 and vScheduleDeposit are
        // handled the same way just below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.vScheduleDeposit.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so the visibility step runs even if dayOfMonth is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the
                // mask 0x3, which covers this bit and the dayOfMonth bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id of dayOfMonth
        if (10 == variableId) {
            // A non-String value throws ClassCastException here.
            setDayOfMonth((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayOfMonth(@Nullable String DayOfMonth) {
        this.mDayOfMonth = DayOfMonth;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // This only schedules executeBindings, so the views do not change within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears inside the lock. A setter that runs afterwards sets its bit again
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayOfMonth = mDayOfMonth;
        boolean dayOfMonthNotNull = false;
        boolean dayOfMonthIsNull = false;

        // Example: after setDayOfMonth("15") the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // dayOfMonthNotNull is true and dayOfMonthIsNull false; with null the two swap.
        if ((dirtyFlags & 0x3L) != 0) {
            // read DayOfMonth != null
            dayOfMonthNotNull = (dayOfMonth) != (null);
            // read DayOfMonth == null
            dayOfMonthIsNull = (dayOfMonth) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The two views always receive opposite flags.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.mboundView2, dayOfMonthNotNull);
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vScheduleDeposit, dayOfMonthIsNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
