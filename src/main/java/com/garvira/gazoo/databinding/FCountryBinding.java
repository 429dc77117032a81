/*
 * View binding for the f_country layout. It collects four guidelines, a continue button, a title
 * and an editable country selector from under a ConstraintLayout root. inflate creates the view
 * tree and then calls bind, which looks up each view by id in a fixed order. bind either builds
 * the binding or throws a NullPointerException naming the first id it could not find. There is no
 * state beyond the view references set in the private constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline marginBottom;

    @NonNull
    public final Guideline marginLeft;

    @NonNull
    public final Guideline marginRight;

    @NonNull
    public final Guideline marginTop;

    @NonNull
    public final Button vContinue;

    @NonNull
    public final TextView vCountryTitle;

    /**
     * The country selector is an AppCompatEditText, so bind's lookup of vSelectorCountry returns
     * that type.
     */
    @NonNull
    public final AppCompatEditText vSelectorCountry;

    /**
     * This constructor is reachable only from bind, after every argument has passed its null
     * check.
     */
    private FCountryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
            @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
            @NonNull Guideline marginTop, @NonNull Button vContinue,
            @NonNull TextView vCountryTitle, @NonNull AppCompatEditText vSelectorCountry) {
        this.rootView = rootView;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.vContinue = vContinue;
        this.vCountryTitle = vCountryTitle;
        this.vSelectorCountry = vSelectorCountry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the new root rather than the parent.
        // The parent is added to by hand only when asked, and in that case it must be non-null.
        View root = inflater.inflate(R.layout.f_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FCountryBinding bind(@NonNull View rootView) {
        // leaves the block with the id of the first view that is missing
        int id;
        // id is updated before each search, so on a break it holds the first missing view in this
        // order: the four guidelines, then vContinue, vCountryTitle and vSelectorCountry.
        missingId: {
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

            id = R.id.marginTop;
            Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
            if (marginTop == null) {
                break missingId;
            }

            id = R.id.vContinue;
            Button vContinue = ViewBindings.findChildViewById(rootView, id);
            if (vContinue == null) {
                break missingId;
            }

            id = R.id.vCountryTitle;
            TextView vCountryTitle = ViewBindings.findChildViewById(rootView, id);
            if (vCountryTitle == null) {
                break missingId;
            }

            id = R.id.vSelectorCountry;
            AppCompatEditText vSelectorCountry = ViewBindings.findChildViewById(rootView, id);
            if (vSelectorCountry == null) {
                break missingId;
            }

            // This runs only when all seven children were found. A root of a type other than
            // ConstraintLayout fails the cast here.
            return new FCountryBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
                    marginRight, marginTop, vContinue, vCountryTitle, vSelectorCountry);
        }
        // The numeric id becomes a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
