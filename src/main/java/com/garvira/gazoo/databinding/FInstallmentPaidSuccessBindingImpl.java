/*
 * Concrete binding for the installment-paid screen. It resolves the root and ten child views into
 * the superclass fields and otherwise does no binding work. The layout has no variables or
 * expressions, so the dirty mask has a single bit, set by invalidateAll, and executeBindings only
 * clears it.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FInstallmentPaidSuccessBindingImpl extends FInstallmentPaidSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child gets a fixed slot from 1 to 10 by id. Slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIcon, 1);
        sViewsWithIds.put(R.id.vTitle, 2);
        sViewsWithIds.put(R.id.vSubtitle, 3);
        sViewsWithIds.put(R.id.vDisclaimer, 4);
        sViewsWithIds.put(R.id.vActivateAutoPaymentTitle, 5);
        sViewsWithIds.put(R.id.vActivateAutoPaymentSwitch, 6);
        sViewsWithIds.put(R.id.vButtonOk, 7);
        sViewsWithIds.put(R.id.marginLeft, 8);
        sViewsWithIds.put(R.id.marginRight, 9);
        sViewsWithIds.put(R.id.marginBottom, 10);
    }

    public FInstallmentPaidSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FInstallmentPaidSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The guidelines sit in slots 8, 9 and 10 but are passed in bottom,
        // left, right order, so bottom takes slot 10 and left takes slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, whose only effect is clearing the bit.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flag is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
