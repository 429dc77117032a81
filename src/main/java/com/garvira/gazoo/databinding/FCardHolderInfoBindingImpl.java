/*
 * Binds a CardOrderPayload's nested data into the six text fields of the card holder info form:
 * full name, two address lines, postal code, city and country. The public constructor maps the
 * view tree into a 24-slot array and passes the slots to the parent constructor. It then clears
 * the tags on the bound views and schedules a first pass through invalidateAll. setPayload stores
 * the payload, marks bit 0 of mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those flags under the object lock, reads payload.data null-safely and writes each value
 * to its field.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FCardHolderInfoBindingImpl extends FCardHolderInfoBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices in the bindings array for views that only need a reference.
     * Slot 0, the root, and slots 1 to 6, the six edit fields that get bound text, are not listed
     * here. Those six are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, used here only to clear its tag in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the cast applied to that slot in the private constructor; for
        // example, slot 20 is cast to Button and slots 21 to 23 to Guideline.
        sViewsWithIds.put(R.id.vDetailsSubtitle, 7);
        sViewsWithIds.put(R.id.vFullNameLayout, 8);
        sViewsWithIds.put(R.id.vErrorFullName, 9);
        sViewsWithIds.put(R.id.vAddressTitle, 10);
        sViewsWithIds.put(R.id.vAddressLine1Layout, 11);
        sViewsWithIds.put(R.id.vErrorAddressLine1, 12);
        sViewsWithIds.put(R.id.vAddressLine2Layout, 13);
        sViewsWithIds.put(R.id.vErrorAddressLine2, 14);
        sViewsWithIds.put(R.id.vPostalCodeLayout, 15);
        sViewsWithIds.put(R.id.vErrorPostalCode, 16);
        sViewsWithIds.put(R.id.vCityLayout, 17);
        sViewsWithIds.put(R.id.vErrorCity, 18);
        sViewsWithIds.put(R.id.vCountryLayout, 19);
        sViewsWithIds.put(R.id.vConfirmCardHolderInfo, 20);
        sViewsWithIds.put(R.id.marginLeft, 21);
        sViewsWithIds.put(R.id.marginRight, 22);
        sViewsWithIds.put(R.id.marginBottom, 23);
    }

    public FCardHolderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot index used (23), so every entry in sViewsWithIds
        // fits in the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array. The argument order must follow the parent constructor's parameter
     * order, and a view of another class in any slot fails here with a ClassCastException.
     */
    private FCardHolderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (android.widget.Button) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the six bound fields lose their tags once they have been located.
        // setRootTag then ties this binding to the root view so it can be looked up from the view
        // later.
        this.rootLayout.setTag(null);
        this.vAddressLine1.setTag(null);
        this.vAddressLine2.setTag(null);
        this.vCity.setTag(null);
        this.vCountry.setTag(null);
        this.vFullName.setTag(null);
        this.vPostalCode.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass even before any payload is set, so the fields start
        // out bound to null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-all bit, and together with the
                // 0x3 mask in executeBindings it makes every field rebind.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the same id that setPayload passes to notifyPropertyChanged; any other id is
        // reported as not handled by returning false.
        if (36 == variableId) {
            setPayload((com.garvira.gazoo.data.net.requests.payload.CardOrderPayload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayload(@Nullable com.garvira.gazoo.data.net.requests.payload.CardOrderPayload Payload) {
        // The field is written before the flag is set, so the pass queued below sees the new
        // payload.
        this.mPayload = Payload;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already waiting; for example, 0x2 becomes 0x3
            // and still binds every field.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 36 changed before the rebind is queued.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0 in the constructor), so there is
        // never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A setPayload that lands during this
            // pass therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payloadDataShippingCity = null;
        java.lang.String payloadDataAddressLine2 = null;
        java.lang.String payloadDataCountry = null;
        // Read once, so the whole pass uses one payload even if setPayload runs in the meantime.
        com.garvira.gazoo.data.net.requests.payload.CardOrderPayload payload = mPayload;
        java.lang.String payloadDataFullName = null;
        java.lang.String payloadDataAddressLine1 = null;
        java.lang.String payloadDataPostalCode = null;
        com.garvira.gazoo.data.net.requests.payload.CardOrderPayload.CardOrderData payloadData = null;

        // True when either bit is set, e.g. 0x2 after construction or 0x1 after setPayload; when
        // the flags are 0, nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null payload, or a payload whose data is null, leaves all six strings null,
                // and the fields are then bound with null.
                if (payload != null) {
                    // read payload.data
                    payloadData = payload.getData();
                }


                if (payloadData != null) {
                    // read payload.data.fullName
                    payloadDataFullName = payloadData.getFullName();
                    // read payload.data.shippingCity
                    payloadDataShippingCity = payloadData.getShippingCity();
                    // read payload.data.shippingAddressLine1
                    payloadDataAddressLine1 = payloadData.getShippingAddressLine1();
                    // read payload.data.shippingAddressLine2
                    payloadDataAddressLine2 = payloadData.getShippingAddressLine2();
                    // read payload.data.shippingPostalCode
                    payloadDataPostalCode = payloadData.getShippingPostalCode();
                    // read payload.data.shippingCountry
                    payloadDataCountry = payloadData.getShippingCountry();
                }
        }
        // Same mask as above, so values are read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAddressLine1, payloadDataAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAddressLine2, payloadDataAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCity, payloadDataShippingCity);
            // Country is the only value routed through the project's setFlaggedCountry binder
            // rather than the library text adapter.
            com.garvira.gazoo.binding.TextViewBindersKt.setFlaggedCountry(this.vCountry, payloadDataCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vFullName, payloadDataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vPostalCode, payloadDataPostalCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payload
        flag 1 (0x2L): null
    flag mapping end*/
}
