/*
 * Implements the top-up source binding. It maps the inflated view tree into typed fields, records
 * which inputs changed in a bit mask, and pushes the changed values into the views when
 * executeBindings runs. Each setter stores its value, sets its own dirty bit and requests a
 * rebind, while invalidateAll sets a bit that covers every input. executeBindings takes and clears
 * the mask under the instance lock. It then picks localized text keys from the deposit method and
 * formats the amount with the currency.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FTopUpSourceBindingImpl extends FTopUpSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 5 to 13 of the bindings array. Slots 0 to 4 hold the
        // root and the four text views that have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAmountCard, 5);
        sViewsWithIds.put(R.id.cardView7, 6);
        sViewsWithIds.put(R.id.vEditAccounts, 7);
        sViewsWithIds.put(R.id.vAccountsRecyclerView, 8);
        sViewsWithIds.put(R.id.vScheduleDeposit, 9);
        sViewsWithIds.put(R.id.vConfirmDeposit, 10);
        sViewsWithIds.put(R.id.marginLeft, 11);
        sViewsWithIds.put(R.id.marginRight, 12);
        sViewsWithIds.put(R.id.marginBottom, 13);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FTopUpSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots, one per mapped view at indices 0 to 13, and the private constructor
        // casts each slot to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FTopUpSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.garvira.gazoo.widgets.TopUpScheduleView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Views mapped without ids have their tags cleared once mapping is done. setRootTag then
        // links the root to this binding, and invalidateAll schedules the first full bind.
        this.rootScrollView.setTag(null);
        this.vAccountsListTitle.setTag(null);
        this.vAddNewAccount.setTag(null);
        this.vTitleAmount.setTag(null);
        this.vValueAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for every input. It matches both masks tested in executeBindings
                // (0x9 and 0xe), so the first pass sets all three texts and the amount.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters below pass to notifyPropertyChanged. An unknown id
        // returns false and changes no input, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (43 == variableId) {
            setSource((com.garvira.gazoo.data.net.responses.profile.product.DepositMethod) variable);
        }
        else if (8 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setDepositAmount((java.math.BigDecimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSource(@Nullable com.garvira.gazoo.data.net.responses.profile.product.DepositMethod Source) {
        this.mSource = Source;
        synchronized(this) {
            // Bit 0x1 marks the source. It triggers the three text-key bindings but not the
            // amount.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Bit 0x2 marks the currency, and only the amount view rebinds for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDepositAmount(@Nullable java.math.BigDecimal DepositAmount) {
        this.mDepositAmount = DepositAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, outside the lock.
        com.garvira.gazoo.data.net.responses.profile.product.DepositMethod source = mSource;
        java.lang.String currency = mCurrency;
        java.math.BigDecimal depositAmount = mDepositAmount;
        boolean directDeposit;
        java.lang.String vTitleAmountKey = null;
        java.lang.String vAccountsListTitleKey = null;
        java.lang.String vAddNewAccountKey = null;

        // 0x9 is the source bit or the full-invalidate bit. For example, after setCurrency alone
        // dirtyFlags is 0x2, and 0x2 & 0x9 is 0, so the three title texts keep their current keys.
        if ((dirtyFlags & 0x9L) != 0) {
            // This is a reference comparison against the enum constant. A null source gives false
            // and so selects the card texts.
            directDeposit = source == com.garvira.gazoo.data.net.responses.profile.product.DepositMethod.BANREGIO_DIRECT_DEPOSIT;
            if ((dirtyFlags & 0x9L) != 0) {
                if (directDeposit) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Direct deposit shows the account list texts, other methods the card texts
            vTitleAmountKey = ((directDeposit) ? "deposit.direct_debit.account_list.transfer_amount" : "deposit.card.pay_in.add_funds.amount");
            vAccountsListTitleKey = ((directDeposit) ? "deposit.direct_debit.account_list.title" : "deposit.card.pay_in.add_funds.cards_list.header");
            vAddNewAccountKey = ((directDeposit) ? "global.buttons.add_new_account" : "deposit.card.pay_in.add_funds.cards_list.add_label");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.garvira.gazoo.binding.TextViewBindersKt.getResourceByKey(this.vAccountsListTitle, vAccountsListTitleKey);
            com.garvira.gazoo.binding.TextViewBindersKt.getResourceByKey(this.vAddNewAccount, vAddNewAccountKey);
            com.garvira.gazoo.binding.TextViewBindersKt.getResourceByKey(this.vTitleAmount, vTitleAmountKey);
        }
        // 0xe is the currency, amount or full-invalidate bit. For example, setDepositAmount gives
        // 0x4, and 0x4 & 0xe is 0x4, so asMoney reformats vValueAmount with the current amount and
        // currency. A source-only change (0x1) skips this step.
        if ((dirtyFlags & 0xeL) != 0) {
            com.garvira.gazoo.binding.TextViewBindersKt.asMoney(this.vValueAmount, depositAmount, currency);
        }
    }
    /**
     * The mask starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x8.
     */
    private  long mDirtyFlags  = -0x1L;
}
