/*
 * Wraps one inflated row layout and exposes its widgets as typed final fields: three text inputs,
 * two radio groups with two radio buttons, a spinner, two text views and a set of nested linear
 * layouts. Both inflate overloads build the view tree from the row layout resource and hand its
 * root to bind. bind resolves each child once by id and creates the holder through the private
 * constructor. Callers then reach widgets through the fields instead of repeating id lookups. Any
 * absent child makes bind throw before a holder exists, so a returned instance has every field
 * set.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

/**
 * Instances come only from bind, so each one mirrors a single view tree; the fields are final and
 * are never re-pointed at other views.
 */
public final class RowMarketplaceItemQuizzBinding implements ViewBinding {
    /**
     * Same object as itemLayoutMain, since bind passes the cast root for both constructor
     * parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edOpenNumericAmount;

    @NonNull
    public final EditText edOpenQuestion;

    @NonNull
    public final EditText edOpenTextArea;

    /**
     * Not looked up by id: bind assigns the root view itself here, so if the layout's root stops
     * being a LinearLayout the cast in bind fails instead of a lookup.
     */
    @NonNull
    public final LinearLayout itemLayoutMain;

    @NonNull
    public final LinearLayout layoutCalendarOption;

    @NonNull
    public final LinearLayout layoutListOption;

    @NonNull
    public final LinearLayout layoutMultipleOption;

    @NonNull
    public final LinearLayout layoutOneOption;

    @NonNull
    public final RadioGroup layoutOneOptionRadio;

    @NonNull
    public final LinearLayout layoutOpenNumericAmount;

    @NonNull
    public final LinearLayout layoutOpenNumericAmountBorder;

    @NonNull
    public final LinearLayout layoutOpenQuestion;

    @NonNull
    public final LinearLayout layoutOpenQuestionBorder;

    @NonNull
    public final LinearLayout layoutOpenTextArea;

    @NonNull
    public final LinearLayout layoutOpenTextAreaBorder;

    @NonNull
    public final LinearLayout layoutQuestionMain;

    @NonNull
    public final LinearLayout layoutYesNoOption;

    @NonNull
    public final RadioGroup layoutYestNoOptionRadio;

    /**
     * Found by searching the whole tree under the root rather than inside layoutYestNoOptionRadio,
     * so binding does not check that this button or radioYes sits in that group.
     */
    @NonNull
    public final RadioButton radioNo;

    @NonNull
    public final RadioButton radioYes;

    @NonNull
    public final Spinner spinnerListOption;

    @NonNull
    public final TextView tvCalendarOption;

    @NonNull
    public final TextView tvTittleQuestion;

