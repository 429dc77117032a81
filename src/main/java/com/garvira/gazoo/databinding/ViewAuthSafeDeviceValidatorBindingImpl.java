/*
 * Concrete binding in which mapBindings fills 11 slots. Slot 0 holds the root CardView, which,
 * unlike the other views, is kept in a private field instead of being passed to the superclass.
 * The remaining ten slots go to ViewAuthSafeDeviceValidatorBinding in its parameter order. No
 * variables are stored, so a rebind only sets and clears mDirtyFlags.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class ViewAuthSafeDeviceValidatorBindingImpl extends ViewAuthSafeDeviceValidatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 10; together with the root at slot 0 that gives the count of 11 used
        // by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 1);
        sViewsWithIds.put(R.id.error_icon, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.current_step, 4);
        sViewsWithIds.put(R.id.checked_icon, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.auth_code, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.try_again, 10);
    }
    /**
     * Replaced with 0x1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, held only here because the superclass declares no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ViewAuthSafeDeviceValidatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewAuthSafeDeviceValidatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow parameter order, not id order: bindings[7] (auth_code) comes first and
        // bindings[9] (cancel) second; a wrong index or type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        // The cast requires the layout's root to be a CardView.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero flag keeps hasPendingBindings true until executeBindings runs.
     */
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
     * Every id is reported as set, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is bound to views; zeroing the flags under the lock ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false, because no fields are observed with a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
