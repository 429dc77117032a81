/*
 * Binds the product-form confirmation layout, whose root is a ScrollView, by resolving its 19
 * id-tagged child views into the parent binding's fields and accepting one view-model variable.
 * The public constructor builds the view array with mapBindings. The private constructor casts
 * each slot into the superclass, then tags the root and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags to track whether a pass is pending.
 * executeBindings only clears those flags, so no view is written from the model here.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FProductFormConfirmBindingImpl extends FProductFormConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 19 ids plus the root give the array size of 20 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.vInvestment, 3);
        sViewsWithIds.put(R.id.tvInvestmentLabel, 4);
        sViewsWithIds.put(R.id.tvInvestmentValue, 5);
        sViewsWithIds.put(R.id.vInstallment, 6);
        sViewsWithIds.put(R.id.tvInstallmentLabel, 7);
        sViewsWithIds.put(R.id.tvInstallmentValue, 8);
        sViewsWithIds.put(R.id.llDetails, 9);
        sViewsWithIds.put(R.id.recyclerViewList, 10);
        sViewsWithIds.put(R.id.vConfirm, 11);
        sViewsWithIds.put(R.id.tvTerms, 12);
        sViewsWithIds.put(R.id.btnRequest, 13);
        sViewsWithIds.put(R.id.vInProgress, 14);
        sViewsWithIds.put(R.id.vSeparator, 15);
        sViewsWithIds.put(R.id.tvGlossaryTitle, 16);
        sViewsWithIds.put(R.id.llGlossary, 17);
        sViewsWithIds.put(R.id.marginLeft, 18);
        sViewsWithIds.put(R.id.marginRight, 19);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FProductFormConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FProductFormConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field listeners are registered.
        // Slots are passed in the superclass constructor's parameter order, not in sViewsWithIds
        // order: slot 13 (btnRequest) comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[15]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that the lookup read from the root. setRootTag then records this binding
        // on the root view, so a later bind on the same view can find it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending. 0x2 replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only variable id 39 is accepted, and it is routed to the view-model setter, which
            // throws ClassCastException for an object of another type. Any other id changes
            // nothing and returns false, so the caller knows it was not handled.
            if (39 == variableId) {
                setProductFormViewModel((com.garvira.gazoo.ui.productstar.ProductFormViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProductFormViewModel(@Nullable com.garvira.gazoo.ui.productstar.ProductFormViewModel ProductFormViewModel) {
        // Stores the reference only, null included. It sets no dirty flag and requests no rebind.
        this.mProductFormViewModel = ProductFormViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is what makes hasPendingBindings return false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
