/*
 * Generated binding for the promo code layout that only locates views: nine children are found by
 * resource id and the root ConstraintLayout is taken from index 0. With no variables or
 * expressions, setVariable, executeBindings and onFieldChange do no view work. The single dirty
 * bit exists only so the first pass can mark the binding clean.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public class ViewPromoCodeBindingImpl extends ViewPromoCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 9 hold the children in the order the constructor reads them; index 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disclaimer, 1);
        sViewsWithIds.put(R.id.vPromoCodeSwitch, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.vCodeInput, 4);
        sViewsWithIds.put(R.id.vCode, 5);
        sViewsWithIds.put(R.id.vPromoCodeSubmit, 6);
        sViewsWithIds.put(R.id.vInProgress, 7);
        sViewsWithIds.put(R.id.vHelperTextPromoCode, 8);
        sViewsWithIds.put(R.id.vPromoLimitInDays, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewPromoCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[7]
            , (Button) bindings[6]
            , (Switch) bindings[2]
            , (TextView) bindings[9]
            );
        // Index 0 comes from the root itself, so this cast needs the layout's top element to be a
        // ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only refresh to track is the initial pass.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so that hasPendingBindings reports false afterwards.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
