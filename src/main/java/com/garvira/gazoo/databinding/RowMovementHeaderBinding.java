/*
 * Exposes the single header TextView of row_movement_header through the data binding framework.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and call their deprecated counterparts. Those counterparts ask ViewDataBinding to
 * inflate or bind the layout and to build the concrete subclass.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class RowMovementHeaderBinding extends ViewDataBinding {

    public final TextView header;

    /**
     * Stores the header view that the subclass has already found. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected RowMovementHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static RowMovementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. Attaching to root happens only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMovementHeaderBinding>inflateInternal(inflater, R.layout.row_movement_header, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowMovementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attach false, so the returned root is not part of any hierarchy
        // yet.
        return ViewDataBinding.<RowMovementHeaderBinding>inflateInternal(inflater, R.layout.row_movement_header, null,
                false, component);
    }

    public static RowMovementHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMovementHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The framework uses the layout id to choose the binding class,
        // and the cast assumes the view came from row_movement_header.
        return (RowMovementHeaderBinding) bind(component, view, R.layout.row_movement_header);
    }
}
