/*
 * Connects the another-services screen layout to its fourteen id-tagged views, with no includes,
 * variables or observed fields. The constructor fills a 15-slot array from the id table, casts
 * each slot into the parent's fields, and calls invalidateAll to schedule one rebind. That rebind
 * only clears the dirty flags, because no expressions are bound.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FAnotherServicesMainBindingImpl extends FAnotherServicesMainBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every slot from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 14, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvira.gazoo.R.id.anotherServicesImgBack, 1);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvTittleProviders, 2);
        sViewsWithIds.put(com.garvira.gazoo.R.id.anotherServicesImgClose, 3);
        sViewsWithIds.put(com.garvira.gazoo.R.id.frame_add_new_provider, 4);
        sViewsWithIds.put(com.garvira.gazoo.R.id.btnAddNewProvider, 5);
        sViewsWithIds.put(com.garvira.gazoo.R.id.frame_list_recycler, 6);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvNoteProducts, 7);
        sViewsWithIds.put(com.garvira.gazoo.R.id.rvProviders, 8);
        sViewsWithIds.put(com.garvira.gazoo.R.id.btnAddNewProvider2, 9);
        sViewsWithIds.put(com.garvira.gazoo.R.id.frame_webview, 10);
        sViewsWithIds.put(com.garvira.gazoo.R.id.myWebView, 11);
        sViewsWithIds.put(com.garvira.gazoo.R.id.tvDisclaimerCaser, 12);
        sViewsWithIds.put(com.garvira.gazoo.R.id.frameLoading, 13);
        sViewsWithIds.put(com.garvira.gazoo.R.id.alertView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FAnotherServicesMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FAnotherServicesMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.garvira.gazoo.widgets.AlertView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.webkit.WebView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, and setRootTag then marks the root as
        // owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and stands for no variable, and any nonzero value
                // means a rebind is pending.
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
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole rebind, and it keeps hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
