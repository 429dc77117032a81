/*
 * Fills the confirmation screen from a CardOrderPayload. setOrderPayload stores it, raises dirty
 * bit 0x1 and requests a rebind. executeBindings later snapshots and clears the bits under the
 * instance lock, pulls the nested order data, and writes the card holder name, full name and a
 * multi-line shipping address into three text views. The constructor maps 16 views, passes them to
 * the superclass in its parameter order, keeps the root ConstraintLayout itself, and calls
 * invalidateAll so the first pass runs with bit 0x2 even when no payload has been set.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FCardHolderConfirmationBindingImpl extends FCardHolderConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 15 are found by id. Slots 0 to 3 hold the root and the three text views that
        // carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vConfirmationTitle, 4);
        sViewsWithIds.put(R.id.vFullNameTitle, 5);
        sViewsWithIds.put(R.id.vShippingAddressTitle, 6);
        sViewsWithIds.put(R.id.vCardHolderNameTitle, 7);
        sViewsWithIds.put(R.id.vEditFullName, 8);
        sViewsWithIds.put(R.id.vEditAddress, 9);
        sViewsWithIds.put(R.id.vEditCardHolderName, 10);
        sViewsWithIds.put(R.id.vConfirmCardOrderRequest, 11);
        sViewsWithIds.put(R.id.vTermsAndConditions, 12);
        sViewsWithIds.put(R.id.marginLeft, 13);
        sViewsWithIds.put(R.id.marginRight, 14);
        sViewsWithIds.put(R.id.marginBottom, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 16 is one more than the highest slot, 15.
     */
    public FCardHolderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FCardHolderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no field in the superclass, so this class keeps its own reference. It and
        // the three bound text views lose their binding tags next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vCardHolderName.setTag(null);
        this.vFullName.setTag(null);
        this.vShippingAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones start value, leaving only the invalidate bit,
                // which is inside the 0x3 mask of executeBindings.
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
        // 35 is the id that setOrderPayload reports to notifyPropertyChanged. Other ids return
        // false, and a value of another type fails the cast.
        if (35 == variableId) {
            setOrderPayload((com.garvira.gazoo.data.net.requests.payload.CardOrderPayload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderPayload(@Nullable com.garvira.gazoo.data.net.requests.payload.CardOrderPayload OrderPayload) {
        // Storing before raising the flag makes the pass that sees bit 0x1 read this payload; null
        // is accepted and binds the views from null parts.
        this.mOrderPayload = OrderPayload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the bits in the same locked step keeps a payload set mid-pass marked for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDataFullName = null;
        java.lang.String orderDataShippingPostalCode = null;
        com.garvira.gazoo.data.net.requests.payload.CardOrderPayload orderPayload = mOrderPayload;
        java.lang.String orderDataShippingCountry = null;
        java.lang.String orderDataShippingCity = null;
        com.garvira.gazoo.data.net.requests.payload.CardOrderPayload.CardOrderData orderPayloadData = null;
        java.lang.String orderDataShippingAddressLine2 = null;
        java.lang.String orderDataCardHolderName = null;
        java.lang.String stringBuffer = null;
        java.lang.String orderDataShippingAddressLine1 = null;
        boolean orderDataShippingAddressLine2IsEmpty = false;
        java.lang.String orderDataShippingAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (orderPayload != null) {
                    // read orderPayload.data
                    orderPayloadData = orderPayload.getData();
                }


                if (orderPayloadData != null) {
                    // read orderPayload.data.shippingCountry
                    orderDataShippingCountry = orderPayloadData.getShippingCountry();
                    // read orderPayload.data.shippingAddressLine2
                    orderDataShippingAddressLine2 = orderPayloadData.getShippingAddressLine2();
                    // read orderPayload.data.shippingAddressLine1
                    orderDataShippingAddressLine1 = orderPayloadData.getShippingAddressLine1();
                    // read orderPayload.data.shippingCity
                    orderDataShippingCity = orderPayloadData.getShippingCity();
                    // read orderPayload.data.cardHolderName
                    orderDataCardHolderName = orderPayloadData.getCardHolderName();
                    // read orderPayload.data.shippingPostalCode
                    orderDataShippingPostalCode = orderPayloadData.getShippingPostalCode();
                    // read orderPayload.data.fullName
                    orderDataFullName = orderPayloadData.getFullName();
                }


                if (orderDataShippingAddressLine2 != null) {
                    // read orderPayload.data.shippingAddressLine2.isEmpty()
                    orderDataShippingAddressLine2IsEmpty = orderDataShippingAddressLine2.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the separator branch as bit 0x8 (empty) or 0x4 in the local dirtyFlags
                // copy only; mDirtyFlags is not written.
                if(orderDataShippingAddressLine2IsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("" + orderPayload.data.shippingAddressLine1) + ((orderPayload.data.shippingAddressLine2.isEmpty()) ? ' ' : '\n')
                stringBuffer = (("" + orderDataShippingAddressLine1) + ((orderDataShippingAddressLine2IsEmpty) ? ' ' : '\n'));
                // address block: line 2, postal code, city and country, each on its own line
                orderDataShippingAddress = stringBuffer + orderDataShippingAddressLine2 + '\n' + orderDataShippingPostalCode + '\n' + orderDataShippingCity + '\n' + orderDataShippingCountry;
        }
        // Same mask as above, so the views are written whenever the values were recomputed,
        // including nulls from a missing payload.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCardHolderName, orderDataCardHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vFullName, orderDataFullName);
            // The address shown is the combined multi-line string built above, not a single
            // payload field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vShippingAddress, orderDataShippingAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPayload
        flag 1 (0x2L): null
        flag 2 (0x4L): orderPayload.data.shippingAddressLine2.isEmpty() ? ' ' : '\n'
        flag 3 (0x8L): orderPayload.data.shippingAddressLine2.isEmpty() ? ' ' : '\n'
    flag mapping end*/
}
