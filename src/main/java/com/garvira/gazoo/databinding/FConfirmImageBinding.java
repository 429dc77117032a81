/*
 * View binding for the f_confirm_image layout. inflate builds the view tree, and bind looks up
 * each required child by id. If one is absent, bind throws a NullPointerException that names the
 * first missing id, so callers get either a complete binding or an exception. Instances hold only
 * final view references, set once in the private constructor, so bind is the only way to obtain
 * one.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FConfirmImageBinding implements ViewBinding {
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
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView vDiscardImage;

    @NonNull
    public final TextView vDocumentSide;

    @NonNull
    public final ImageView vImagePreview;

    @NonNull
    public final TextView vTitleSelectedDocument;

    @NonNull
    public final Button vUploadPhoto;

    /**
     * The constructor is private, so every instance passes through the null checks in bind.
     */
    private FConfirmImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline marginBottom, @NonNull Guideline marginLeft,
            @NonNull Guideline marginRight, @NonNull Guideline marginTop,
            @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull TextView vDiscardImage, @NonNull TextView vDocumentSide,
            @NonNull ImageView vImagePreview, @NonNull TextView vTitleSelectedDocument,
            @NonNull Button vUploadPhoto) {
        this.rootView = rootView;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.vDiscardImage = vDiscardImage;
        this.vDocumentSide = vDocumentSide;
        this.vImagePreview = vImagePreview;
        this.vTitleSelectedDocument = vTitleSelectedDocument;
        this.vUploadPhoto = vUploadPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FConfirmImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FConfirmImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, because LayoutInflater returns the parent
        // rather than the new view when it attaches. The parent still supplies layout parameters,
        // and attaching is done by hand below. If attachToParent is true, parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.f_confirm_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FConfirmImageBinding bind(@NonNull View rootView) {
        // leaves the block with the id of the first view that is missing
        int id;
        // Each lookup assigns id before it searches, so after a break the variable names the view
        // that was not found. When several views are missing, this order decides which one is
        // reported: marginBottom is checked first and vUploadPhoto last.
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

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.vDiscardImage;
            TextView vDiscardImage = ViewBindings.findChildViewById(rootView, id);
            if (vDiscardImage == null) {
                break missingId;
            }

            id = R.id.vDocumentSide;
            TextView vDocumentSide = ViewBindings.findChildViewById(rootView, id);
            if (vDocumentSide == null) {
                break missingId;
            }

            id = R.id.vImagePreview;
            ImageView vImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (vImagePreview == null) {
                break missingId;
            }

            id = R.id.vTitleSelectedDocument;
            TextView vTitleSelectedDocument = ViewBindings.findChildViewById(rootView, id);
            if (vTitleSelectedDocument == null) {
                break missingId;
            }

            id = R.id.vUploadPhoto;
            Button vUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vUploadPhoto == null) {
                break missingId;
            }

            // This is reached only when all eleven children were found. The root is cast to
            // ConstraintLayout, so a root of any other type throws ClassCastException here.
            return new FConfirmImageBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
                    marginRight, marginTop, textView8, textView9, vDiscardImage, vDocumentSide,
                    vImagePreview, vTitleSelectedDocument, vUploadPhoto);
        }
        // Converts the numeric id into its full resource name, so the exception message identifies
        // the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
