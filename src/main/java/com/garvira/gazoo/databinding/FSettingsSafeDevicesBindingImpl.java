/*
 * Implements the safe-devices binding: the root ConstraintLayout plus views mapped into a
 * twelve-slot array. setThisDevice and setIsBound store their value, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock. It
 * then writes the device's name and id into two text views and flips the add and delete buttons so
 * that exactly one of them is given true. Bit 0x4 marks a full refresh and falls inside both masks
 * used.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FSettingsSafeDevicesBindingImpl extends FSettingsSafeDevicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are found by id. Slots 0 to 4 are the root and the four views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.disclaimer, 5);
        sViewsWithIds.put(R.id.header_device_in_use, 6);
        sViewsWithIds.put(R.id.this_device_layout, 7);
        sViewsWithIds.put(R.id.header_other_devices, 8);
        sViewsWithIds.put(R.id.safe_devices_list, 9);
        sViewsWithIds.put(R.id.marginLeft, 10);
        sViewsWithIds.put(R.id.marginRight, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FSettingsSafeDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FSettingsSafeDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.addThisDevice.setTag(null);
        this.deleteButton.setTag(null);
        this.deviceId.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 0x4, which matches both the 0x5 and 0x6 masks, so the
        // first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 47 goes to setThisDevice and id 26 to setIsBound; any other id returns false. A non-null
     * value of the wrong class throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setThisDevice((com.garvira.gazoo.data.models.DeviceDetails) variable);
        }
        else if (26 == variableId) {
            setIsBound((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so passing the same device again still sets bit 0x1 and
     * schedules a rebind.
     */
    @Override
    public void setThisDevice(@Nullable com.garvira.gazoo.data.models.DeviceDetails ThisDevice) {
        this.mThisDevice = ThisDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Same steps as setThisDevice, using bit 0x2 and property id 26.
     */
    @Override
    public void setIsBound(@Nullable java.lang.Boolean IsBound) {
        this.mIsBound = IsBound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a setter that runs mid-pass from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvira.gazoo.data.models.DeviceDetails thisDevice = mThisDevice;
        java.lang.Boolean isBound = mIsBound;
        java.lang.String thisDeviceDeviceName = null;
        java.lang.String thisDeviceDeviceId = null;
        boolean isBoundBoolean = false;
        boolean isBoundNotIsBoundBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null device both strings stay null, and null is what gets written to the
                // two text views.
                if (thisDevice != null) {
                    // read thisDevice.deviceName
                    thisDeviceDeviceName = thisDevice.getDeviceName();
                    // read thisDevice.deviceId
                    thisDeviceDeviceId = thisDevice.getDeviceId();
                }
        }
        // safeUnbox maps a null Boolean to false. So a null or false isBound gives addThisDevice
        // true and deleteButton false, and true gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isBound)
                isBoundBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBound);
                // read !safeUnbox(isBound)
                isBoundNotIsBoundBoolean = !(isBoundBoolean);
        }
        // Button visibility depends only on isBound, so a device-only change (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.addThisDevice, isBoundNotIsBoundBoolean);
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.deleteButton, isBoundBoolean);
        }
        // The text depends only on the device, so an isBound-only change (0x2) leaves it alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceId, thisDeviceDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, thisDeviceDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thisDevice
        flag 1 (0x2L): isBound
        flag 2 (0x4L): null
    flag mapping end*/
}
