/*
 * Concrete binding for df_information_needed that maps the layout's views into the parent's fields
 * and writes the two strings into the title and description TextViews. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies its property id and requests
 * a rebind. executeBindings then takes and clears the bits and updates only the views whose own
 * bit, or the invalidate-all bit, is set. The constructor marks everything invalid, so the first
 * pass writes both strings even when they are null.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class DfInformationNeededBindingImpl extends DfInformationNeededBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 3 to 6 in the array filled by
        // mapBindings. Slots 0 to 2 (root, title, description) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.take_action, 6);
    }

    public DfInformationNeededBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the array that mapBindings returns, one slot for each index 0 to 6
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DfInformationNeededBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags of the three views that receive expressions. setRootTag then ties
        // the root to this binding.
        this.description.setTag(null);
        this.dialogLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x4. Both masks in executeBindings include that bit, so
        // the first rebind writes both the title and the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. No update is lost, because 0x4 is
                // part of every mask tested in executeBindings.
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
        // Ids 49 and 15 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A non-String value for a matching id fails at the
        // cast.
        if (49 == variableId) {
            setTitleText((String) variable);
        }
        else if (15 == variableId) {
            setDescriptionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        // Bit 0x1 marks the title. The lock keeps this bit from being lost while executeBindings
        // swaps the flags to zero.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String descriptionText = mDescriptionText;

        // 0x6 is the description bit 0x2 plus invalidate-all 0x4. For example, after only
        // setTitleText the flags are 0x1, so 0x1 & 0x6 = 0 and the description view is left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
        }
        // 0x5 is the title bit 0x1 plus invalidate-all 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): descriptionText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
