/*
 * Builds the simulator binding over a root LinearLayout with no data variables. A static table
 * gives each of eighteen view ids a slot in a nineteen-slot array from mapBindings, and the
 * private constructor casts the slots in the superclass's parameter order and keeps the root. A
 * dirty-flag word, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings
 * under the instance lock, is the only state.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FMarketplaceSimulatorBindingImpl extends FMarketplaceSimulatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root; the ids fill 1 to 18, below the count of 19 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.frameMain, 2);
        sViewsWithIds.put(R.id.tvSimbolCurrency, 3);
        sViewsWithIds.put(R.id.edInputAmount, 4);
        sViewsWithIds.put(R.id.tvMinAmount, 5);
        sViewsWithIds.put(R.id.tvMaxAmount, 6);
        sViewsWithIds.put(R.id.spSimulator, 7);
        sViewsWithIds.put(R.id.tvEstimatedAverageMonthlyRate, 8);
        sViewsWithIds.put(R.id.tvMonthlyPayment, 9);
        sViewsWithIds.put(R.id.layoutBtnDownload, 10);
        sViewsWithIds.put(R.id.alertView, 11);
        sViewsWithIds.put(R.id.frameMainButtons, 12);
        sViewsWithIds.put(R.id.btnSimulate, 13);
        sViewsWithIds.put(R.id.btnAccept, 14);
        sViewsWithIds.put(R.id.frameLoading, 15);
        sViewsWithIds.put(R.id.frameInstruccionsSimulator, 16);
        sViewsWithIds.put(R.id.item_img_marketplace_lotties_tittle, 17);
        sViewsWithIds.put(R.id.btnInstruccionsSimulator, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FMarketplaceSimulatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FMarketplaceSimulatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, edInputAmount maps to 4, so bindings[4] cast to EditText is the fifth view
        // argument and becomes edInputAmount; tvSimbolCurrency from slot 3 comes last because the
        // parameters run alphabetically.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings read, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until it
        // runs.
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
        // Every id is accepted and nothing stored, since no variables are declared.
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
            // No expressions exist, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
