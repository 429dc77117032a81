/*
 * Holds typed references to the seven views of row_movement_pending: icon, label, extra info,
 * amount container, amount, status and an upload container. It follows the same pattern as the
 * plain movement row, with layoutUpload added. The inflate and bind overloads without a component
 * use the default component and delegate to the deprecated overloads. Those call into
 * ViewDataBinding, which builds the concrete subclass and supplies the found views.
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

public abstract class RowMovementPendingBinding extends ViewDataBinding {

    public final TextView amount;

    public final TextView extraInfo;

    public final ImageView icon;

    public final TextView label;

    public final LinearLayout layoutUpload;

    public final LinearLayout llAmount;

    public final TextView status;

    /**
     * Parameters follow field order, not layout order: layoutUpload comes before llAmount here
     * even though it is mapped later. The constructor only stores the views, and _localFieldCount
     * is passed to the base class.
     */
    protected RowMovementPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount,
            TextView extraInfo, ImageView icon, TextView label, LinearLayout layoutUpload, LinearLayout llAmount,
            TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.extraInfo = extraInfo;
        this.icon = icon;
        this.label = label;
        this.layoutUpload = layoutUpload;
        this.llAmount = llAmount;
        this.status = status;
    }

    @NonNull
    public static RowMovementPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component and lets the four-argument overload do the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates row_movement_pending and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<RowMovementPendingBinding>inflateInternal(inflater, R.layout.row_movement_pending, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowMovementPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMovementPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places getRoot() itself.
        return ViewDataBinding.<RowMovementPendingBinding>inflateInternal(inflater, R.layout.row_movement_pending, null,
                false, component);
    }

    public static RowMovementPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMovementPendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the framework choose the binding class. The cast assumes the view was
        // inflated from row_movement_pending.
        return (RowMovementPendingBinding) bind(component, view, R.layout.row_movement_pending);
    }
}
