/*
 * Implements the advisor screen's binding. It maps the layout's views into the superclass fields
 * and tracks changed inputs in a bit mask. On each rebind it copies the advisor's name, picture
 * URL, email and formatted phone into the views. setAdvisor and invalidateAll set dirty bits under
 * the object lock and request a rebind. executeBindings later takes and clears the bits, and
 * pushes values only if a bit in 0x3 is set. Changes made inside an Advisor reach the views only
 * through another setAdvisor or invalidateAll, because no observable fields are tracked.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FFinancialAdvisorBindingImpl extends FFinancialAdvisorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a reference but carry no binding expression get fixed slots 6 to 14.
        // Slots 0 to 5 hold the root and the five views with expressions, which mapBindings
        // locates by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vContactPhoneLayout, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.textView23, 8);
        sViewsWithIds.put(R.id.vContactEmailLayout, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.textView28, 11);
        sViewsWithIds.put(R.id.vContactWhatsappLayout, 12);
        sViewsWithIds.put(R.id.imageView6, 13);
        sViewsWithIds.put(R.id.textView32, 14);
    }

    public FFinancialAdvisorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index (14) used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FFinancialAdvisorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each cast takes the slot matching the
        // superclass parameter order: for example, slot 7 for imageView4 and slot 0 for
        // mainContent, the layout root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the tags that marked the root and the five bound views, now that mapBindings has
        // used them.
        this.mainContent.setTag(null);
        this.vAdviserName.setTag(null);
        this.vAdviserPic.setTag(null);
        this.vContactEmail.setTag(null);
        this.vContactPhone.setTag(null);
        this.vContactWhatsapp.setTag(null);
        // Tags the root with this binding so the library can later find it from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if setAdvisor
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the catch-all flag. Assigning instead of OR-ing is harmless here
                // because the 0x3 mask in executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the advisor variable and leaves the binding
        // untouched. A non-Advisor value under id 2 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the generated id of the "advisor" variable
        if (2 == variableId) {
            setAdvisor((com.garvira.gazoo.data.models.Advisor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdvisor(@Nullable com.garvira.gazoo.data.models.Advisor Advisor) {
        // The model is stored before the dirty bit is set, so the rebind requested below already
        // sees the new advisor.
        this.mAdvisor = Advisor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for the advisor property (id 2) before the
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to and no
        // extra rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setAdvisor that runs after this
        // block sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advisorEmail = null;
        java.lang.String advisorFullname = null;
        // Read once into a local, so the whole pass uses a single advisor even if setAdvisor runs
        // concurrently.
        com.garvira.gazoo.data.models.Advisor advisor = mAdvisor;
        java.lang.String advisorImageUrl = null;
        com.garvira.gazoo.data.models.PhoneNumber advisorPhone = null;
        // "<calling code> <phone number>", shown for both phone and WhatsApp
        java.lang.String advisorPhoneCallingCodeAdvisorPhonePhoneNumber = null;

        // Bit 0 (advisor) or bit 1 (invalidate all) triggers a full recompute. With neither set,
        // every view keeps its current content.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null advisor, the name, email, image URL and phone all stay null.
                if (advisor != null) {
                    advisorEmail = advisor.getEmail();
                    advisorPhone = advisor.getPhone();
                    advisorFullname = advisor.getFullname();
                    advisorImageUrl = advisor.getImageUrl();
                }

                java.lang.String advisorPhoneCallingCode = null;
                java.lang.String advisorPhoneCallingCode1 = null;
                java.lang.String advisorPhonePhoneNumber = null;

                if (advisorPhone != null) {
                    advisorPhonePhoneNumber = advisorPhone.getPhoneNumber();
                    advisorPhoneCallingCode1 = advisorPhone.getCallingCode();
                }

                advisorPhoneCallingCode = advisorPhoneCallingCode1 + " ";

                // For calling code +44 and number 7700900123, the two concatenations give "+44 "
                // and then "+44 7700900123".
                advisorPhoneCallingCodeAdvisorPhonePhoneNumber = advisorPhoneCallingCode + advisorPhonePhoneNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAdviserName, advisorFullname);
            // The picture goes through the app's own image-URL adapter, with the URL possibly
            // null.
            com.garvira.gazoo.binding.ImageViewBindersKt.setImageUrl(this.vAdviserPic, advisorImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vContactEmail, advisorEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vContactPhone, advisorPhoneCallingCodeAdvisorPhonePhoneNumber);
            // The WhatsApp row shows the same combined string as the phone row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vContactWhatsapp, advisorPhoneCallingCodeAdvisorPhonePhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advisor
        flag 1 (0x2L): null
    flag mapping end*/
}
