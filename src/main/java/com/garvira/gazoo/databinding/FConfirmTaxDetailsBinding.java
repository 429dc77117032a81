/*
 * View binding for the f_confirm_tax_details layout. It holds a button and five text views found
 * by id under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind either
 * returns a binding with every view present or throws a NullPointerException that names the first
 * missing id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FConfirmTaxDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView tvFullName;

    @NonNull
    public final TextView tvTaxNumber;

    @NonNull
    public final TextView vEditFullName;

    @NonNull
    public final TextView vFullNameTitle;

    @NonNull
    public final TextView vTaxNumberTitle;

    private FConfirmTaxDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnContinue, @NonNull TextView tvFullName,
            @NonNull TextView tvTaxNumber, @NonNull TextView vEditFullName,
            @NonNull TextView vFullNameTitle, @NonNull TextView vTaxNumberTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.tvFullName = tvFullName;
        this.tvTaxNumber = tvTaxNumber;
        this.vEditFullName = vEditFullName;
        this.vFullNameTitle = vFullNameTitle;
        this.vTaxNumberTitle = vTaxNumberTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FConfirmTaxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent; the caller attaches getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FConfirmTaxDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root instead of the parent.
        // When attachToParent is true, addView runs on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.f_confirm_tax_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FConfirmTaxDetailsBinding bind(@NonNull View rootView) {
        // leaves the block with the id of the first view that is missing
        int id;
        // Breaking out of this labeled block carries the id of the first view that
        // findChildViewById could not locate. The order is btnContinue, tvFullName, tvTaxNumber,
        // vEditFullName, vFullNameTitle, then vTaxNumberTitle.
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tvFullName;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tvTaxNumber;
            TextView tvTaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxNumber == null) {
                break missingId;
            }

            id = R.id.vEditFullName;
            TextView vEditFullName = ViewBindings.findChildViewById(rootView, id);
            if (vEditFullName == null) {
                break missingId;
            }

            id = R.id.vFullNameTitle;
            TextView vFullNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (vFullNameTitle == null) {
                break missingId;
            }

            id = R.id.vTaxNumberTitle;
            TextView vTaxNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTaxNumberTitle == null) {
                break missingId;
            }

            // All six children exist at this point. A root that is not a ConstraintLayout fails
            // this cast with ClassCastException.
            return new FConfirmTaxDetailsBinding((ConstraintLayout) rootView, btnContinue,
                    tvFullName, tvTaxNumber, vEditFullName, vFullNameTitle, vTaxNumberTitle);
        }
        // The id is turned into its resource name so that the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
