/*
 * Concrete binding for f_choose_options with no bound variables: sViewsWithIds assigns each view
 * that has an ID a slot, mapBindings fills a ten-slot array from the root, and the constructor
 * hands the slots to the parent class by index. A single dirty flag drives rebinding, but
 * executeBindings only clears it because there is nothing to write to the views.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FChooseOptionsBindingImpl extends FChooseOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view ID to its slot; R.id.btnOK goes to 5, so bindings[5] is cast to Button and
        // becomes btnOK. Slot 0, absent from this map, is the one passed as frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMainHeader, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.btnOK, 5);
        sViewsWithIds.put(R.id.vCancelButton, 6);
        sViewsWithIds.put(R.id.marginLeft, 7);
        sViewsWithIds.put(R.id.marginRight, 8);
        sViewsWithIds.put(R.id.marginBottom, 9);
    }

    public FChooseOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 plus the nine IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FChooseOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.garvira.gazoo.ui.main.components.MainHeader) bindings[1]
            );
        this.frame.setTag(null);
        setRootTag(root);
        // Field initializers ran just after super, so mDirtyFlags is all ones at this point;
        // invalidateAll replaces it with 0x1 and schedules a rebind.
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

    /**
     * Accepts any variableId and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock guards mDirtyFlags, which invalidateAll and hasPendingBindings also touch under the
     * same lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
