/*
 * Concrete binding for the beneficiary-selection layout. It has no variables or observed fields.
 * mapBindings collects the root and 13 id-bearing views into a 14-slot array. The constructor
 * forwards those views to the abstract parent in that parent's parameter order. Invalidation and
 * execution only toggle a single dirty bit.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FSelectBeneficiaryBindingImpl extends FSelectBeneficiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root ConstraintLayout, so the 13 ids occupy slots 1 to 13 and the
        // array passed to mapBindings has 14 entries.
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.vSuccess, 3);
        sViewsWithIds.put(R.id.vLottie, 4);
        sViewsWithIds.put(R.id.tvSuccess, 5);
        sViewsWithIds.put(R.id.gSearchAndAdd, 6);
        sViewsWithIds.put(R.id.bottomExtraSpace, 7);
        sViewsWithIds.put(R.id.vProgressBar, 8);
        sViewsWithIds.put(R.id.rvBeneficiaries, 9);
        sViewsWithIds.put(R.id.g_empty_list_info, 10);
        sViewsWithIds.put(R.id.tvInfoTitle, 11);
        sViewsWithIds.put(R.id.tvInfoDescription, 12);
        sViewsWithIds.put(R.id.btnAddBig, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FSelectBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FSelectBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, bindings[7]
        // (bottomExtraSpace) comes first, and bindings[10], filled from R.id.g_empty_list_info, is
        // passed as gEmptyListInfo.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used on the root before setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the pending state is visible right
        // after construction.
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
            // Any set bit means a rebind is still waiting; executeBindings is the only place that
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the call still reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
