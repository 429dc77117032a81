/*
 * Fills the deposit receipts list binding from an inflated root. Ten view ids get slots 1 to 10,
 * mapBindings fills an eleven-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts every slot into the superclass fields. The binding takes no variables and
 * observes no fields. invalidateAll sets the dirty flag to 1, and executeBindings returns it to 0
 * without touching any view.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

public class ADepositReceiptsListBindingImpl extends ADepositReceiptsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10; with the root at slot 0 that makes the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.frameMain, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTittle, 3);
        sViewsWithIds.put(R.id.frameData, 4);
        sViewsWithIds.put(R.id.layoutInformation, 5);
        sViewsWithIds.put(R.id.vMovementsRecyclerView, 6);
        sViewsWithIds.put(R.id.btnUploadFile, 7);
        sViewsWithIds.put(R.id.frameWebview, 8);
        sViewsWithIds.put(R.id.webviewDepositPendingDocument, 9);
        sViewsWithIds.put(R.id.frameLoading, 10);
    }

    private final LinearLayout mboundView0;

    public ADepositReceiptsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ADepositReceiptsListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, btnUploadFile
        // is slot 7 but the first argument, and the four FrameLayouts come from slots 4, 10, 1 and
        // 8.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[10],
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[8],
                (ImageView) bindings[2],
                (LinearLayout) bindings[5],
                (TextView) bindings[3],
                (RecyclerView) bindings[6],
                (WebView) bindings[9]);
        // Slot 0 is the root; it is kept only here and has its tag cleared before setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
