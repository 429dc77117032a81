/*
 * Finds the layout's views once, records changed inputs in a bit mask, and on each rebind derives
 * three visibility flags from isEmpty. setIsEmpty ORs in 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the mask under the instance lock, then applies all three flags
 * if either bit was set. Updates are deferred through requestRebind, so several calls before the
 * next pass collapse into one.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.binding.ViewBindersKt;

public class FSettingsScheduledTopupsBindingImpl extends FSettingsScheduledTopupsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 3 and 4 in the array mapBindings
        // fills; slots 0 to 2 are the root and the two layouts that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vFromCardListTitle, 3);
        sViewsWithIds.put(R.id.vScheduledDepositsRecyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FSettingsScheduledTopupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size and must exceed the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FSettingsScheduledTopupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags on these three views only served to locate them during mapBindings, so they are
        // cleared once the references are held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vEmptyScheduleLayout.setTag(null);
        this.vSchedulesListLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the initial isEmpty, which is null
        // until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id setIsEmpty passes to notifyPropertyChanged. Other ids return false, and a
        // non-Boolean value throws ClassCastException at the cast.
        if (28 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setter racing with this pass
            // sets a fresh bit and requests another rebind instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = this.mIsEmpty;
        boolean isEmptyNotNull = false;
        boolean safeUnboxIsEmpty = false;
        boolean safeUnboxNotIsEmpty = false;

        // Worked cases for the root, empty-layout and list flags: null gives false, false, true;
        // TRUE gives true, true, false; FALSE gives true, false, true. safeUnbox maps null to
        // false, and only null turns the root flag off.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isEmpty != null
                isEmptyNotNull = (isEmpty) != (null);
                // read safeUnbox(isEmpty)
                safeUnboxIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
                // read !safeUnbox(isEmpty)
                safeUnboxNotIsEmpty = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxIsEmpty));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindersKt.setVisibleOrGone(this.mboundView0, isEmptyNotNull);
            ViewBindersKt.setVisibleOrGone(this.vEmptyScheduleLayout, safeUnboxIsEmpty);
            ViewBindersKt.setVisibleOrGone(this.vSchedulesListLayout, safeUnboxNotIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
