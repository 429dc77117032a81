/*
 * Holds typed references to the six views of row_movement: icon, label, extra info text, amount
 * container with its amount text, and status. The static inflate and bind overloads fill in the
 * default binding component and delegate to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass, which finds the views and passes them to the protected constructor.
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

public abstract class RowMovementBinding extends ViewDataBinding {

    public final TextView amount;

    public final TextView extraInfo;

    public final ImageView icon;

    public final TextView label;

    public final LinearLayout llAmount;

    public final TextView status;

    /**
     * The views arrive already found and cast by the subclass, so this constructor only stores
     * them. _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected RowMovementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount,
            TextView extraInfo, ImageView icon, TextView label, LinearLayout llAmount, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.extraInfo = extraInfo;
        this.icon = icon;
        this.label = label;
        this.llAmount = llAmount;
        this.status = status;
    }

    @NonNull
    public static RowMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload,
        // which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_movement and returns the binding built for it, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<RowMovementBinding>inflateInternal(inflater, R.layout.row_movement, root, attachToRoot,
                component);
    }

    @NonNull
    public static RowMovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<RowMovementBinding>inflateInternal(inflater, R.layout.row_movement, null, false,
                component);
    }

    public static RowMovementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMovementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class to build for the view. The cast
        // assumes the view was inflated from row_movement.
        return (RowMovementBinding) bind(component, view, R.layout.row_movement);
    }
}
