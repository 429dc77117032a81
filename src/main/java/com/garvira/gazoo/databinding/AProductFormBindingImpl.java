/*
 * Concrete binding for a_product_form that keeps the progress bar in step with the view model's
 * progressPercentage LiveData. Three dirty bits in mDirtyFlags record why a rebind is needed: 0x1
 * when the LiveData value changed, 0x2 when the view model was replaced, and 0x4 when everything
 * was invalidated. Setters and change callbacks set bits under the object's lock and ask for a
 * rebind. executeBindings then snapshots and clears the bits, re-registers the LiveData observer
 * and pushes its value into the progress bar. The frame and step bar are only exposed; no binding
 * pass touches them.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class AProductFormBindingImpl extends AProductFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, putting vStepBar in slot 2 and frame in slot
     * 3; the root (slot 0) and the progress bar (slot 1) have no entry and are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vStepBar, 2);
        sViewsWithIds.put(R.id.frame, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 4-slot array, which the private constructor
     * unpacks.
     */
    public AProductFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AProductFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the progressPercentage LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.garvira.gazoo.widgets.StepBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.vProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidate bit; executeBindings treats
                // any bit in 0x7 as a reason to rebind.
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
        // 39: id of the productFormViewModel variable
        if (39 == variableId) {
            // The cast throws ClassCastException for a value of another type; any other id leaves
            // variableSet false.
            setProductFormViewModel((com.garvira.gazoo.ui.productstar.ProductFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductFormViewModel(@Nullable com.garvira.gazoo.ui.productstar.ProductFormViewModel ProductFormViewModel) {
        this.mProductFormViewModel = ProductFormViewModel;
        synchronized(this) {
            // 0x2 marks a replaced view model, so the next pass re-reads its LiveData and observes
            // it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeProductFormViewModelProgressPercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductFormViewModelProgressPercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProductFormViewModelProgressPercentage, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind with bit 0x1 now set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> productFormViewModelProgressPercentage = null;
        int ProductFormViewModelProgressPercentageGetValueVcProgressBarProgress = 0;
        com.garvira.gazoo.ui.productstar.ProductFormViewModel productFormViewModel = mProductFormViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (productFormViewModel != null) {
                    // read productFormViewModel.progressPercentage
                    productFormViewModelProgressPercentage = productFormViewModel.getProgressPercentage();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null, so the old LiveData of a replaced model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, productFormViewModelProgressPercentage);


                if (productFormViewModelProgressPercentage != null) {
                    // read productFormViewModel.progressPercentage.getValue()
                    ProductFormViewModelProgressPercentageGetValueVcProgressBarProgress = ViewDataBinding.safeUnbox(productFormViewModelProgressPercentage.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.vProgressBar.setProgress(ProductFormViewModelProgressPercentageGetValueVcProgressBarProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productFormViewModel.progressPercentage
        flag 1 (0x2L): productFormViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
