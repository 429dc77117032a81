/*
 * Binds the quiz screen layout to typed view references and declares no data variables. A static
 * table gives each view id a slot in the array that mapBindings fills from the inflated tree. The
 * private constructor casts those slots, hands them to the superclass in its parameter order and
 * keeps the root FrameLayout. The only state is a dirty-flag word: invalidateAll sets it and
 * schedules a pass, hasPendingBindings reads it, and executeBindings clears it, each under the
 * instance lock.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FMarketplaceQuizzBindingImpl extends FMarketplaceQuizzBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view, and each must stay below the
        // array size of 23 passed to mapBindings, so a new id needs both a table entry and a
        // larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvPassProcess, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.frameShowInstruccions, 4);
        sViewsWithIds.put(R.id.item_img_marketplace_lotties, 5);
        sViewsWithIds.put(R.id.btnInitQuiz, 6);
        sViewsWithIds.put(R.id.btnAnotherTime, 7);
        sViewsWithIds.put(R.id.frameMain, 8);
        sViewsWithIds.put(R.id.rvQuizz, 9);
        sViewsWithIds.put(R.id.btnNextQuestions, 10);
        sViewsWithIds.put(R.id.alertView, 11);
        sViewsWithIds.put(R.id.frameLoading, 12);
        sViewsWithIds.put(R.id.frameBottomSheet, 13);
        sViewsWithIds.put(R.id.wireInstructionsSubtitle, 14);
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.cardView3, 16);
        sViewsWithIds.put(R.id.rvWireInstructions, 17);
        sViewsWithIds.put(R.id.checkboxReferenceNumberConfirmed, 18);
        sViewsWithIds.put(R.id.BtnSendQuizGreen, 19);
        sViewsWithIds.put(R.id.tvCancel, 20);
        sViewsWithIds.put(R.id.frameSuccessSendInfo, 21);
        sViewsWithIds.put(R.id.btnFinishQuizz, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FMarketplaceQuizzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 23-slot array; for example, the view
        // with id btnInitQuiz lands in bindings[6] because the table maps it to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FMarketplaceQuizzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order; the 0 means no
        // observable fields are watched, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (com.garvira.gazoo.widgets.AlertView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used while scanning, before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a pass scheduled, so hasPendingBindings answers true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
