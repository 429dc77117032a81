/*
 * Binds a top-up layout to a Deposit model, where whether the deposit has a schedule decides which
 * of two views is shown. setDeposit stores the model and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; both then request a rebind. executeBindings later copies and clears the flags
 * under the lock. When either bit is set, it reads deposit.getSchedule() and passes opposite
 * booleans to setVisibleOrGone for the card in slot 2 and for vScheduleDeposit. mDirtyFlags is the
 * only state shared between the setters and the rebind pass.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class ViewTopUpScheduleBindingImpl extends ViewTopUpScheduleBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings. Slots 0 to 2 have no
        // entry here, so mapBindings fills them from their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vScheduledTitle, 3);
        sViewsWithIds.put(R.id.vFromAccount, 4);
        sViewsWithIds.put(R.id.vScheduledDay, 5);
        sViewsWithIds.put(R.id.vEditLayout, 6);
        sViewsWithIds.put(R.id.vEditButton, 7);
        sViewsWithIds.put(R.id.vDeleteButton, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Card in slot 2, given true by executeBindings only when the deposit has a non-null schedule.
     */
    @NonNull
    private final CardView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewTopUpScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewTopUpScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to handle. Slots 8 down
        // to 3 and slot 1 go to the base constructor in the order it declares.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags only served mapBindings, so they are cleared once the views are resolved.
        this.mboundView0.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.vScheduleDeposit.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x2 so the first rebind evaluates even if setDeposit is never called. With no
        // deposit the schedule is null, so vScheduleDeposit gets true and the card gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone is enough to pass the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id this binding routes to setDeposit; any other id returns false
        // and changes nothing.
        if (11 == variableId) {
            setDeposit((com.garvira.gazoo.data.models.Deposit) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeposit(@Nullable com.garvira.gazoo.data.models.Deposit Deposit) {
        this.mDeposit = Deposit;
        synchronized (this) {
            // OR keeps a pending 0x2 invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a setDeposit that runs
            // during this pass sets a fresh bit and requests another rebind rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.garvira.gazoo.data.models.Deposit deposit = mDeposit;
        java.lang.Boolean vScheduleDepositAndroidDatabindingXmlReadWriteTypeAndroidDatabindingXmlBooleanViewgoneviewvisibleViewGONEViewVISIBLE = null;
        com.garvira.gazoo.data.models.Deposit.Schedule depositSchedule = null;
        java.lang.Boolean mboundView2AndroidDatabindingXmlReadWriteTypeAndroidDatabindingXmlBooleanViewgoneviewvisibleViewGONEViewVISIBLE = null;

        // Mask 0x3 matches either a new deposit (0x1) or a full invalidation (0x2). Example: a
        // deposit with a schedule gives false for vScheduleDeposit and true for the card, while a
        // null deposit or a null schedule gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {



            if (deposit != null) {
                // read deposit.schedule
                depositSchedule = deposit.getSchedule();
            }

            // read deposit.schedule == null
            vScheduleDepositAndroidDatabindingXmlReadWriteTypeAndroidDatabindingXmlBooleanViewgoneviewvisibleViewGONEViewVISIBLE = (java.lang.Boolean) ((depositSchedule) == (null));
            // read deposit.schedule != null
            mboundView2AndroidDatabindingXmlReadWriteTypeAndroidDatabindingXmlBooleanViewgoneviewvisibleViewGONEViewVISIBLE = (java.lang.Boolean) ((depositSchedule) != (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two calls always get complementary values, so the card and vScheduleDeposit are
            // never both passed true.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.mboundView2, mboundView2AndroidDatabindingXmlReadWriteTypeAndroidDatabindingXmlBooleanViewgoneviewvisibleViewGONEViewVISIBLE);
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vScheduleDeposit, vScheduleDepositAndroidDatabindingXmlReadWriteTypeAndroidDatabindingXmlBooleanViewgoneviewvisibleViewGONEViewVISIBLE);
        }
    }
}
