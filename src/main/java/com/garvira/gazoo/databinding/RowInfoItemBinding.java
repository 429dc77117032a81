/*
 * Declares the abstract data binding for R.layout.row_info_item, exposing its description, title
 * and icon views as final fields set once by the constructor. The inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component pass DataBindingUtil's default, and the deprecated ones take one explicitly.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class RowInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    protected RowInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, ImageView icon, TextView title) {
        // _localFieldCount tells the base class how many observable fields it tracks;
        // RowInfoItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static RowInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowInfoItemBinding>inflateInternal(inflater, R.layout.row_info_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<RowInfoItemBinding>inflateInternal(inflater, R.layout.row_info_item, null, false, component);
    }

    public static RowInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the tree under view is the row_info_item layout.
        return (RowInfoItemBinding)bind(component, view, R.layout.row_info_item);
    }
}
