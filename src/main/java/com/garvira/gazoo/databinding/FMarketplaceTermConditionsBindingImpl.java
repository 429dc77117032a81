/*
 * Holds the views of the marketplace terms layout once the data-binding library has located them,
 * and runs a binding cycle that binds no variables. The public constructor has mapBindings walk
 * the inflated tree and fill a 15-slot array, placing each view whose id is in sViewsWithIds at
 * the slot mapped to it. The private constructor hands those slots to the superclass in its
 * parameter order. The dirty-flag field is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock: invalidateAll sets it and executeBindings clears it.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

@SuppressWarnings("unchecked")
public class FMarketplaceTermConditionsBindingImpl extends FMarketplaceTermConditionsBinding {

    /**
     * No included layouts exist here, so null is passed for them to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root FrameLayout,
        // so numbering starts at 1, and the highest slot, 14, fits the 15 slots requested in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.frameMain, 2);
        sViewsWithIds.put(R.id.checkTermsConditions, 3);
        sViewsWithIds.put(R.id.tvHyerLinkTerm, 4);
        sViewsWithIds.put(R.id.pdfCommContract, 5);
        sViewsWithIds.put(R.id.btnDecline, 6);
        sViewsWithIds.put(R.id.btnAccept, 7);
        sViewsWithIds.put(R.id.alertView, 8);
        sViewsWithIds.put(R.id.frameSendInformation, 9);
        sViewsWithIds.put(R.id.item_img_marketplace_lotties, 10);
        sViewsWithIds.put(R.id.btnContinue, 11);
        sViewsWithIds.put(R.id.btnAnotherTime, 12);
        sViewsWithIds.put(R.id.frameLoading, 13);
        sViewsWithIds.put(R.id.item_img_marketplace_lotties_tittle, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FMarketplaceTermConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FMarketplaceTermConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, so this order must follow the superclass constructor's
        // parameters rather than slot order; for example, slot 8 (alertView) comes first. A view
        // of another type at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root was located by its tag. Clearing the tag frees it, and setRootTag then marks
        // the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only flag set in this
                // class.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock. There are no variables or expressions here to
        // apply, so a pass just marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll and the first executeBindings have run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
