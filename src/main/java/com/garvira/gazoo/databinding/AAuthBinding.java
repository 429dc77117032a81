/*
 * Locates the two required children of the a_auth layout, a FrameLayout and a MainHeader under a
 * LinearLayout root, using view binding rather than data binding. inflate always inflates
 * detached, adds the root to the parent itself when asked, and then hands off to bind. bind looks
 * up each child by id and throws if one is absent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

public final class AAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout authFrame;

    @NonNull
    public final MainHeader authHeader;

    @NonNull
    public static AAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by addView below rather than here; passing true with a null
        // parent fails there with NullPointerException.
        View root = inflater.inflate(R.layout.a_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AAuthBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a miss the code after the block names the id that
        // failed.
        missingId: {
            id = R.id.auth_frame;
            FrameLayout authFrame = ViewBindings.findChildViewById(rootView, id);
            if (authFrame == null) {
                break missingId;
            }

            id = R.id.auth_header;
            MainHeader authHeader = ViewBindings.findChildViewById(rootView, id);
            if (authHeader == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new AAuthBinding((LinearLayout) rootView, authFrame, authHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private AAuthBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout authFrame,
            @NonNull MainHeader authHeader) {
        this.rootView = rootView;
        this.authFrame = authFrame;
        this.authHeader = authHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
