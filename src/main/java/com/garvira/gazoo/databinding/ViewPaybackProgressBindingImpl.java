/*
 * Keeps the payback progress card's colours and warning in step with two nullable Boolean
 * variables, isPaybackDisabled and isCancelled. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, works out one greyed-out state, and applies tints and text colours to the
 * progress bars and labels. Bit 0x1 tracks isPaybackDisabled, 0x2 tracks isCancelled and 0x4 is
 * the full refresh set by invalidateAll; higher bits exist only inside one executeBindings pass.
 * The constructor ends with invalidateAll so that the first pass paints every view.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.garvira.gazoo.R;
import com.garvira.gazoo.binding.ViewBindersKt;

public class ViewPaybackProgressBindingImpl extends ViewPaybackProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are located by resource id. These two land at indexes
        // 12 and 13 of the bindings array, which the constructor casts to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vProgressSetup, 12);
        sViewsWithIds.put(R.id.vProgressSetupBonus, 13);
    }

    public ViewPaybackProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: indexes 0 to 13, one per view the constructor
        // passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewPaybackProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each array slot is cast to the view type the base
        // constructor expects, so a layout whose view types differ fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[8]
            , (CardView) bindings[12]
            , (CardView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[11]
            );
        // Clears the binding tag each of these views carried in the inflated layout once
        // mapBindings has used it; the two setup cards, found by id, are not touched.
        this.PaybackProgressView.setTag(null);
        this.vProgress.setTag(null);
        this.vProgressBonus.setTag(null);
        this.vReturnedBalance.setTag(null);
        this.vReturnedBalanceBonus.setTag(null);
        this.vSetupFee.setTag(null);
        this.vSetupFeeBonus.setTag(null);
        this.vTitleInterest.setTag(null);
        this.vTitleInterestBonus.setTag(null);
        this.vTitleSetup.setTag(null);
        this.vTitleSetupBonus.setTag(null);
        this.vWarning.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which also drops the all-ones starting value. 0x4
                // alone makes every (dirtyFlags & 0x7) and (dirtyFlags & 0x5) test in
                // executeBindings pass, so the variable bits are not needed for a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it.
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
        // The ids 29 and 27 match those the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException on the cast, and an unknown id returns false.
        if (29 == variableId) {
            setIsPaybackDisabled((Boolean) variable);
        }
        else if (27 == variableId) {
            setIsCancelled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPaybackDisabled(@Nullable Boolean IsPaybackDisabled) {
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new value; null is allowed and is treated as false there.
        this.mIsPaybackDisabled = IsPaybackDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsCancelled(@Nullable Boolean IsCancelled) {
        // Same order as setIsPaybackDisabled, but with bit 0x2. A change here alone leaves
        // vWarning untouched, because its update tests 0x5.
        this.mIsCancelled = IsCancelled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the shared flags inside the lock. A setter called while the
            // views are being updated then sets a fresh bit and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPaybackDisabled = mIsPaybackDisabled;
        Boolean isCancelled = mIsCancelled;
        // These defaults of false and 0 are used only when no bit in 0x7 is set, and then no view
        // is written, so they never reach a view.
        boolean safeUnboxIsPaybackDisabled = false;
        boolean safeUnboxIsCancelled = false;
        boolean isPaybackDisabledOrCancelled = false;
        int vProgressTint = 0;
        int vProgressBonusTint = 0;
        int vReturnedBalanceTextColor = 0;
        int vReturnedBalanceBonusTextColor = 0;
        int vSetupFeeTextColor = 0;
        int vSetupFeeBonusTextColor = 0;
        int vTitleInterestTextColor = 0;
        int vTitleInterestBonusTextColor = 0;
        int vTitleSetupTextColor = 0;
        int vTitleSetupBonusTextColor = 0;

        // safeUnbox turns a null Boolean into false. Bit 0x40 marks the disabled branch and 0x20
        // the other one; only 0x20 leads to unboxing isCancelled below, since a disabled payback
        // is greyed whatever isCancelled holds.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewDataBinding.safeUnbox(isPaybackDisabled)
                safeUnboxIsPaybackDisabled = ViewDataBinding.safeUnbox(isPaybackDisabled);
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxIsPaybackDisabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read ViewDataBinding.safeUnbox(isCancelled)
                safeUnboxIsCancelled = ViewDataBinding.safeUnbox(isCancelled);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: isPaybackDisabled null and isCancelled true give false, then bit 0x20,
                // then isCancelled unboxed as true. The result is true and every view goes grey.
                isPaybackDisabledOrCancelled = safeUnboxIsPaybackDisabled ? true : safeUnboxIsCancelled;
            if((dirtyFlags & 0x7L) != 0) {
                if(isPaybackDisabledOrCancelled) {
                        // These bits record which colour branch was taken. Only 0x20000, set in
                        // the not-greyed branch, is tested again further down.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // disabled or cancelled payback is shown greyed out
                vTitleSetupBonusTextColor = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vTitleSetupBonus, R.color.colorBlueyGrey)) : (getColorFromResource(vTitleSetupBonus, R.color.colorSlateGrey)));
                vSetupFeeBonusTextColor = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vSetupFeeBonus, R.color.colorBlueyGrey)) : (getColorFromResource(vSetupFeeBonus, R.color.colorBlack)));
                vTitleSetupTextColor = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vTitleSetup, R.color.colorBlueyGrey)) : (getColorFromResource(vTitleSetup, R.color.colorSlateGrey)));
                vProgressBonusTint = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vProgressBonus, R.color.colorBlueyGrey)) : (getColorFromResource(vProgressBonus, R.color.colorNewBlue)));
                // Progress bars use colorNewBlue when active, titles use colorSlateGrey and values
                // use colorBlack; each switches to colorBlueyGrey when greyed. Every colour is
                // looked up through the view it is applied to.
                vProgressTint = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vProgress, R.color.colorBlueyGrey)) : (getColorFromResource(vProgress, R.color.colorNewBlue)));
                vSetupFeeTextColor = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vSetupFee, R.color.colorBlueyGrey)) : (getColorFromResource(vSetupFee, R.color.colorBlack)));
                vTitleInterestBonusTextColor = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vTitleInterestBonus, R.color.colorBlueyGrey)) : (getColorFromResource(vTitleInterestBonus, R.color.colorSlateGrey)));
                vTitleInterestTextColor = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vTitleInterest, R.color.colorBlueyGrey)) : (getColorFromResource(vTitleInterest, R.color.colorSlateGrey)));
                vReturnedBalanceBonusTextColor = ((isPaybackDisabledOrCancelled) ? (getColorFromResource(vReturnedBalanceBonus, R.color.colorBlueyGrey)) : (getColorFromResource(vReturnedBalanceBonus, R.color.colorBlack)));
        }
        // Reached only when neither flag is true, so the value read here is false.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read ViewDataBinding.safeUnbox(isCancelled)
                safeUnboxIsCancelled = ViewDataBinding.safeUnbox(isCancelled);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Same rule as isPaybackDisabledOrCancelled: vReturnedBalance is grey when either
                // flag is true and black otherwise.
                boolean returnedBalanceGreyedOut = isPaybackDisabledOrCancelled ? true : safeUnboxIsCancelled;
            if((dirtyFlags & 0x7L) != 0) {
                if(returnedBalanceGreyedOut) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                vReturnedBalanceTextColor = getColorFromResource(vReturnedBalance, returnedBalanceGreyedOut ? R.color.colorBlueyGrey : R.color.colorBlack);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // api target 21
                if (getBuildSdkInt() >= 21) {

                    this.vProgress.setProgressTintList(Converters.convertColorToColorStateList(vProgressTint));
                    this.vProgressBonus.setProgressTintList(Converters.convertColorToColorStateList(vProgressBonusTint));
                }
                this.vReturnedBalance.setTextColor(vReturnedBalanceTextColor);
                this.vReturnedBalanceBonus.setTextColor(vReturnedBalanceBonusTextColor);
                this.vSetupFee.setTextColor(vSetupFeeTextColor);
                this.vSetupFeeBonus.setTextColor(vSetupFeeBonusTextColor);
                this.vTitleInterest.setTextColor(vTitleInterestTextColor);
                this.vTitleInterestBonus.setTextColor(vTitleInterestBonusTextColor);
                this.vTitleSetup.setTextColor(vTitleSetupTextColor);
                this.vTitleSetupBonus.setTextColor(vTitleSetupBonusTextColor);
        }
        // 0x5 covers isPaybackDisabled and the full refresh but not isCancelled, so vWarning
        // follows isPaybackDisabled alone; a null value passes false.
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindersKt.setVisibleOrGone(this.vWarning, safeUnboxIsPaybackDisabled);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
