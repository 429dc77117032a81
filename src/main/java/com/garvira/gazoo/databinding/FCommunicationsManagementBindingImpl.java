/*
 * Maps the f_communications_management scroll view into 44 typed references and shows a
 * CommunicationPreferences object on them. setPreferences marks bit 0x1 and asks for a rebind.
 * executeBindings then reads nine flags from the object and, from pairs of flags, works out which
 * switches and radio buttons are checked and whether the profile and investment option groups are
 * shown. Data flows one way only: no listener here writes view changes back into preferences.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.BR;
import com.garvira.gazoo.R;

/**
 * Binding for f_communications_management: the preferences variable sets the switches, the radio
 * buttons and the visibility of the option groups.
 */
public class FCommunicationsManagementBindingImpl extends FCommunicationsManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 to 44 are the bindings indexes that the private constructor casts.
        // Its arguments follow the base class parameter order, not the slot order, so each cast
        // must name the slot of the matching id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marginLeft, 1);
        sViewsWithIds.put(R.id.marginRight, 2);
        sViewsWithIds.put(R.id.marginBottom, 3);
        sViewsWithIds.put(R.id.vImage, 4);
        sViewsWithIds.put(R.id.vTitle, 5);
        sViewsWithIds.put(R.id.vSubtitle, 6);
        sViewsWithIds.put(R.id.vCommunicationsSectionName, 7);
        sViewsWithIds.put(R.id.vSMSTitle, 8);
        sViewsWithIds.put(R.id.vSMSDescription, 9);
        sViewsWithIds.put(R.id.vCommunicationsSMSSwitch, 10);
        sViewsWithIds.put(R.id.vEmailTitle, 11);
        sViewsWithIds.put(R.id.vEmailDescription, 12);
        sViewsWithIds.put(R.id.vCommunicationsEmailSwitch, 13);
        sViewsWithIds.put(R.id.vPushTitle, 14);
        sViewsWithIds.put(R.id.vPushDescription, 15);
        sViewsWithIds.put(R.id.vCommunicationsPushSwitch, 16);
        sViewsWithIds.put(R.id.vSeparator1, 17);
        sViewsWithIds.put(R.id.vTransactionalSectionName, 18);
        sViewsWithIds.put(R.id.vProfileTitle, 19);
        sViewsWithIds.put(R.id.vProfileDescription, 20);
        sViewsWithIds.put(R.id.vTransactionsProfileSwitch, 21);
        sViewsWithIds.put(R.id.horizontalscroll1, 22);
        sViewsWithIds.put(R.id.vProfileOptions, 23);
        sViewsWithIds.put(R.id.profile_push, 24);
        sViewsWithIds.put(R.id.profile_email, 25);
        sViewsWithIds.put(R.id.profile_both, 26);
        sViewsWithIds.put(R.id.vSeparator2, 27);
        sViewsWithIds.put(R.id.vInvestmentsTitle, 28);
        sViewsWithIds.put(R.id.vInvestmentsDescription, 29);
        sViewsWithIds.put(R.id.vTransactionsInvestmentsSwitch, 30);
        sViewsWithIds.put(R.id.horizontalscroll2, 31);
        sViewsWithIds.put(R.id.vInvestmentsOptions, 32);
        sViewsWithIds.put(R.id.investments_push, 33);
        sViewsWithIds.put(R.id.investments_email, 34);
        sViewsWithIds.put(R.id.investments_both, 35);
        sViewsWithIds.put(R.id.vSeparator3, 36);
        sViewsWithIds.put(R.id.vSecuritySectionName, 37);
        sViewsWithIds.put(R.id.layoutOtp, 38);
        sViewsWithIds.put(R.id.vOTPTitle, 39);
        sViewsWithIds.put(R.id.vOTPDescription, 40);
        sViewsWithIds.put(R.id.vSecurityOtpSwitch, 41);
        sViewsWithIds.put(R.id.vOTPOptions, 42);
        sViewsWithIds.put(R.id.otp_sms, 43);
        sViewsWithIds.put(R.id.otp_both, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FCommunicationsManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the root slot plus the 44 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FCommunicationsManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[31]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Switch) bindings[30]
            , (android.widget.Switch) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag comes before setRootTag, which marks the root with this binding
        // so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 still passes the 0x3 mask. With preferences still null, every derived
                // flag stays false, so the first pass unchecks every bound switch and radio
                // button.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // preferences is the only variable this layout accepts; any other id returns false.
        if (BR.preferences == variableId) {
            setPreferences((com.garvira.gazoo.data.models.CommunicationPreferences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreferences(@Nullable com.garvira.gazoo.data.models.CommunicationPreferences Preferences) {
        this.mPreferences = Preferences;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preferences);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a CommunicationPreferences object
        // are not noticed here. Only a new setPreferences call triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setPreferences call made during the pass
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // One read of the field gives the whole pass a single snapshot, even if setPreferences
        // replaces the object meanwhile.
        com.garvira.gazoo.data.models.CommunicationPreferences preferences = mPreferences;
        // All flags default to false, so a null preferences object leaves every switch and radio
        // button unchecked.
        boolean preferencesMarketingSms = false;
        boolean preferencesMarketingEmail = false;
        boolean preferencesMarketingPush = false;
        boolean preferencesProfileEmail = false;
        boolean preferencesProfilePush = false;
        boolean preferencesAccountInvestmentEmail = false;
        boolean preferencesAccountInvestmentPush = false;
        boolean preferencesOtpSms = false;
        boolean preferencesOtpEmail = false;
        // This is the OR of the two profile flags. It checks vTransactionsProfileSwitch and
        // decides whether vProfileOptions is shown.
        boolean preferencesProfileEmailPreferencesProfilePush = false;
        // This is the OR of the two investment flags. It drives vTransactionsInvestmentsSwitch and
        // vInvestmentsOptions in the same way.
        boolean preferencesAccountInvestmentEmailPreferencesAccountInvestmentPush = false;

        // Either the preferences bit or the full-invalidate bit is enough to recompute every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // When preferences is null the getters are skipped, and the false defaults set
                // above are used.
                if (preferences != null) {
                    // read preferences.marketingSms
                    preferencesMarketingSms = preferences.getMarketingSms();
                    // read preferences.marketingEmail
                    preferencesMarketingEmail = preferences.getMarketingEmail();
                    // read preferences.marketingPush
                    preferencesMarketingPush = preferences.getMarketingPush();
                    // read preferences.profileEmail
                    preferencesProfileEmail = preferences.getProfileEmail();
                    // read preferences.profilePush
                    preferencesProfilePush = preferences.getProfilePush();
                    // read preferences.accountInvestmentEmail
                    preferencesAccountInvestmentEmail = preferences.getAccountInvestmentEmail();
                    // read preferences.accountInvestmentPush
                    preferencesAccountInvestmentPush = preferences.getAccountInvestmentPush();
                    // read preferences.otpSms
                    preferencesOtpSms = preferences.getOtpSms();
                    // read preferences.otpEmail
                    preferencesOtpEmail = preferences.getOtpEmail();
                }


                // read preferences.profileEmail || preferences.profilePush
                preferencesProfileEmailPreferencesProfilePush = ((preferencesProfileEmail) || (preferencesProfilePush));
                // read preferences.accountInvestmentEmail || preferences.accountInvestmentPush
                preferencesAccountInvestmentEmailPreferencesAccountInvestmentPush = ((preferencesAccountInvestmentEmail) || (preferencesAccountInvestmentPush));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.investmentsBoth, ((preferencesAccountInvestmentEmail) && (preferencesAccountInvestmentPush)));
            // The three investment radio buttons split the two investment flags. Both true checks
            // investmentsBoth, email only checks investmentsEmail, and push only checks
            // investmentsPush. Both false checks none of them. Example: email=true, push=false
            // gives investmentsEmail checked and the other two unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.investmentsEmail, ((preferencesAccountInvestmentEmail) && (!preferencesAccountInvestmentPush)));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.investmentsPush, ((preferencesAccountInvestmentPush) && (!preferencesAccountInvestmentEmail)));
            // The OTP pair uses otpSms and otpEmail. Both true checks otpBoth, and SMS alone
            // checks otpSms. Email alone, or neither flag, leaves both radio buttons unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otpBoth, ((preferencesOtpSms) && (preferencesOtpEmail)));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otpSms, ((preferencesOtpSms) && (!preferencesOtpEmail)));
            // Profile follows the investment pattern: both flags check profileBoth, and exactly
            // one flag checks the matching single-channel button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.profileBoth, ((preferencesProfileEmail) && (preferencesProfilePush)));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.profileEmail, ((preferencesProfileEmail) && (!preferencesProfilePush)));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.profilePush, ((preferencesProfilePush) && (!preferencesProfileEmail)));
            // Each marketing switch mirrors its own flag directly, with no combining.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vCommunicationsEmailSwitch, preferencesMarketingEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vCommunicationsPushSwitch, preferencesMarketingPush);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vCommunicationsSMSSwitch, preferencesMarketingSms);
            // Each option group gets the same OR value that checks its section switch on the
            // following lines. The group and its switch therefore always follow one condition, for
            // example profileEmail=false with profilePush=true turns both on.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vInvestmentsOptions, preferencesAccountInvestmentEmailPreferencesAccountInvestmentPush);
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vProfileOptions, preferencesProfileEmailPreferencesProfilePush);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vTransactionsInvestmentsSwitch, preferencesAccountInvestmentEmailPreferencesAccountInvestmentPush);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vTransactionsProfileSwitch, preferencesProfileEmailPreferencesProfilePush);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preferences
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
