/*
 * Builds the settings terms binding by collecting its five named views and the root from the
 * inflated tree, and keeps one dirty flag that marks whether a binding pass is due. The public
 * constructor asks mapBindings for a six-slot array. The private one passes slots 1 to 5 to the
 * superclass in its parameter order and keeps slot 0 as the root, then invalidateAll schedules the
 * first pass.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

@SuppressWarnings("unchecked")
public class FMarketplaceTermConditionsSettingsBindingImpl extends FMarketplaceTermConditionsSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; the largest, 5, is why six slots
        // are requested below.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.frameMain, 2);
        sViewsWithIds.put(R.id.pdfCommContract, 3);
        sViewsWithIds.put(R.id.alertView, 4);
        sViewsWithIds.put(R.id.frameLoading, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FMarketplaceTermConditionsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FMarketplaceTermConditionsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: alertView 4,
        // frameLoading 5, frameMain 2, imgBack 1, pdfCommContract 3.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Clearing the flags is all a pass does, which keeps hasPendingBindings false until
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
