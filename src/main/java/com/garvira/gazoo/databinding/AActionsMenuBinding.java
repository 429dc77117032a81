/*
 * Holds typed handles to the fourteen views of the a_actions_menu layout, one bindable warning
 * level, and the static ways to create them. Every inflate and bind overload ends in the
 * data-binding library, keyed on R.layout.a_actions_menu; the non-deprecated overloads supply
 * DataBindingUtil's default component. The view fields are final and set once by the constructor.
 * The warning level sits in mWarningLabel, which the subclass's setWarningLabel writes and
 * getWarningLabel reads.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.models.Investment;

public abstract class AActionsMenuBinding extends ViewDataBinding {
    @NonNull
    public final View actionMenuBackground;

    @NonNull
    public final FrameLayout actionMenuContainer;

    @NonNull
    public final TextView actionsDisablePaymentAutomatic;

    @NonNull
    public final TextView actionsEnablePaymentAutomatic;

    @NonNull
    public final TextView actionsMenuCancellation;

    @NonNull
    public final ImageView actionsMenuClose;

    @NonNull
    public final TextView actionsMenuConditions;

    @NonNull
    public final LinearLayout actionsMenuReceiptsDeposits;

    @NonNull
    public final TextView actionsMenuTitle;

    @NonNull
    public final TextView actionsMenuTransfers;

    @NonNull
    public final TextView actionsMenuWithdrawl;

    @NonNull
    public final TextView actionsPutOnHold;

    @NonNull
    public final TextView actionsResume;

    @NonNull
    public final FrameLayout frameLoading;

    /**
     * Backed by the BR.warningLabel id, so a generic setVariable call with that id lands here; it
     * stays null until a setter runs.
     */
    @Bindable
    protected Investment.WarningLevel mWarningLabel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view
     * argument is assigned to the field in the same position, so the arguments must arrive in
     * exactly this order.
     */
    protected AActionsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionMenuBackground, FrameLayout actionMenuContainer,
            TextView actionsDisablePaymentAutomatic, TextView actionsEnablePaymentAutomatic,
            TextView actionsMenuCancellation, ImageView actionsMenuClose,
            TextView actionsMenuConditions, LinearLayout actionsMenuReceiptsDeposits,
            TextView actionsMenuTitle, TextView actionsMenuTransfers,
            TextView actionsMenuWithdrawl, TextView actionsPutOnHold, TextView actionsResume,
            FrameLayout frameLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMenuBackground = actionMenuBackground;
        this.actionMenuContainer = actionMenuContainer;
        this.actionsDisablePaymentAutomatic = actionsDisablePaymentAutomatic;
        this.actionsEnablePaymentAutomatic = actionsEnablePaymentAutomatic;
        this.actionsMenuCancellation = actionsMenuCancellation;
        this.actionsMenuClose = actionsMenuClose;
        this.actionsMenuConditions = actionsMenuConditions;
        this.actionsMenuReceiptsDeposits = actionsMenuReceiptsDeposits;
        this.actionsMenuTitle = actionsMenuTitle;
        this.actionsMenuTransfers = actionsMenuTransfers;
        this.actionsMenuWithdrawl = actionsMenuWithdrawl;
        this.actionsPutOnHold = actionsPutOnHold;
        this.actionsResume = actionsResume;
        this.frameLoading = frameLoading;
    }

    /**
     * Concrete bindings decide whether storing the level also schedules a rebind;
     * AActionsMenuBindingImpl only stores it.
     */
    public abstract void setWarningLabel(@Nullable Investment.WarningLevel warningLabel);

    @Nullable
    public Investment.WarningLevel getWarningLabel() {
        return mWarningLabel;
    }

    @NonNull
    public static AActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates a_actions_menu into root, attaching it when attachToRoot is
        // true, and returns the binding built for that layout.
        return ViewDataBinding.<AActionsMenuBinding>inflateInternal(inflater, R.layout.a_actions_menu, root, attachToRoot, component);
    }

    @NonNull
    public static AActionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AActionsMenuBinding>inflateInternal(inflater, R.layout.a_actions_menu, null, false, component);
    }

    @NonNull
    public static AActionsMenuBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from a_actions_menu instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AActionsMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (AActionsMenuBinding) ViewDataBinding.bind(component, view, R.layout.a_actions_menu);
    }
}
