/*
 * Implements the disclaimer binding with two dirty bits, one set by setDisclaimerText and one set
 * by invalidateAll. Either bit makes executeBindings copy the stored text into vDisclaimerText.
 * Flag updates, and the snapshot taken in executeBindings, run under the instance lock.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvira.gazoo.R;

public class ViewDisclaimerBindingImpl extends ViewDisclaimerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the icon is resolved through this map, into slot 2. Slot 0 holds the constraint layout
     * and slot 1 the text view, and the constructor clears the tags on those two.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vDisclaimerIcon, 2);
    }

    public ViewDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.vDisclaimerText.setTag(null);
        this.vDisclaimerView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2, so the first pass sets the text
        // from mDisclaimerText even if the setter was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id from the generated BR class
        boolean variableSet = true;
        // 17 is the id the setter sends to notifyPropertyChanged. Other ids return false, and a
        // value that is not a String throws ClassCastException.
        if (17 == variableId) {
            setDisclaimerText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDisclaimerText(@Nullable String DisclaimerText) {
        this.mDisclaimerText = DisclaimerText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter call that runs during this pass re-marks its
            // bit and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String DisclaimerText = mDisclaimerText;

        // 0x3 covers both bits, so flags of 0x1 after setDisclaimerText or 0x2 after invalidateAll
        // each update the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.vDisclaimerText, DisclaimerText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DisclaimerText
        flag 1 (0x2L): null
    flag mapping end*/
}
