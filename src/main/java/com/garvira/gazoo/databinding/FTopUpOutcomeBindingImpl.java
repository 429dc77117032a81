/*
 * Fills the top-up outcome views from five bindable values. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits
 * and updates only the views whose value or the full-rebind bit changed. The constructor sets the
 * full-rebind bit, so the first pass fills every bound view.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FTopUpOutcomeBindingImpl extends FTopUpOutcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions sit in slots 6 to 9. Slots 1 to 5 hold the bound views
        // the layout tags itself, and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vGotIt, 6);
        sViewsWithIds.put(R.id.marginLeft, 7);
        sViewsWithIds.put(R.id.marginRight, 8);
        sViewsWithIds.put(R.id.marginBottom, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FTopUpOutcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FTopUpOutcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order, not in slot order; swapping
        // two slots of the same type would still compile yet bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept here because the parent class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and on each bound view after the mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.vContactUs.setTag(null);
        this.vDescription.setTag(null);
        this.vImage.setTag(null);
        this.vOutcomeDisclaimerView.setTag(null);
        this.vTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; each mask in executeBindings includes it, so this
                // refreshes all five bound views.
                mDirtyFlags = 0x20L;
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
        // Ids route each value to its typed setter; a value of the wrong type throws
        // ClassCastException, and any unknown id returns false.
        if (24 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setShowDisclaimer((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        // Stores the value before marking it dirty, so the pass that reads it sees the new value;
        // notifyPropertyChanged tells listeners of this binding's property 24.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShowDisclaimer(@Nullable java.lang.Boolean ShowDisclaimer) {
        this.mShowDisclaimer = ShowDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iImage = mImage;
        java.lang.Boolean iShowError = mShowError;
        java.lang.Boolean iShowDisclaimer = mShowDisclaimer;
        java.lang.String iTitle = mTitle;
        java.lang.String descriptionAndroidXcoreUtilCollectionsTopupOutcomeModelDescription = mDescription;

        // safeUnbox turns a null Boolean into false, so an unset flag hides its view.
        boolean iShowErrorJavaLangBooleanFalse = false;
        boolean iShowDisclaimerJavaLangBooleanFalse = false;

        // 0x22 is the showError bit 0x2 plus the full-rebind bit 0x20. For example, if only
        // setShowError has run, the flags are 0x2 and only vContactUs changes visibility.
        if ((dirtyFlags & 0x22L) != 0) {
            iShowErrorJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(iShowError);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            iShowDisclaimerJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(iShowDisclaimer);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vContactUs, iShowErrorJavaLangBooleanFalse);
        }
        // 0x30 is the description bit 0x10 plus 0x20. After only setTitle (flags 0x8) this check
        // fails and only the 0x28 title branch runs.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vDescription, descriptionAndroidXcoreUtilCollectionsTopupOutcomeModelDescription);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Hands the image key to the binder that resolves and shows the image on vImage.
            com.garvira.gazoo.binding.ImageViewBindersKt.getResourceByKey(this.vImage, iImage);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Disclaimer visibility follows showDisclaimer; unset or false means gone.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vOutcomeDisclaimerView, iShowDisclaimerJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTitle, iTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): showError
        flag 2 (0x4L): showDisclaimer
        flag 3 (0x8L): title
        flag 4 (0x10L): description
        flag 5 (0x20L): null
    flag mapping end*/
}
