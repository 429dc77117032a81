/*
 * Builds the warning dialog binding. mapBindings collects the root and five identified views into
 * a six-slot array, and the constructor passes them to the abstract base in its field order. A
 * one-bit dirty flag tracks whether a rebind is pending. No variables or observable fields are
 * bound, so executeBindings only clears that flag.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class AlertdialogWarningAddOtherProviderBindingImpl extends AlertdialogWarningAddOtherProviderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTittleDialogError, 1);
        sViewsWithIds.put(R.id.tvMessageDialogError, 2);
        sViewsWithIds.put(R.id.tvMessageTwoDialogError, 3);
        sViewsWithIds.put(R.id.layoutButtonEntendido, 4);
        sViewsWithIds.put(R.id.vOpenWhatsApp, 5);
    }

    private long mDirtyFlags = -1L;

    public AlertdialogWarningAddOtherProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from constructor order: the table puts the title at 1, the message texts
     * at 2 and 3, the button layout at 4 and vOpenWhatsApp at 5, while the base expects button
     * layout, root, message, second message, title, then vOpenWhatsApp.
     */
    private AlertdialogWarningAddOtherProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.layoutMainDialogWifi.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because the constructor passed a local field count of 0, so
        // no observable field is tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
