/*
 * Abstract data-binding base for the f_communications_management layout. It holds final references
 * to the layout's views and a bindable CommunicationPreferences variable, and leaves
 * setPreferences to a subclass. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this same layout id; the non-deprecated overloads supply
 * DataBindingUtil's default component. The view references are fixed at construction, so
 * mPreferences is the only field that can change afterwards.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.models.CommunicationPreferences;

/**
 * Instances come from the static factories below, which create the concrete subclass through the
 * data-binding library rather than through a direct constructor call.
 */
public abstract class FCommunicationsManagementBinding extends ViewDataBinding {

    /**
     * Each public field is a view from the inflated layout. It is assigned once in the constructor
     * and never reassigned.
     */
    public final HorizontalScrollView horizontalscroll1;
    public final HorizontalScrollView horizontalscroll2;
    public final RadioButton investmentsBoth;
    public final RadioButton investmentsEmail;
    public final RadioButton investmentsPush;
    public final LinearLayout layoutOtp;
    public final Guideline marginBottom;
    public final Guideline marginLeft;
    public final Guideline marginRight;
    public final RadioButton otpBoth;
    public final RadioButton otpSms;
    public final RadioButton profileBoth;
    public final RadioButton profileEmail;
    public final RadioButton profilePush;
    public final Switch vCommunicationsEmailSwitch;
    public final Switch vCommunicationsPushSwitch;
    public final Switch vCommunicationsSMSSwitch;
    public final TextView vCommunicationsSectionName;
    public final TextView vEmailDescription;
    public final TextView vEmailTitle;
    public final ImageView vImage;
    public final TextView vInvestmentsDescription;
    public final RadioGroup vInvestmentsOptions;
    public final TextView vInvestmentsTitle;
    public final TextView vOTPDescription;
    public final RadioGroup vOTPOptions;
    public final TextView vOTPTitle;
    public final TextView vProfileDescription;
    public final RadioGroup vProfileOptions;
    public final TextView vProfileTitle;
    public final TextView vPushDescription;
    public final TextView vPushTitle;
    public final TextView vSMSDescription;
    public final TextView vSMSTitle;
    public final Switch vSecurityOtpSwitch;
    public final TextView vSecuritySectionName;
    public final View vSeparator1;
    public final View vSeparator2;
    public final View vSeparator3;
    public final TextView vSubtitle;
    public final TextView vTitle;
    public final TextView vTransactionalSectionName;
    public final Switch vTransactionsInvestmentsSwitch;
    public final Switch vTransactionsProfileSwitch;
    @Bindable
    protected CommunicationPreferences mPreferences;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it goes straight
     * to ViewDataBinding. The view arguments follow the order of the fields, so swapping two
     * arguments of the same type would compile but attach the wrong view to a field.
     */
    protected FCommunicationsManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView horizontalscroll1, HorizontalScrollView horizontalscroll2,
        RadioButton investmentsBoth, RadioButton investmentsEmail, RadioButton investmentsPush,
        LinearLayout layoutOtp, Guideline marginBottom, Guideline marginLeft,
        Guideline marginRight, RadioButton otpBoth, RadioButton otpSms,
        RadioButton profileBoth, RadioButton profileEmail, RadioButton profilePush,
        Switch vCommunicationsEmailSwitch, Switch vCommunicationsPushSwitch,
        Switch vCommunicationsSMSSwitch, TextView vCommunicationsSectionName,
        TextView vEmailDescription, TextView vEmailTitle, ImageView vImage,
        TextView vInvestmentsDescription, RadioGroup vInvestmentsOptions,
        TextView vInvestmentsTitle, TextView vOTPDescription, RadioGroup vOTPOptions,
        TextView vOTPTitle, TextView vProfileDescription, RadioGroup vProfileOptions,
        TextView vProfileTitle, TextView vPushDescription, TextView vPushTitle,
        TextView vSMSDescription, TextView vSMSTitle, Switch vSecurityOtpSwitch,
        TextView vSecuritySectionName, View vSeparator1, View vSeparator2, View vSeparator3,
        TextView vSubtitle, TextView vTitle, TextView vTransactionalSectionName,
        Switch vTransactionsInvestmentsSwitch, Switch vTransactionsProfileSwitch) {
        // The superclass constructor must run first, because Java requires it before any field
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalscroll1 = horizontalscroll1;
        this.horizontalscroll2 = horizontalscroll2;
        this.investmentsBoth = investmentsBoth;
        this.investmentsEmail = investmentsEmail;
        this.investmentsPush = investmentsPush;
        this.layoutOtp = layoutOtp;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.otpBoth = otpBoth;
        this.otpSms = otpSms;
        this.profileBoth = profileBoth;
        this.profileEmail = profileEmail;
        this.profilePush = profilePush;
        this.vCommunicationsEmailSwitch = vCommunicationsEmailSwitch;
        this.vCommunicationsPushSwitch = vCommunicationsPushSwitch;
        this.vCommunicationsSMSSwitch = vCommunicationsSMSSwitch;
        this.vCommunicationsSectionName = vCommunicationsSectionName;
        this.vEmailDescription = vEmailDescription;
        this.vEmailTitle = vEmailTitle;
        this.vImage = vImage;
        this.vInvestmentsDescription = vInvestmentsDescription;
        this.vInvestmentsOptions = vInvestmentsOptions;
        this.vInvestmentsTitle = vInvestmentsTitle;
        this.vOTPDescription = vOTPDescription;
        this.vOTPOptions = vOTPOptions;
        this.vOTPTitle = vOTPTitle;
        this.vProfileDescription = vProfileDescription;
        this.vProfileOptions = vProfileOptions;
        this.vProfileTitle = vProfileTitle;
        this.vPushDescription = vPushDescription;
        this.vPushTitle = vPushTitle;
        this.vSMSDescription = vSMSDescription;
        this.vSMSTitle = vSMSTitle;
        this.vSecurityOtpSwitch = vSecurityOtpSwitch;
        this.vSecuritySectionName = vSecuritySectionName;
        this.vSeparator1 = vSeparator1;
        this.vSeparator2 = vSeparator2;
        this.vSeparator3 = vSeparator3;
        this.vSubtitle = vSubtitle;
        this.vTitle = vTitle;
        this.vTransactionalSectionName = vTransactionalSectionName;
        this.vTransactionsInvestmentsSwitch = vTransactionsInvestmentsSwitch;
        this.vTransactionsProfileSwitch = vTransactionsProfileSwitch;
    }

    /**
     * The concrete subclass supplies this method, storing the value in mPreferences and scheduling
     * a rebind of the views that depend on it.
     */
    public abstract void setPreferences(@Nullable CommunicationPreferences preferences);

    @Nullable
    public CommunicationPreferences getPreferences() {
        // Returns null before the first setPreferences call, or after null has been set.
        return mPreferences;
    }

    @NonNull
    public static FCommunicationsManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FCommunicationsManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates f_communications_management into root, attaching the result
        // when attachToRoot is true, and returns the binding typed to this class. The component
        // may be null.
        return ViewDataBinding.<FCommunicationsManagementBinding>inflateInternal(inflater, R.layout.f_communications_management, root, attachToRoot, component);
    }

    @NonNull
    public static FCommunicationsManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached and the caller must
        // place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FCommunicationsManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false yields a standalone view tree with no layout
        // parameters from a container.
        return ViewDataBinding.<FCommunicationsManagementBinding>inflateInternal(inflater, R.layout.f_communications_management, null, false, component);
    }

    @NonNull
    public static FCommunicationsManagementBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FCommunicationsManagementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The static bind(Object, View, int) returns a general ViewDataBinding, so the cast relies
        // on the view having come from this layout.
        return (FCommunicationsManagementBinding)bind(component, view, R.layout.f_communications_management);
    }
}
