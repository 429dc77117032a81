/*
 * Concrete binding for the questionnaire layout. It has each view with an id placed in a numbered
 * slot of one array, passes those slots to the parent constructor, and tracks pending work in a
 * dirty-flag word. The layout has no variables or observed fields, so setVariable, onFieldChange
 * and executeBindings update no views. invalidateAll only sets the flag, and executeBindings only
 * clears it. Every read and write of the flag is synchronized on the instance, so threads see a
 * consistent value.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FCrowdfundingQuestionnaireBindingImpl extends FCrowdfundingQuestionnaireBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the array that mapBindings fills. Slot 0 is
        // the root, so these 21 entries use slots 1 to 21 and the array needs 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.question_1, 2);
        sViewsWithIds.put(R.id.options_question_1, 3);
        sViewsWithIds.put(R.id.question_2, 4);
        sViewsWithIds.put(R.id.options_question_2, 5);
        // Slots do not follow question numbering: question 8 takes 6 and 7, ahead of question 3,
        // so its fields read bindings[6] and bindings[7] below.
        sViewsWithIds.put(R.id.question_8, 6);
        sViewsWithIds.put(R.id.options_question_8, 7);
        sViewsWithIds.put(R.id.question_3, 8);
        sViewsWithIds.put(R.id.options_question_3, 9);
        sViewsWithIds.put(R.id.question_4, 10);
        sViewsWithIds.put(R.id.options_question_4, 11);
        sViewsWithIds.put(R.id.question_5, 12);
        sViewsWithIds.put(R.id.options_question_5, 13);
        sViewsWithIds.put(R.id.question_6, 14);
        sViewsWithIds.put(R.id.options_question_6, 15);
        sViewsWithIds.put(R.id.question_7, 16);
        sViewsWithIds.put(R.id.options_question_7, 17);
        sViewsWithIds.put(R.id.confirm, 18);
        sViewsWithIds.put(R.id.marginLeft, 19);
        sViewsWithIds.put(R.id.marginRight, 20);
        sViewsWithIds.put(R.id.marginBottom, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FCrowdfundingQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, putting each view whose id is in sViewsWithIds
        // into its slot and the root into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FCrowdfundingQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed. Each argument casts the
        // slot chosen by sViewsWithIds; for example, optionsQuestion8 comes from bindings[7]
        // because R.id.options_question_8 maps to 7. Editing the map without matching these casts
        // would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[3]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[5]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[9]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[11]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[13]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[15]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[17]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables, and any non-zero value
                // counts as pending. This replaces the all-ones starting value, which the field
                // initializer set just before this constructor body ran.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to store, so every id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since no view value depends on data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
