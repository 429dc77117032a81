/*
 * Maps the inflated survey tree into a 12-slot array and hands each slot to the abstract parent's
 * fields. Index 0 is the root ConstraintLayout, 1 to 4 are the page containers, 5 to 7 and 9 to 11
 * are found by resource id, and 8 holds the data-bound include inside container 4. Only the
 * page-four include is observed: its changes set a dirty bit, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it. No expressions
 * are bound here, so executing this binding only clears its flags and runs the include.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FWithdrawSatisfactionSurveyBindingImpl extends FWithdrawSatisfactionSurveyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings below; setIncludes records that the
        // view at index 4 contains the page_four layout, whose binding goes into index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"view_withdrawal_satistaction_survey_page_four"},
            new int[] {8},
            new int[] {com.garvira.gazoo.R.layout.view_withdrawal_satistaction_survey_page_four});
        // Views reached by id alone; pages one to three land at 5, 6 and 7 as plain views and are
        // wrapped by their own bind methods in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvira.gazoo.R.id.layoutPageOneInclude, 5);
        sViewsWithIds.put(com.garvira.gazoo.R.id.layoutPageTwoInclude, 6);
        sViewsWithIds.put(com.garvira.gazoo.R.id.layoutPageThreeInclude, 7);
        sViewsWithIds.put(com.garvira.gazoo.R.id.imgBack, 9);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvTittleFragment, 10);
        sViewsWithIds.put(com.garvira.gazoo.R.id.btnContinue, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FWithdrawSatisfactionSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by the two tables above before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FWithdrawSatisfactionSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed include handled in onFieldChange; the
        // null checks leave a page one to three holder null when its view is absent instead of
        // calling bind on null.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garvira.gazoo.databinding.ViewWithdrawalSatistactionSurveyPageFourBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[5] != null) ? com.garvira.gazoo.databinding.ViewWithdrawalSatistactionSurveyPageOneBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[7] != null) ? com.garvira.gazoo.databinding.ViewWithdrawalSatistactionSurveyPageThreeBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[6] != null) ? com.garvira.gazoo.databinding.ViewWithdrawalSatistactionSurveyPageTwoBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to locate these containers, now that they have been mapped.
        this.layoutPageFour.setTag(null);
        // Makes the page-four binding report to this one, so its rebinds are carried out as part
        // of this binding's rebind.
        setContainedBinding(this.layoutPageFourInclude);
        this.layoutPageOne.setTag(null);
        this.layoutPageThree.setTag(null);
        this.layoutPageTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit used for a full invalidation, separate from the 0x1 set when the
                // include changes.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        layoutPageFourInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the include alone, for example after it changed while this
        // binding's flags were 0.
        if (layoutPageFourInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled; any other id returns false so the caller can tell the
        // value was not applied.
        if (54 == variableId) {
            setWithdrawAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawAmount(@Nullable String WithdrawAmount) {
        this.mWithdrawAmount = WithdrawAmount;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        layoutPageFourInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page-four include, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPageFourInclude((com.garvira.gazoo.databinding.ViewWithdrawalSatistactionSurveyPageFourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPageFourInclude(com.garvira.gazoo.databinding.ViewWithdrawalSatistactionSurveyPageFourBinding LayoutPageFourInclude, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is needed;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(layoutPageFourInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
