/*
 * Copies fields of a UserDetails object and a full name into text views. Each setter ORs its own
 * bit into mDirtyFlags (0x1 name, 0x2 details) and requests a rebind; invalidateAll sets 0x4.
 * executeBindings snapshots and clears the mask under the instance lock, then tests it against two
 * masks. A name change rewrites only vName, a details change only the detail views, and 0x4 passes
 * both tests. Null details or a null phone leave the dependent locals null, so those views receive
 * null text.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvira.gazoo.R;
import com.garvira.gazoo.binding.TextViewBindersKt;
import com.garvira.gazoo.binding.ViewBindersKt;
import com.garvira.gazoo.data.models.PhoneNumber;
import com.garvira.gazoo.data.net.responses.UserDetailsResponse;

public class FSettingsUserInfoBindingImpl extends FSettingsUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thirteen views with ids but no expressions take slots 12 to 24; slots 0 to 11 are
        // the root and the eleven views with expressions.
        sViewsWithIds.put(R.id.vSettingsAcountTitle, 12);
        sViewsWithIds.put(R.id.vCvlTitle, 13);
        sViewsWithIds.put(R.id.vEmailTitle, 14);
        sViewsWithIds.put(R.id.vPhoneNumberTitle, 15);
        sViewsWithIds.put(R.id.vCountryCodeLayout, 16);
        sViewsWithIds.put(R.id.vPhoneLayout, 17);
        sViewsWithIds.put(R.id.vPersonalDetailsTitle, 18);
        sViewsWithIds.put(R.id.vNameLabel, 19);
        sViewsWithIds.put(R.id.vDateOfBirthTitle, 20);
        sViewsWithIds.put(R.id.vPersonalAddressTitle, 21);
        sViewsWithIds.put(R.id.marginLeft, 22);
        sViewsWithIds.put(R.id.marginRight, 23);
        sViewsWithIds.put(R.id.guideline, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FSettingsUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one more than the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FSettingsUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, but argument order follows the superclass's alphabetical
        // parameters. For example, guideline is slot 24 but the first view argument, and vCvl is
        // slot 1 but the eleventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the eleven views with expressions are cleared here; the id-only views
        // keep their tags.
        this.mboundView0.setTag(null);
        this.vAddress.setTag(null);
        this.vAddress2.setTag(null);
        this.vBirthDate.setTag(null);
        this.vCity.setTag(null);
        this.vCountry.setTag(null);
        this.vCountryCode.setTag(null);
        this.vCvl.setTag(null);
        this.vEmail.setTag(null);
        this.vName.setTag(null);
        this.vPhone.setTag(null);
        this.vPostalCode.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills every view even though both inputs are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x4 alone passes both the 0x6 and 0x5 tests, so any
                // pending 0x1 or 0x2 bit is not needed.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 50 match the ids each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and unknown ids return false.
        if (21 == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setUserDetails((com.garvira.gazoo.data.net.responses.UserDetailsResponse.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullName(@Nullable java.lang.String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setUserDetails(@Nullable com.garvira.gazoo.data.net.responses.UserDetailsResponse.UserDetails UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset are done together under the lock, so a setter racing with this
            // pass sets a fresh bit and requests another rebind rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = mFullName;
        UserDetailsResponse.UserDetails userDetails = mUserDetails;
        java.lang.String vPostalCodePostalCode = null;
        PhoneNumber userDetailsPhone = null;
        java.lang.String vCvlCvl = null;
        java.lang.String userDetailsAddressCountry = null;
        java.lang.String vBirthDateBirthDate = null;
        java.lang.String userDetailsAddressLine1 = null;
        java.lang.String userDetailsAddressLine2 = null;
        java.lang.String vEmailEmail = null;
        java.lang.String vCityCity = null;
        java.lang.String vPhonePhoneNumber = null;
        java.lang.String userDetailsPhoneCallingCode = null;
        boolean userDetailsAddressLine2NotNull = false;

        // True for 0x2 or 0x4. For example, a mask of 0x1 from setFullName alone gives 0x1 & 0x6 =
        // 0 and skips every detail read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userDetails != null) {
                    // read userDetails.getPostalCode()
                    vPostalCodePostalCode = userDetails.getPostalCode();
                    // read userDetails.getPhone()
                    userDetailsPhone = userDetails.getPhone();
                    // read userDetails.getCvl()
                    vCvlCvl = userDetails.getCvl();
                    // read userDetails.getAddressCountry()
                    userDetailsAddressCountry = userDetails.getAddressCountry();
                    // read userDetails.getBirthDate()
                    vBirthDateBirthDate = userDetails.getBirthDate();
                    // read userDetails.getAddressLine1()
                    userDetailsAddressLine1 = userDetails.getAddressLine1();
                    // read userDetails.getAddressLine2()
                    userDetailsAddressLine2 = userDetails.getAddressLine2();
                    // read userDetails.getEmail()
                    vEmailEmail = userDetails.getEmail();
                    // read userDetails.getCity()
                    vCityCity = userDetails.getCity();
                }

                // Checked separately because details can be non-null with a null phone; then
                // vPhone and vCountryCode get null while the other fields still fill.
                if (userDetailsPhone != null) {
                    // read userDetails.phone.phoneNumber
                    vPhonePhoneNumber = userDetailsPhone.getPhoneNumber();
                    // read userDetails.phone.callingCode
                    userDetailsPhoneCallingCode = userDetailsPhone.getCallingCode();
                }

                // read userDetails.getAddressLine2() != null
                userDetailsAddressLine2NotNull = (userDetailsAddressLine2) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.vAddress, userDetailsAddressLine1);
            TextViewBindingAdapter.setText(this.vAddress2, userDetailsAddressLine2);
            ViewBindersKt.setVisibleOrGone(this.vAddress2, userDetailsAddressLine2NotNull);
            // Birth date and country code go as raw strings to the app's own binders instead of
            // straight into setText.
            TextViewBindersKt.setFormattedBirthDate(this.vBirthDate, vBirthDateBirthDate);
            TextViewBindingAdapter.setText(this.vCity, vCityCity);
            TextViewBindersKt.convertCodeToName(this.vCountry, userDetailsAddressCountry);
            TextViewBindingAdapter.setText(this.vCountryCode, userDetailsPhoneCallingCode);
            TextViewBindingAdapter.setText(this.vCvl, vCvlCvl);
            TextViewBindingAdapter.setText(this.vEmail, vEmailEmail);
            TextViewBindingAdapter.setText(this.vPhone, vPhonePhoneNumber);
            TextViewBindingAdapter.setText(this.vPostalCode, vPostalCodePostalCode);
        }
        // True for 0x1 or 0x4. For example, 0x2 alone gives 0x2 & 0x5 = 0, so a details change
        // never touches vName.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.vName, fullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullName
        flag 1 (0x2L): userDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
