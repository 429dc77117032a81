/*
 * Fills the amount row of the top-up schedule screen from a deposit amount and a currency. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * snapshots the bits and uses them to choose whether to reformat the amount, change the row's
 * visibility, or both. The constructor sets the full-rebind bit, so the first pass does both.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FTopUpScheduleBindingImpl extends FTopUpScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 14 hold views with ids but no expressions. Slot 1 is vAmountLayout, slot 2
        // vAmount, and slot 0 the ScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vAmountDivider, 3);
        sViewsWithIds.put(R.id.vCalendarView, 4);
        sViewsWithIds.put(R.id.vDivider, 5);
        sViewsWithIds.put(R.id.vMakeRecurrentTitle, 6);
        sViewsWithIds.put(R.id.vMakeRecurrentSwitch, 7);
        sViewsWithIds.put(R.id.vScheduleOptions, 8);
        sViewsWithIds.put(R.id.vFrequencyRecyclerView, 9);
        sViewsWithIds.put(R.id.vScheduleDisclaimerView, 10);
        sViewsWithIds.put(R.id.vConfirmSchedule, 11);
        sViewsWithIds.put(R.id.marginLeft, 12);
        sViewsWithIds.put(R.id.marginRight, 13);
        sViewsWithIds.put(R.id.marginBottom, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FTopUpScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, two bound views and twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FTopUpScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order; several slots share a type,
        // so a wrong index would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvira.gazoo.ui.main.components.TopUpCalendar) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root ScrollView is kept here because the parent exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vAmount.setTag(null);
        this.vAmountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, part of both masks in executeBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to the currency and id 12 to the amount; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setDepositAmount((java.math.BigDecimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        // Value first, then dirty bit 0x1, then property 8 change notice, then rebind request.
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDepositAmount(@Nullable java.math.BigDecimal DepositAmount) {
        // Sets bit 0x2, which drives both the amount text and the row visibility.
        this.mDepositAmount = DepositAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so a setter running during this pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iCurrency = mCurrency;
        java.math.BigDecimal iDepositAmount = mDepositAmount;

        boolean iDepositAmountJavaLangObjectNullAndVAmountLayoutIsShowing = false;
        // Worked out on every pass but applied only under the 0x6 mask; a null amount gives false.
        boolean iDepositAmountJavaLangObjectNull = (iDepositAmount) != (null);

        iDepositAmountJavaLangObjectNullAndVAmountLayoutIsShowing = iDepositAmountJavaLangObjectNull;

        // 0x7 covers currency, amount and full rebind. For example, after only setCurrency the
        // flags are 0x1, so the text is reformatted and the visibility branch (0x1 & 0x6 = 0) is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            com.garvira.gazoo.binding.TextViewBindersKt.asMoney(this.vAmount, iDepositAmount, iCurrency);
        }
        // After setDepositAmount(null) the flags are 0x2: asMoney gets a null amount and the row
        // is set to gone.
        if ((dirtyFlags & 0x6L) != 0) {
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vAmountLayout, iDepositAmountJavaLangObjectNullAndVAmountLayoutIsShowing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currency
        flag 1 (0x2L): depositAmount
    flag mapping end*/
}
