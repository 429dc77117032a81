/*
 * Concrete binding for the star-details layout, rooted at a ScrollView. It finds the 28 id-tagged
 * views and hands them to the abstract parent in the parent's constructor order. It declares no
 * variables: setVariable accepts any id without storing it, and executeBindings only clears the
 * dirty flags set by invalidateAll. Construction runs mapBindings first, then the private
 * constructor's casts, then tags the root and schedules the first pass.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FProductStarDetailsBindingImpl extends FProductStarDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 28 in this order, and slot 0 is the root, so mapBindings gets
        // an array size of 29. The id vInProgress_loading fills the parent's vInProgressLoading
        // field through slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.vInvestment, 2);
        sViewsWithIds.put(R.id.tvInvestmentLabel, 3);
        sViewsWithIds.put(R.id.tvInvestmentValue, 4);
        sViewsWithIds.put(R.id.vInstallment, 5);
        sViewsWithIds.put(R.id.tvInstallmentLabel, 6);
        sViewsWithIds.put(R.id.tvInstallmentValue, 7);
        sViewsWithIds.put(R.id.llDetails, 8);
        sViewsWithIds.put(R.id.totalBoostContainer, 9);
        sViewsWithIds.put(R.id.boostTitle, 10);
        sViewsWithIds.put(R.id.boostValue, 11);
        sViewsWithIds.put(R.id.boostProgressLoading, 12);
        sViewsWithIds.put(R.id.paybackRecyclerViewList, 13);
        sViewsWithIds.put(R.id.dropdownPlaceHolderContainer, 14);
        sViewsWithIds.put(R.id.placeHolderTitle, 15);
        sViewsWithIds.put(R.id.vInProgress_loading, 16);
        sViewsWithIds.put(R.id.llDetails2ndList, 17);
        sViewsWithIds.put(R.id.vDisclaimer, 18);
        sViewsWithIds.put(R.id.vActivateAutoPaymentTitle, 19);
        sViewsWithIds.put(R.id.vActivateAutoPaymentSwitch, 20);
        sViewsWithIds.put(R.id.vSeparator, 21);
        sViewsWithIds.put(R.id.vConditionsText, 22);
        sViewsWithIds.put(R.id.vConditionsValue, 23);
        sViewsWithIds.put(R.id.vSeparator2, 24);
        sViewsWithIds.put(R.id.tvGlossaryTitle, 25);
        sViewsWithIds.put(R.id.llGlossary, 26);
        sViewsWithIds.put(R.id.marginLeft, 27);
        sViewsWithIds.put(R.id.marginRight, 28);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FProductStarDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FProductStarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, so slot 12 (boostProgressLoading) comes
        // first and slot 24 (vSeparator2) comes last. If a slot's view type does not match its
        // cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's lookup tag, then setRootTag stores this binding on the root so it can
        // be found again from the view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets, and any non-zero value counts as
                // pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, including ids the layout does not declare, and keeps
        // nothing. Callers therefore cannot use the result to detect an unhandled variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a pass is resetting the flags under the lock, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is observed and this always reports
        // no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
