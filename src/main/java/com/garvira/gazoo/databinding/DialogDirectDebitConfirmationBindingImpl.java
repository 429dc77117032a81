/*
 * Connects three values, an action and two strings, to the views of
 * dialog_direct_debit_confirmation. Each setter stores its value, sets its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * rewrites only the views whose inputs changed. The constructor maps the layout's views into an
 * array, hands them to the base class and calls invalidateAll, so the first pass writes every
 * view.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

/**
 * Binding for dialog_direct_debit_confirmation: the alias and last four go to their text views, and
 * the action shows the edit or the delete button.
 */
public class DialogDirectDebitConfirmationBindingImpl extends DialogDirectDebitConfirmationBinding  {

    /**
     * sIncludes stays null because the layout includes no other layouts. sViewsWithIds maps each
     * view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.vAccountAlias, 2);
        sViewsWithIds.put(R.id.vAccountLastFour, 3);
        sViewsWithIds.put(R.id.vEditButton, 4);
        sViewsWithIds.put(R.id.vDeleteButton, 5);
        sViewsWithIds.put(R.id.vCancelButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogDirectDebitConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root at slot 0 plus the six ids mapped to slots 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDirectDebitConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts pick array slots in the order of the base constructor's
        // parameters, so changing the slot numbers above without changing these indices would hand
        // the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no entry in sViewsWithIds, so it sits at slot 0. Its tag is
        // cleared before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that stands for everything. Every branch in executeBindings tests
                // it, so all views are rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count here, because the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the value was
        // not taken. A value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.action == variableId) {
            setAction((com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog.Action) variable);
        }
        else if (BR.alias == variableId) {
            setAlias((java.lang.String) variable);
        }
        else if (BR.lastFour == variableId) {
            setLastFour((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog.Action Action) {
        // The field is written before the bit is set. executeBindings reads the field after taking
        // the bits, so it sees this value or a later one.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.action hear of the change at once, but the views only change when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    public void setAlias(@Nullable java.lang.String Alias) {
        this.mAlias = Alias;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alias);
        super.requestRebind();
    }
    public void setLastFour(@Nullable java.lang.String LastFour) {
        this.mLastFour = LastFour;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastFour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and leads to another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog.Action action = mAction;
        java.lang.String alias = mAlias;
        java.lang.String lastFour = mLastFour;
        boolean actionEDIT = false;
        boolean actionDELETE = false;

        // 0x9 is the action bit 0x1 plus the all bit 0x8. For example, after only setAlias the
        // flags are 0x2, this test fails, and button visibility is left as it was. A null action
        // equals neither constant, so both booleans stay false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read action == Action.EDIT
                actionEDIT = (action) == (com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog.Action.EDIT);
                // read action == Action.DELETE
                actionDELETE = (action) == (com.garvira.gazoo.ui.main.components.DirectDebitConfirmationDialog.Action.DELETE);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vDeleteButton, actionDELETE);
            // Each button gets the result of its own comparison, so an action other than EDIT or
            // DELETE passes false for both buttons.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vEditButton, actionEDIT);
        }
        // 0xa is the alias bit 0x2 plus 0x8. Alias is written after setAlias or invalidateAll, but
        // not when only action or lastFour changed.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAccountAlias, alias);
        }
        // 0xc is the lastFour bit 0x4 plus 0x8; a null string is passed to setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAccountLastFour, lastFour);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): alias
        flag 2 (0x4L): lastFour
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
