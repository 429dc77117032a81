/*
 * Holds typed references to the six views of row_movement_tab: icon, label, extra info, amount
 * container, amount and a date text in place of status. The inflate and bind overloads without a
 * component fill in the default component and call the deprecated overloads. Those call
 * ViewDataBinding to inflate or bind the layout and produce the concrete subclass with its views
 * already found.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class RowMovementTabBinding extends ViewDataBinding {

    public final TextView amount;

    public final TextView date;

    public final TextView extraInfo;

    public final ImageView icon;

    public final TextView label;

    public final LinearLayout llAmount;

    /**
     * The arguments are views already located and cast by the subclass, which passes date second
     * although it maps date to the last slot. The constructor only stores them.
     */
    protected RowMovementTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount,
            TextView date, TextView extraInfo, ImageView icon, TextView label, LinearLayout llAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.date = date;
        this.extraInfo = extraInfo;
        this.icon = icon;
        this.label = label;
        this.llAmount = llAmount;
    }

    @NonNull
    public static RowMovementTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(). Attaching happens only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_movement_tab and returns the binding built for it.
        return ViewDataBinding.<RowMovementTabBinding>inflateInternal(inflater, R.layout.row_movement_tab, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowMovementTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached tree. The caller adds getRoot() to a parent.
        return ViewDataBinding.<RowMovementTabBinding>inflateInternal(inflater, R.layout.row_movement_tab, null, false,
                component);
    }

    public static RowMovementTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMovementTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework picks the binding class from the layout id. The cast assumes the view came
        // from row_movement_tab.
        return (RowMovementTabBinding) bind(component, view, R.layout.row_movement_tab);
    }
}
