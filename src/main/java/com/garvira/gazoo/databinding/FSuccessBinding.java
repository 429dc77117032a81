/*
 * Binds the success screen's layout to typed, non-null view references, with no data expressions.
 * inflate inflates R.layout.f_success and passes the root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all of them are found. The first
 * missing id ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final ImageView imageView10;

    /**
     * This is the root view itself, not a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final Guideline marginBottom;

    @NonNull
    public final Guideline marginLeft;

    @NonNull
    public final Guideline marginRight;

    @NonNull
    public final Button vPasscodeChanged;

    private FSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appCompatTextView3,
            @NonNull AppCompatTextView appCompatTextView4, @NonNull ImageView imageView10,
            @NonNull ConstraintLayout linearLayout, @NonNull Guideline marginBottom,
            @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
            @NonNull Button vPasscodeChanged) {
        this.rootView = rootView;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.imageView10 = imageView10;
        this.linearLayout = linearLayout;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.vPasscodeChanged = vPasscodeChanged;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static FSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach false lets the inflater build layout parameters from
     * parent; the view is then attached by hand only when asked. attachToParent true with a null
     * parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static FSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.f_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id. On failure the labeled break leaves the block with
     * the id of the view that was missing.
     */
    @NonNull
    public static FSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appCompatTextView3;
            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }
            id = R.id.appCompatTextView4;
            AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView4 == null) {
                break missingId;
            }
            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            // No lookup here: the root is cast, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.marginBottom;
            Guideline marginBottom = ViewBindings.findChildViewById(rootView, id);
            if (marginBottom == null) {
                break missingId;
            }
            id = R.id.marginLeft;
            Guideline marginLeft = ViewBindings.findChildViewById(rootView, id);
            if (marginLeft == null) {
                break missingId;
            }
            id = R.id.marginRight;
            Guideline marginRight = ViewBindings.findChildViewById(rootView, id);
            if (marginRight == null) {
                break missingId;
            }
            id = R.id.vPasscodeChanged;
            Button vPasscodeChanged = ViewBindings.findChildViewById(rootView, id);
            if (vPasscodeChanged == null) {
                break missingId;
            }

            return new FSuccessBinding((ConstraintLayout) rootView, appCompatTextView3,
                    appCompatTextView4, imageView10, linearLayout, marginBottom, marginLeft,
                    marginRight, vPasscodeChanged);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
