/*
 * Concrete binding that writes one nullable string, the cardholder name, into the vCardHolderName
 * field of f_card_holder_name. Construction maps 15 view slots, hands them to the parent, clears
 * the tags and calls invalidateAll. setCardHolderName marks bit 0 and requests a rebind, and
 * executeBindings clears the flags under lock and sets the text. No other view receives bound
 * data.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FCardHolderNameBindingImpl extends FCardHolderNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 14 come from view ids. Slot 0 is the root and slot 1 is the name field; the
     * constructor clears the tags of both.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameValidationScrollView, 2);
        sViewsWithIds.put(R.id.textView34, 3);
        sViewsWithIds.put(R.id.ivCardContainer, 4);
        sViewsWithIds.put(R.id.ivCard, 5);
        sViewsWithIds.put(R.id.marginLeft, 6);
        sViewsWithIds.put(R.id.marginRight, 7);
        sViewsWithIds.put(R.id.marginBottom, 8);
        sViewsWithIds.put(R.id.vCardHolderNameLayout, 9);
        sViewsWithIds.put(R.id.vErrorCardHolderName, 10);
        sViewsWithIds.put(R.id.vConfirmCardHolderName, 11);
        sViewsWithIds.put(R.id.outerMarginLeft, 12);
        sViewsWithIds.put(R.id.outerMarginRight, 13);
        sViewsWithIds.put(R.id.outerMarginBottom, 14);
    }

    public FCardHolderNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the parent constructor expects; the order must match its
     * parameters.
     */
    private FCardHolderNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garvira.gazoo.widgets.IbanCardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ScrollView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vCardHolderName.setTag(null);
        // After both located tags are cleared, the binding is attached to the root view so it can
        // be found from that view.
        setRootTag(root);
        // Guarantees an initial pass that writes the current name, which is null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; bit 0 is set by setCardHolderName.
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
        // 5 matches the id notified in setCardHolderName; any other id returns false.
        if (5 == variableId) {
            setCardHolderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardHolderName(@Nullable java.lang.String CardHolderName) {
        this.mCardHolderName = CardHolderName;
        // OR keeps any pending full-rebind bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 5 hear of the change before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter call made during this
            // pass queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardHolderName = mCardHolderName;

        // For example, flags of 0x1 after setCardHolderName give 0x1 & 0x3 = 1, so the text is
        // written; flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCardHolderName, cardHolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardholderName
        flag 1 (0x2L): null
    flag mapping end*/
}
