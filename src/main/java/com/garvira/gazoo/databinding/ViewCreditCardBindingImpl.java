/*
 * Implements the credit-card binding by recording which String variables changed in the bit set
 * mDirtyFlags. executeBindings then copies only those values into their TextViews. Setters and
 * setVariable set a bit and request a rebind, while invalidateAll sets a separate bit that forces
 * every text view to refresh. mDirtyFlags is read and written under the instance lock, and
 * executeBindings clears it before applying values, so a change made during a pass is picked up by
 * the next one.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvira.gazoo.R;

public class ViewCreditCardBindingImpl extends ViewCreditCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that executeBindings never writes to onto their slots in the bindings
     * array. Slots 5 to 8 hold textView36, textView38, textView42 and vCardLogo, and slots 0 to 4
     * hold the root and the four text views that receive values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView36, 5);
        sViewsWithIds.put(R.id.textView38, 6);
        sViewsWithIds.put(R.id.textView42, 7);
        sViewsWithIds.put(R.id.vCardLogo, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ViewCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each view the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags on the root and on the four text views filled by executeBindings, which
        // are the slots not listed in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.textView35.setTag(null);
        this.textView37.setTag(null);
        this.textView40.setTag(null);
        this.textView43.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer and replaces its all-ones value with 0x10, so the
        // first pass writes all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Variable ids from the generated BR class
        boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value that is not a String throws ClassCastException.
        if (32 == variableId) {
            setName((String) variable);
        }
        else if (20 == variableId) {
            setExpiration((String) variable);
        }
        else if (9 == variableId) {
            setCvv((String) variable);
        }
        else if (34 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setExpiration(@Nullable String Expiration) {
        this.mExpiration = Expiration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCvv(@Nullable String Cvv) {
        this.mCvv = Cvv;
        synchronized(this) {
            // With only this bit set, 0x4 & 0x14 is non-zero while the 0x12, 0x18 and 0x11 masks
            // give zero, so only textView43 is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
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
            // Takes the snapshot and clears the flags together under the lock, so a setter that
            // runs after this point sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String Name = mName;
        java.lang.String Expiration = mExpiration;
        java.lang.String Cvv = mCvv;
        java.lang.String Number = mNumber;

        // Each mask pairs one variable's bit with 0x10. After invalidateAll the flags are 0x10, so
        // all four checks pass. Flags of 0x9, left by setName and setNumber, update only
        // textView37 and textView35.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textView40, Expiration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textView43, Cvv);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textView37, Number);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView35, Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Name
        flag 1 (0x2L): Expiration
        flag 2 (0x4L): Cvv
        flag 3 (0x8L): Number
        flag 4 (0x10L): null
    flag mapping end*/
}
