/*
 * Binds a layout to a ProductFormViewModel and keeps the continue button enabled only while the
 * view model's selectedTerm LiveData holds a non-null value. Setting the view model, or a change
 * in the observed LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under a lock, re-registers observation of the current LiveData in
 * slot 0, and applies the enabled state. The constructor maps the inflated views into a seven-slot
 * array; the root layout and the button fill slots 0 and 1.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FChooseProductTermBindingImpl extends FChooseProductTermBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table is null, so mapBindings gets no included layouts for this binding.
        sIncludes = null;
        // This table maps each view id to its index in the bindings array that mapBindings fills.
        // For example, tvTitle lands in slot 2 and reaches the superclass as bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.vTermRadioGroup, 4);
        sViewsWithIds.put(R.id.marginLeft, 5);
        sViewsWithIds.put(R.id.marginRight, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FChooseProductTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering indexes 0 through 6: the root, the
        // button and the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FChooseProductTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields. Only slot 0 exists, which holds the
        // selectedTerm LiveData and matches case 0 in onFieldChange and
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.garvira.gazoo.widgets.CustomRadioGroup) bindings[4]
            );
        // The button and the root have no entry in sViewsWithIds. Their tags are set back to null
        // once the bindings array holds them.
        this.btnContinue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which lies inside the 0x7 mask, so the first executeBindings applies the
        // button state even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits instead of OR-ing them in. That is harmless,
                // because 0x4 alone already makes executeBindings take its full path.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whichever of the three flags it is, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 identifies the productFormViewModel variable, and notifyPropertyChanged uses the same
        // value. Any other id leaves the binding unchanged and returns false.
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
        this.mProductFormViewModel = ProductFormViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The field and its dirty bit 0x2 are set before listeners hear of property 39 and before
        // the rebind request.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedTerm LiveData that executeBindings registered, so a change
                // to it lands here.
                return onChangeProductFormViewModelSelectedTerm((androidx.lifecycle.MutableLiveData<com.garvira.gazoo.ui.productstar.fragments.Terms>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductFormViewModelSelectedTerm(androidx.lifecycle.MutableLiveData<com.garvira.gazoo.ui.productstar.fragments.Terms> ProductFormViewModelSelectedTerm, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and reports a change. Other ids return false and trigger
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that the setters use. A change
        // arriving during binding then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.garvira.gazoo.ui.productstar.fragments.Terms> productFormViewModelSelectedTerm = null;
        com.garvira.gazoo.ui.productstar.fragments.Terms productFormViewModelSelectedTermGetValue = null;
        boolean productFormViewModelSelectedTermGetValueJavaLangObjectNull = false;
        com.garvira.gazoo.ui.productstar.ProductFormViewModel productFormViewModel = mProductFormViewModel;

        // The mask 0x7 covers all three flags, so a new view model, a changed term or a full
        // invalidation each cause selectedTerm to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (productFormViewModel != null) {
                    // read productFormViewModel.selectedTerm
                    productFormViewModelSelectedTerm = productFormViewModel.getSelectedTerm();
                }
                // Registration is refreshed on every pass, so that after the view model is
                // replaced, the LiveData being observed is the new one.
                updateLiveDataRegistration(0, productFormViewModelSelectedTerm);


                if (productFormViewModelSelectedTerm != null) {
                    // read productFormViewModel.selectedTerm.getValue()
                    productFormViewModelSelectedTermGetValue = productFormViewModelSelectedTerm.getValue();
                }


                // read productFormViewModel.selectedTerm.getValue() != null
                productFormViewModelSelectedTermGetValueJavaLangObjectNull = (productFormViewModelSelectedTermGetValue) != (null);
        }
        // Example: when a view model is set whose selectedTerm holds null, flag 0x2 runs this pass
        // and disables the button. When a term is later posted, flag 0x1 runs it again and enables
        // the button.
        if ((dirtyFlags & 0x7L) != 0) {
            // continue is enabled only once a term is selected
            this.btnContinue.setEnabled(productFormViewModelSelectedTermGetValueJavaLangObjectNull);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x4 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productFormViewModel.selectedTerm
        flag 1 (0x2L): productFormViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
