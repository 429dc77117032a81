/*
 * Maps the f_choose_product_installment view tree into twenty typed references. It keeps
 * btnContinue enabled or disabled to match validValue. The public constructor walks the tree once
 * with mapBindings into a 21-slot array, with the root at slot 0 and the ids from sViewsWithIds at
 * slots 1 to 20. It then calls invalidateAll to schedule the first pass. Setters mark dirty bits
 * under the instance lock, and executeBindings takes and clears those bits before reapplying what
 * they cover.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

/**
 * Binding for f_choose_product_installment: validValue enables btnContinue; productFormViewModel is
 * only stored.
 */
public class FChooseProductInstallmentBindingImpl extends FChooseProductInstallmentBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. The slot must match the
        // cast in the private constructor, for example btnContinue at 20 arrives as bindings[20]
        // and is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marginLeft, 1);
        sViewsWithIds.put(R.id.marginRight, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvAccountBalance, 5);
        sViewsWithIds.put(R.id.tvTypeAmount, 6);
        sViewsWithIds.put(R.id.tvCurrency, 7);
        sViewsWithIds.put(R.id.etAmountInput, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.vSeparator, 10);
        sViewsWithIds.put(R.id.tvForecastLabel, 11);
        sViewsWithIds.put(R.id.tvForecastValue, 12);
        sViewsWithIds.put(R.id.vScheduleInstallments, 13);
        sViewsWithIds.put(R.id.llAutoPayment, 14);
        sViewsWithIds.put(R.id.vActivateAutoPaymentTitle, 15);
        sViewsWithIds.put(R.id.vToogleOn, 16);
        sViewsWithIds.put(R.id.vActivateAutoPaymentSwitch, 17);
        sViewsWithIds.put(R.id.vDisclaimer, 18);
        sViewsWithIds.put(R.id.vInProgress, 19);
        sViewsWithIds.put(R.id.btnContinue, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FChooseProductInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FChooseProductInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (com.garvira.gazoo.widgets.MonthlyInstallmentScheduleView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which marks the root with this binding
        // so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 (flag 1) is not tied to any variable, but it still passes the 0x3 mask
                // in executeBindings. A full invalidate therefore reapplies btnContinue from
                // whatever validValue currently holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this returns true until an executeBindings
            // pass has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (BR.productFormViewModel == variableId) {
            setProductFormViewModel((com.garvira.gazoo.ui.productstar.ProductFormViewModel) variable);
        }
        else if (BR.validValue == variableId) {
            setValidValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductFormViewModel(@Nullable com.garvira.gazoo.ui.productstar.ProductFormViewModel ProductFormViewModel) {
        // No dirty bit is set and no change is notified, so this value never starts a rebind and
        // never reaches a view.
        this.mProductFormViewModel = ProductFormViewModel;
    }
    public void setValidValue(@Nullable java.lang.Boolean ValidValue) {
        this.mValidValue = ValidValue;
        synchronized(this) {
            // OR keeps any bit already pending, so 0x2 left by invalidateAll becomes 0x3 and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.validValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered (the field count is
        // 0), so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during the pass sets a
            // new bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the enable check and the unboxing use the same value.
        java.lang.Boolean validValue = mValidValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxValidValue = false;

        // safeUnbox turns a null validValue into false. Example: before any setValidValue call,
        // invalidateAll leaves 0x2, which passes the mask, so btnContinue is disabled.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(validValue)
                androidxDatabindingViewDataBindingSafeUnboxValidValue = androidx.databinding.ViewDataBinding.safeUnbox(validValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxValidValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validValue
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
