/*
 * Connects a_actions_menu to its concrete views and keeps the rebind bookkeeping. sViewsWithIds
 * gives each view id a slot number. mapBindings fills a 14-slot array with the root in slot 0, and
 * the private constructor hands those slots to the superclass in its parameter order. mDirtyFlags
 * is guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

public class AActionsMenuBindingImpl extends AActionsMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must match the indexes the private constructor reads. For example,
        // action_menu_background goes to slot 1, and bindings[1] becomes actionMenuBackground, the
        // first view argument.
        sViewsWithIds.put(R.id.action_menu_background, 1);
        sViewsWithIds.put(R.id.actions_menu_title, 2);
        sViewsWithIds.put(R.id.actions_menu_close, 3);
        sViewsWithIds.put(R.id.actions_menu_withdrawl, 4);
        sViewsWithIds.put(R.id.actions_menu_transfers, 5);
        sViewsWithIds.put(R.id.actions_menu_receipts_deposits, 6);
        sViewsWithIds.put(R.id.actions_menu_conditions, 7);
        sViewsWithIds.put(R.id.actions_put_on_hold, 8);
        sViewsWithIds.put(R.id.actions_resume, 9);
        sViewsWithIds.put(R.id.actions_enable_payment_automatic, 10);
        sViewsWithIds.put(R.id.actions_disable_payment_automatic, 11);
        sViewsWithIds.put(R.id.actions_menu_cancellation, 12);
        sViewsWithIds.put(R.id.frameLoading, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public AActionsMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots means the 13 ids in sViewsWithIds plus slot 0 for the root; sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AActionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View __root, Object[] bindings) {
        super(bindingComponent, __root, 0
                , (android.view.View) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[13]
                );
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.actionMenuContainer.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.warningLabel is accepted and any other id returns false; a non-null value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.warningLabel == variableId) {
            setWarningLabel((com.garvira.gazoo.data.models.Investment.WarningLevel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWarningLabel(@Nullable com.garvira.gazoo.data.models.Investment.WarningLevel WarningLabel) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // writes nothing to the views.
        this.mWarningLabel = WarningLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change notice can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
