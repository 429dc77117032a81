/*
 * Concrete binding that passes twelve views to the superclass and applies one input, the
 * isCancelled flag, to three of them. Setting the flag, either directly or through setVariable,
 * stores the value, raises dirty bit 0x1, notifies listeners and schedules a rebind.
 * executeBindings then picks the balance title string and the text colour of both value views from
 * that flag. invalidateAll uses the separate bit 0x2, so the mask 0x3 in executeBindings covers
 * both a changed flag and a full refresh.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class ViewBalanceAndInterestBindingImpl extends ViewBalanceAndInterestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 to 11 are keyed by id; slots 1 to 3 are filled by mapBindings from the tags
        // of vTitleBalance, vValueBalance and vValueInterest, the three views executeBindings
        // writes to, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleInterest, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.vTimeNavigation, 6);
        sViewsWithIds.put(R.id.vViewDay, 7);
        sViewsWithIds.put(R.id.vViewWeek, 8);
        sViewsWithIds.put(R.id.vViewMonth, 9);
        sViewsWithIds.put(R.id.vViewYear, 10);
        sViewsWithIds.put(R.id.vViewAll, 11);
    }
    /**
     * Replaced with 0x2 by the constructor's call to invalidateAll, so the first rebind applies
     * the flag even if it was never set.
     */
    private long mDirtyFlags = -1L;

    public ViewBalanceAndInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewBalanceAndInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and is passed up as BalanceAndInterestView; the
        // other casts must match the view types in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of the root and the three bound views, now that mapBindings has read
        // them.
        this.BalanceAndInterestView.setTag(null);
        this.vTitleBalance.setTag(null);
        this.vValueBalance.setTag(null);
        this.vValueInterest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone is enough to make executeBindings
                // recompute everything under the 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of isCancelled
        if (27 == variableId) {
            setIsCancelled((java.lang.Boolean) variable);
        }
        else {
            // Other ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setIsCancelled(true) stores true, ORs 0x1 into the flags (keeping any pending 0x2),
     * notifies property 27 and schedules a rebind, and executeBindings then uses the cancelled
     * title and grey colours.
     */
    @Override
    public void setIsCancelled(@Nullable java.lang.Boolean IsCancelled) {
        this.mIsCancelled = IsCancelled;
        synchronized(this) {
            // ORing instead of assigning preserves a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 27.
        notifyPropertyChanged(27);
        // Asks the base class to schedule a rebind, which later runs executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a bit set during this pass is
        // either seen now or left in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every expression below sees the same value even if the
        // setter runs concurrently.
        java.lang.Boolean isCancelled = mIsCancelled;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsCancelledBooleanFalseVTitleBalanceAndroidStringConditionsInitialInvestmentAmountVTitleBalanceAndroidStringGlobalOveralBalanceOverviewJavaLangStringVValueBalanceAndroidColorColorBlueyGreyVValueBalanceAndroidColorColorBlackVValueInterestAndroidColorColorBlueyGreyVValueInterestAndroidColorColorBlack = null;
        int vValueBalanceJavaLangObjectNullVValueBalanceAndroidColorColorBlueyGreyVValueBalanceAndroidColorColorBlack = 0;
        int vValueInterestJavaLangObjectNullVValueInterestAndroidColorColorBlueyGreyVValueInterestAndroidColorColorBlack = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCancelledBoolean = false;

        // 0x3 combines the property bit 0x1 and the full-refresh bit 0x2, so either one triggers
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isCancelled)
                androidxDatabindingViewDataBindingSafeUnboxIsCancelledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCancelled);
            // Records the chosen branch in the local copy: bits 0x8, 0x20 and 0x80 for true, and
            // 0x4, 0x10 and 0x40 for false, one bit per conditional expression.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCancelledBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: for a null or false flag, safeUnbox gives false and both value colours
                // resolve to R.color.colorBlack; for true they resolve to R.color.colorBlueyGrey,
                // each looked up through the target view's own resources.
                vValueBalanceJavaLangObjectNullVValueBalanceAndroidColorColorBlueyGreyVValueBalanceAndroidColorColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsCancelledBoolean) ? (getColorFromResource(vValueBalance, R.color.colorBlueyGrey)) : (getColorFromResource(vValueBalance, R.color.colorBlack)));
                vValueInterestJavaLangObjectNullVValueInterestAndroidColorColorBlueyGreyVValueInterestAndroidColorColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsCancelledBoolean) ? (getColorFromResource(vValueInterest, R.color.colorBlueyGrey)) : (getColorFromResource(vValueInterest, R.color.colorBlack)));



                // The title string comes from vTitleBalance's resources:
                // conditions_initial_investment_amount when the flag is true, and
                // global_overal_balance_overview when it is false or null.
                if (androidxDatabindingViewDataBindingSafeUnboxIsCancelledBoolean) {
                    androidxDatabindingViewDataBindingSafeUnboxIsCancelledBooleanFalseVTitleBalanceAndroidStringConditionsInitialInvestmentAmountVTitleBalanceAndroidStringGlobalOveralBalanceOverviewJavaLangStringVValueBalanceAndroidColorColorBlueyGreyVValueBalanceAndroidColorColorBlackVValueInterestAndroidColorColorBlueyGreyVValueInterestAndroidColorColorBlack = vTitleBalance.getResources().getString(R.string.conditions_initial_investment_amount);
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxIsCancelledBooleanFalseVTitleBalanceAndroidStringConditionsInitialInvestmentAmountVTitleBalanceAndroidStringGlobalOveralBalanceOverviewJavaLangStringVValueBalanceAndroidColorColorBlueyGreyVValueBalanceAndroidColorColorBlackVValueInterestAndroidColorColorBlueyGreyVValueInterestAndroidColorColorBlack = vTitleBalance.getResources().getString(R.string.global_overal_balance_overview);
                }
        }
        // Views are written only when a relevant bit was dirty, so a rebind with neither 0x1 nor
        // 0x2 set leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitleBalance, androidxDatabindingViewDataBindingSafeUnboxIsCancelledBooleanFalseVTitleBalanceAndroidStringConditionsInitialInvestmentAmountVTitleBalanceAndroidStringGlobalOveralBalanceOverviewJavaLangStringVValueBalanceAndroidColorColorBlueyGreyVValueBalanceAndroidColorColorBlackVValueInterestAndroidColorColorBlueyGreyVValueInterestAndroidColorColorBlack);
            this.vValueBalance.setTextColor(vValueBalanceJavaLangObjectNullVValueBalanceAndroidColorColorBlueyGreyVValueBalanceAndroidColorColorBlack);
            this.vValueInterest.setTextColor(vValueInterestJavaLangObjectNullVValueInterestAndroidColorColorBlueyGreyVValueInterestAndroidColorColorBlack);
        }
    }

    /**
     * Always false; isCancelled is a plain Boolean, and a local field count of 0 means nothing is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
