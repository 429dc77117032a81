/*
 * Binds the four variables of the top-up confirmation dialog to its views. Each setter stores its
 * value, ORs in its own dirty bit (action 0x1, confirm label 0x2, deposit info 0x4, title 0x8),
 * notifies observers and requests a rebind; setVariable routes BR ids to those setters.
 * executeBindings takes and clears the bits, then updates only the views whose mask (the
 * variable's bit plus 0x10 for a full refresh) is set. The constructor's invalidateAll sets 0x10,
 * so the first pass fills every view.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

/**
 * Binding for dialog_top_up_confirmation: the title and the confirm label go to their views and the
 * deposit summary to vDepositInfo, one line each; a delete action shows vDeleteButton in place of
 * vConfirmButton.
 */
public class DialogTopUpConfirmationBindingImpl extends DialogTopUpConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout; these five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.vDepositInfo, 2);
        sViewsWithIds.put(R.id.vConfirmButton, 3);
        sViewsWithIds.put(R.id.vDeleteButton, 4);
        sViewsWithIds.put(R.id.vCancelButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogTopUpConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTopUpConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (cancel, confirm, delete, deposit
        // info, title), which is why the slots appear out of order; keep them in step with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It matches every mask in executeBindings (0x11,
                // 0x12, 0x14, 0x18), so all views are rebound, and setting it also overwrites the
                // all-ones starting value.
                mDirtyFlags = 0x10L;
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
        // An id that matches none of the four variables leaves variableSet false, telling the
        // caller that this layout does not use it. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.action == variableId) {
            setAction((com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog.Action) variable);
        }
        else if (BR.confirmationButton == variableId) {
            setConfirmationButton((java.lang.String) variable);
        }
        else if (BR.depositInfo == variableId) {
            setDepositInfo((com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog.DepositInfo) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog.Action Action) {
        this.mAction = Action;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row collapse into one pass.
        super.requestRebind();
    }
    public void setConfirmationButton(@Nullable java.lang.String ConfirmationButton) {
        this.mConfirmationButton = ConfirmationButton;
        synchronized(this) {
            // Bit 0x2 selects only the confirm-label block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.confirmationButton);
        super.requestRebind();
    }
    public void setDepositInfo(@Nullable com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog.DepositInfo DepositInfo) {
        this.mDepositInfo = DepositInfo;
        synchronized(this) {
            // Bit 0x4 selects the block that builds the deposit summary and the setText on
            // vDepositInfo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.depositInfo);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 selects only the title block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so a setter that runs after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The fields are copied into locals after the flags are taken, and every block below uses
        // these copies.
        com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog.Action action = mAction;
        java.lang.String confirmationButton = mConfirmationButton;
        com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog.DepositInfo depositInfo = mDepositInfo;
        java.lang.String title = mTitle;
        // These defaults matter only when a block is skipped, and then the matching views are not
        // touched, so a default never reaches a view.
        boolean actionDELETESCHEDULEDDEPOSIT = false;
        boolean actionDELETESCHEDULEDDEPOSITBooleanFalseBooleanTrue = false;
        java.lang.String depositInfoAmountAndFreq = null;
        java.lang.String depositInfoSourceAlias = null;
        java.lang.String depositInfoDepositDate = null;
        java.lang.String depositInfoAmountAndFreqJavaLangStringDepositInfoSourceAliasJavaLangStringDepositInfoDepositDate = null;

        // Example: action null or any value other than DELETE_SCHEDULED_DEPOSIT gives
        // actionDELETESCHEDULEDDEPOSIT false and the second flag true; DELETE_SCHEDULED_DEPOSIT
        // gives the reverse, so the two flags are always opposite.
        if ((dirtyFlags & 0x11L) != 0) {



                // read action == Action.DELETE_SCHEDULED_DEPOSIT
                actionDELETESCHEDULEDDEPOSIT = (action) == (com.garvira.gazoo.ui.main.components.TopUpConfirmationDialog.Action.DELETE_SCHEDULED_DEPOSIT);


                // read action == Action.DELETE_SCHEDULED_DEPOSIT ? false : true
                actionDELETESCHEDULEDDEPOSITBooleanFalseBooleanTrue = ((actionDELETESCHEDULEDDEPOSIT) ? (false) : (true));
        }
        // Runs for setDepositInfo or a full refresh. Example: setDepositInfo alone leaves 0x4, and
        // 0x4 & 0x11 is 0, so only this block and the vDepositInfo setText run.
        if ((dirtyFlags & 0x14L) != 0) {



                // When depositInfo is null the three strings stay null, and Java concatenation
                // writes each as the text "null", giving three lines of "null"; a single null
                // getter result shows up the same way.
                if (depositInfo != null) {
                    // read depositInfo.amountAndFreq
                    depositInfoAmountAndFreq = depositInfo.getAmountAndFreq();
                    // read depositInfo.sourceAlias
                    depositInfoSourceAlias = depositInfo.getSourceAlias();
                    // read depositInfo.depositDate
                    depositInfoDepositDate = depositInfo.getDepositDate();
                }


                // read depositInfo.amountAndFreq + "\n" + depositInfo.sourceAlias + "\n" + depositInfo.depositDate
                depositInfoAmountAndFreqJavaLangStringDepositInfoSourceAliasJavaLangStringDepositInfoDepositDate = ((((depositInfoAmountAndFreq) + ("\n")) + (depositInfoSourceAlias)) + ("\n")) + (depositInfoDepositDate);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vConfirmButton, actionDELETESCHEDULEDDEPOSITBooleanFalseBooleanTrue);
            // The two views always receive opposite flags, so exactly one of them is passed true.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vDeleteButton, actionDELETESCHEDULEDDEPOSIT);
        }
        // The confirm label is set whatever the action is, so the text is kept even while
        // vConfirmButton is flagged off.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vConfirmButton, confirmationButton);
        }
        // Uses the string built under the same 0x14 mask above, so it is always computed in the
        // same pass that uses it.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vDepositInfo, depositInfoAmountAndFreqJavaLangStringDepositInfoSourceAliasJavaLangStringDepositInfoDepositDate);
        }
        // Example: after setTitle alone the flags are 0x8; 0x8 & 0x18 is nonzero, while the 0x11,
        // 0x12 and 0x14 masks give 0, so only the title is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitle, title);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): confirmationButton
        flag 2 (0x4L): depositInfo
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
