/*
 * Concrete binding for f_product_details. During construction, mapBindings walks the root once and
 * fills a 13-slot array: slot 0 holds the root ScrollView and slots 1 to 12 hold the views listed
 * in sViewsWithIds. The private constructor hands those slots to the superclass fields.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it. Every read and write of the flags happens under the instance
 * lock.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FProductDetailsBindingImpl extends FProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.btnStart maps to
        // 7, so bindings[7] becomes the btnStart field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.tvDetailsTitle, 3);
        sViewsWithIds.put(R.id.llDetails, 4);
        sViewsWithIds.put(R.id.vWarningText, 5);
        sViewsWithIds.put(R.id.vWarningCheck, 6);
        sViewsWithIds.put(R.id.btnStart, 7);
        sViewsWithIds.put(R.id.vSeparator, 8);
        sViewsWithIds.put(R.id.tvGlossaryTitle, 9);
        sViewsWithIds.put(R.id.llGlossary, 10);
        sViewsWithIds.put(R.id.marginLeft, 11);
        sViewsWithIds.put(R.id.marginRight, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, so a pending state exists even before the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve mapped ids. sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.garvira.gazoo.widgets.CustomCheckGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the root after mapBindings has used it. setRootTag then records
        // this binding on the root so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, and 1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check takes the same lock that invalidateAll and executeBindings use when they
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; no view is updated, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
