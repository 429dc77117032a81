/*
 * Fills the FBindDeviceBinding views and keeps the device-name text in sync with its two
 * variables. mapBindings walks the root once into an eleven-slot array, which the constructor
 * spreads into the superclass fields. Each setter stores its value, sets a bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings takes and clears those bits, then writes a
 * string built from both variables into vDeviceName.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FBindDeviceBindingImpl extends FBindDeviceBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // vDeviceName, found through its binding tag instead of an id, so neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vNewDeviceImage, 2);
        sViewsWithIds.put(R.id.vTitle, 3);
        sViewsWithIds.put(R.id.vSubtitle, 4);
        sViewsWithIds.put(R.id.vAddDevice, 5);
        sViewsWithIds.put(R.id.vSkipBinding, 6);
        sViewsWithIds.put(R.id.marginLeft, 7);
        sViewsWithIds.put(R.id.marginRight, 8);
        sViewsWithIds.put(R.id.marginTop, 9);
        sViewsWithIds.put(R.id.marginBottom, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FBindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FBindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and the slots are passed in the superclass parameter order,
        // such as slot 10 for marginBottom and slot 1 for vDeviceName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that identified the bound views during mapping.
        this.mboundView0.setTag(null);
        this.vDeviceName.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with the invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still passes the 0x7 test in executeBindings, so the text is
                // rebuilt from the current values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 16 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false without changing state.
        if (21 == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDeviceName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            // The flag is set under the lock, while the field write above is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed local fields whose changes could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs afterward sets a fresh
            // bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String FullName = mFullName;
        java.lang.String DeviceName = mDeviceName;
        java.lang.String javaLangStringPlusStringPlusStringPlusStringPlusStringObject = null;
        java.lang.String javaLangStringPlusStringPlusJavaLangStringVDeviceNameGetTextJavaLangStringPlusStringPlusStringPlusStringPlusStringObject = null;

        // Builds DeviceName + " (" + FullName + ")", so "Phone" and "Ana" give "Phone (Ana)". Java
        // turns a null variable into "null", so unset values produce "null (null)".
        if ((dirtyFlags & 0x7L) != 0) {


                // read DeviceName + " "
                javaLangStringPlusStringPlusStringPlusStringPlusStringObject = (DeviceName) + (" ");
                // read DeviceName + " " + "("
                javaLangStringPlusStringPlusJavaLangStringVDeviceNameGetTextJavaLangStringPlusStringPlusStringPlusStringPlusStringObject = (javaLangStringPlusStringPlusStringPlusStringPlusStringObject) + ("(");
                // read DeviceName + " " + "(" + FullName
                javaLangStringPlusStringPlusStringPlusStringPlusStringObject = (javaLangStringPlusStringPlusJavaLangStringVDeviceNameGetTextJavaLangStringPlusStringPlusStringPlusStringPlusStringObject) + (FullName);
                // read DeviceName + " " + "(" + FullName + ")"
                javaLangStringPlusStringPlusStringPlusStringPlusStringObject = (javaLangStringPlusStringPlusStringPlusStringPlusStringObject) + (")");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Goes through TextViewBindingAdapter.setText instead of calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vDeviceName, javaLangStringPlusStringPlusStringPlusStringPlusStringObject);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullName
        flag 1 (0x2L): deviceName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
