/*
 * Generated binding for the simple payback progress layout, which locates its six views and stores
 * the two Boolean variables without applying them to any view. The five children are found by
 * resource id and the root sits at index 0. The constructor hands them to the base class and then
 * requests one binding pass. executeBindings only clears the dirty flags, so a pass leaves the
 * views as inflated.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class ViewPaybackProgressSimpleBindingImpl extends ViewPaybackProgressSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five children are looked up by id at indexes 1 to 5; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitleInterest, 1);
        sViewsWithIds.put(R.id.vTitleSetup, 2);
        sViewsWithIds.put(R.id.vProgress, 3);
        sViewsWithIds.put(R.id.vReturnedBalance, 4);
        sViewsWithIds.put(R.id.vSetupFee, 5);
    }

    public ViewPaybackProgressSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and its five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPaybackProgressSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's binding tag once mapBindings has used it.
        this.PaybackProgressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets, and it is cleared at the next binding
                // pass.
                mDirtyFlags = 0x4L;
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
        // Ids 27 and 29 route to the setters; any other id returns false.
        if (27 == variableId) {
            setIsCancelled((Boolean) variable);
        }
        else if (29 == variableId) {
            setIsPaybackDisabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, no notifyPropertyChanged and no rebind. getIsCancelled
     * reflects it, but no view changes.
     */
    public void setIsCancelled(@Nullable Boolean IsCancelled) {
        this.mIsCancelled = IsCancelled;
    }
    public void setIsPaybackDisabled(@Nullable Boolean IsPaybackDisabled) {
        this.mIsPaybackDisabled = IsPaybackDisabled;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only marks the binding clean and
                // hasPendingBindings then returns false.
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
