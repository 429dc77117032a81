/*
 * Concrete binding for dialog_confirmation_2 that writes five strings into the dialog's views and
 * shows or hides the title and subtitle depending on whether their strings are null. Each setter
 * stores its value, sets its own bit in mDirtyFlags (0x1 for the positive text through 0x10 for
 * the subtitle) under the object lock, notifies its property id and requests a rebind.
 * executeBindings swaps the flags to zero and updates only the views whose bit, or the
 * invalidate-all bit 0x20, is present, so unchanged views are not rewritten. The constructor sets
 * the invalidate-all bit, so the first pass fills every view.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class DialogConfirmation2BindingImpl extends DialogConfirmation2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id without an expression, so it gets slot 6. Slots 0 to 5 hold the
        // root and the five views that have expressions.
        sViewsWithIds.put(R.id.ivIcon, 6);
    }
    /**
     * Root LinearLayout, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogConfirmation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slots 0 to 6 that are unpacked in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConfirmation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, bindings[3] is the
        // description and bindings[1] is the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vDescription.setTag(null);
        this.vNegativeButton.setTag(null);
        this.vPositiveButton.setTag(null);
        this.vSubtitle.setTag(null);
        this.vTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so
                // this bit alone makes every view update.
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
        // Ids 37, 33, 48, 14 and 46 are the same ones each setter passes to notifyPropertyChanged.
        // An unknown id returns false and leaves all state unchanged.
        boolean variableSet = true;
        if (37 == variableId) {
            setPositiveText((String) variable);
        }
        else if (33 == variableId) {
            setNegativeText((String) variable);
        }
        else if (48 == variableId) {
            setTitle((String) variable);
        }
        else if (14 == variableId) {
            setDescription((String) variable);
        }
        else if (46 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositiveText(@Nullable String PositiveText) {
        this.mPositiveText = PositiveText;
        synchronized(this) {
            // Positive text uses bit 0x1, and it is tested together with 0x20 as mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setNegativeText(@Nullable String NegativeText) {
        this.mNegativeText = NegativeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positiveText = mPositiveText;
        java.lang.String negativeText = mNegativeText;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String subtitle = mSubtitle;
        // Both flags default to false and are read only inside blocks guarded by the same masks
        // that compute them, so the default is never written to a view.
        boolean subtitleVisible = false;
        boolean titleVisible = false;

        if ((dirtyFlags & 0x21L) != 0) {
            this.vPositiveButton.setText(positiveText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.vNegativeButton.setText(negativeText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Visibility depends only on null. An empty string still gives true.
                titleVisible = (title) != (null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.vDescription.setText(description);
        }
        // 0x30 is the subtitle bit 0x10 plus 0x20. For example, after setSubtitle(null) the flags
        // are 0x10, subtitleVisible becomes false, and setVisibleOrGone receives false before
        // setText(null).
        if ((dirtyFlags & 0x30L) != 0) {
                subtitleVisible = (subtitle) != (null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // In both the subtitle and title blocks, visibility goes through setVisibleOrGone
            // before the text is set.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vSubtitle, subtitleVisible);
            this.vSubtitle.setText(subtitle);
        }
        // The title uses mask 0x24, the title bit 0x4 plus 0x20. A change to the description alone
        // (0x8) skips this block.
        if ((dirtyFlags & 0x24L) != 0) {
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vTitle, titleVisible);
            this.vTitle.setText(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveText
        flag 1 (0x2L): negativeText
        flag 2 (0x4L): title
        flag 3 (0x8L): description
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
