/*
 * Holds typed references to the custom tab button layout, whose root RelativeLayout is exposed
 * both by getRoot() and as vItem. inflate creates the views and delegates to bind. bind resolves
 * the child button by id and throws with the id's resource name when it is absent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class BtnCustomTabsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final RelativeLayout vItem;

    private BtnCustomTabsBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
                                 @NonNull RelativeLayout vItem) {
        this.rootView = rootView;
        this.btn = btn;
        this.vItem = vItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtnCustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so parent must
        // be non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.btn_custom_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtnCustomTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // The root itself is vItem; findChildViewById searches only beneath the root, so the
            // root is cast instead of looked up.
            RelativeLayout vItem = (RelativeLayout) rootView;

            return new BtnCustomTabsBinding((RelativeLayout) rootView, btn, vItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