    /**
     * Private, so bind is the only caller, and bind passes only views it has already checked for
     * null; the constructor just stores them.
     */
    private RowMarketplaceItemQuizzBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edOpenNumericAmount, @NonNull EditText edOpenQuestion,
            @NonNull EditText edOpenTextArea, @NonNull LinearLayout itemLayoutMain,
            @NonNull LinearLayout layoutCalendarOption, @NonNull LinearLayout layoutListOption,
            @NonNull LinearLayout layoutMultipleOption, @NonNull LinearLayout layoutOneOption,
            @NonNull RadioGroup layoutOneOptionRadio,
            @NonNull LinearLayout layoutOpenNumericAmount,
            @NonNull LinearLayout layoutOpenNumericAmountBorder,
            @NonNull LinearLayout layoutOpenQuestion,
            @NonNull LinearLayout layoutOpenQuestionBorder,
            @NonNull LinearLayout layoutOpenTextArea,
            @NonNull LinearLayout layoutOpenTextAreaBorder,
            @NonNull LinearLayout layoutQuestionMain, @NonNull LinearLayout layoutYesNoOption,
            @NonNull RadioGroup layoutYestNoOptionRadio, @NonNull RadioButton radioNo,
            @NonNull RadioButton radioYes, @NonNull Spinner spinnerListOption,
            @NonNull TextView tvCalendarOption, @NonNull TextView tvTittleQuestion) {
        this.rootView = rootView;
        this.edOpenNumericAmount = edOpenNumericAmount;
        this.edOpenQuestion = edOpenQuestion;
        this.edOpenTextArea = edOpenTextArea;
        this.itemLayoutMain = itemLayoutMain;
        this.layoutCalendarOption = layoutCalendarOption;
        this.layoutListOption = layoutListOption;
        this.layoutMultipleOption = layoutMultipleOption;
        this.layoutOneOption = layoutOneOption;
        this.layoutOneOptionRadio = layoutOneOptionRadio;
        this.layoutOpenNumericAmount = layoutOpenNumericAmount;
        this.layoutOpenNumericAmountBorder = layoutOpenNumericAmountBorder;
        this.layoutOpenQuestion = layoutOpenQuestion;
        this.layoutOpenQuestionBorder = layoutOpenQuestionBorder;
        this.layoutOpenTextArea = layoutOpenTextArea;
        this.layoutOpenTextAreaBorder = layoutOpenTextAreaBorder;
        this.layoutQuestionMain = layoutQuestionMain;
        this.layoutYesNoOption = layoutYesNoOption;
        this.layoutYestNoOptionRadio = layoutYestNoOptionRadio;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.spinnerListOption = spinnerListOption;
        this.tvCalendarOption = tvCalendarOption;
        this.tvTittleQuestion = tvTittleQuestion;
    }

    /**
     * Returns the tree's top view, which is the same object as itemLayoutMain.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters and the row is attached nowhere.
     */
    @NonNull
    public static RowMarketplaceItemQuizzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketplaceItemQuizzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the row's own root rather than the parent, which
        // is the view bind needs; a given parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.row_marketplace_item_quizz, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the row root whether or not it was attached, and its lookups search only
        // beneath that root, never the parent.
        return bind(root);
    }

    /**
     * Accepts any root already inflated from this layout; the root must be a LinearLayout and each
     * id below must exist under it with a matching view class, otherwise this throws.
     */
    @NonNull
    public static RowMarketplaceItemQuizzBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores its id before checking the result, so breaking out leaves id naming
        // exactly the view that failed. Example: if both edOpenQuestion and radioNo are absent,
        // the edOpenQuestion check runs first and the exception names it; radioNo is never
        // searched.
        missingId: {
            id = R.id.edOpenNumericAmount;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself; its generic result is cast to the declared type on assignment, so a view
            // with this id but another class throws ClassCastException here.
            EditText edOpenNumericAmount = ViewBindings.findChildViewById(rootView, id);
            if (edOpenNumericAmount == null) {
                break missingId;
            }

            id = R.id.edOpenQuestion;
            EditText edOpenQuestion = ViewBindings.findChildViewById(rootView, id);
            if (edOpenQuestion == null) {
                break missingId;
            }

            id = R.id.edOpenTextArea;
            EditText edOpenTextArea = ViewBindings.findChildViewById(rootView, id);
            if (edOpenTextArea == null) {
                break missingId;
            }

            // The root is cast rather than searched because the lookup covers only descendants;
            // this step leaves id untouched, so a failed cast surfaces as ClassCastException, not
            // as the missing-view message.
            LinearLayout itemLayoutMain = (LinearLayout) rootView;

            id = R.id.layoutCalendarOption;
            LinearLayout layoutCalendarOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalendarOption == null) {
                break missingId;
            }

            id = R.id.layoutListOption;
            LinearLayout layoutListOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutListOption == null) {
                break missingId;
            }

            id = R.id.layoutMultipleOption;
            LinearLayout layoutMultipleOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutMultipleOption == null) {
                break missingId;
            }

            id = R.id.layoutOneOption;
            LinearLayout layoutOneOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutOneOption == null) {
                break missingId;
            }

            id = R.id.layoutOneOptionRadio;
            RadioGroup layoutOneOptionRadio = ViewBindings.findChildViewById(rootView, id);
            if (layoutOneOptionRadio == null) {
                break missingId;
            }

            id = R.id.layoutOpenNumericAmount;
            LinearLayout layoutOpenNumericAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenNumericAmount == null) {
                break missingId;
            }

            id = R.id.layoutOpenNumericAmountBorder;
            LinearLayout layoutOpenNumericAmountBorder = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenNumericAmountBorder == null) {
                break missingId;
            }

            id = R.id.layoutOpenQuestion;
            LinearLayout layoutOpenQuestion = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenQuestion == null) {
                break missingId;
            }

            id = R.id.layoutOpenQuestionBorder;
            LinearLayout layoutOpenQuestionBorder = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenQuestionBorder == null) {
                break missingId;
            }

            id = R.id.layoutOpenTextArea;
            LinearLayout layoutOpenTextArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenTextArea == null) {
                break missingId;
            }

            id = R.id.layoutOpenTextAreaBorder;
            LinearLayout layoutOpenTextAreaBorder = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenTextAreaBorder == null) {
                break missingId;
            }

            id = R.id.layoutQuestionMain;
            LinearLayout layoutQuestionMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestionMain == null) {
                break missingId;
            }

            id = R.id.layoutYesNoOption;
            LinearLayout layoutYesNoOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutYesNoOption == null) {
                break missingId;
            }

            id = R.id.layoutYestNoOptionRadio;
            RadioGroup layoutYestNoOptionRadio = ViewBindings.findChildViewById(rootView, id);
            if (layoutYestNoOptionRadio == null) {
                break missingId;
            }

            id = R.id.radioNo;
            RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.radioYes;
            RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }

            id = R.id.spinnerListOption;
            Spinner spinnerListOption = ViewBindings.findChildViewById(rootView, id);
            if (spinnerListOption == null) {
                break missingId;
            }

            id = R.id.tvCalendarOption;
            TextView tvCalendarOption = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendarOption == null) {
                break missingId;
            }

            id = R.id.tvTittleQuestion;
            TextView tvTittleQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvTittleQuestion == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // parameter, so rootView and itemLayoutMain hold the same object.
            return new RowMarketplaceItemQuizzBinding((LinearLayout) rootView, edOpenNumericAmount,
                    edOpenQuestion, edOpenTextArea, itemLayoutMain, layoutCalendarOption,
                    layoutListOption, layoutMultipleOption, layoutOneOption, layoutOneOptionRadio,
                    layoutOpenNumericAmount, layoutOpenNumericAmountBorder, layoutOpenQuestion,
                    layoutOpenQuestionBorder, layoutOpenTextArea, layoutOpenTextAreaBorder,
                    layoutQuestionMain, layoutYesNoOption, layoutYestNoOptionRadio, radioNo,
                    radioYes, spinnerListOption, tvCalendarOption, tvTittleQuestion);
        }
        // Turns the numeric id into its full resource name so the message shows which view is
        // absent instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The holder is never built on this path, so no partly filled binding escapes to the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
