/*
 * Holds typed references to the five views of row_my_document: a background view typed only as
 * View, an icon, a label, a notification dot image and an upload text. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and defer to
 * the deprecated overloads. Those ask ViewDataBinding to inflate or bind row_my_document and
 * create the concrete subclass with the views already found.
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

public abstract class RowMyDocumentBinding extends ViewDataBinding {

    public final View background;

    public final ImageView icon;

    public final TextView label;

    public final ImageView notificationDot;

    public final TextView upload;

    /**
     * Stores views that the subclass has already located. background is a plain View, so only View
     * methods are available on it without a cast. _localFieldCount goes to the base class.
     */
    protected RowMyDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, View background,
            ImageView icon, TextView label, ImageView notificationDot, TextView upload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.icon = icon;
        this.label = label;
        this.notificationDot = notificationDot;
        this.upload = upload;
    }

    @NonNull
    public static RowMyDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. Attaching to root happens only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMyDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMyDocumentBinding>inflateInternal(inflater, R.layout.row_my_document, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowMyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMyDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving placement of getRoot() to the caller.
        return ViewDataBinding.<RowMyDocumentBinding>inflateInternal(inflater, R.layout.row_my_document, null, false,
                component);
    }

    public static RowMyDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. The cast assumes the view was inflated from
        // row_my_document.
        return (RowMyDocumentBinding) bind(component, view, R.layout.row_my_document);
    }
}
