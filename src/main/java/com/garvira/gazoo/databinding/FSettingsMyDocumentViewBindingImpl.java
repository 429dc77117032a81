/*
 * Binds a State and a Document value onto a scroll-view layout of an image, a title, a
 * description, a disclaimer and a back-side view. The setters store a value, set its bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the flags under the
 * object lock and builds resource key strings from the two values. It then passes those keys to
 * the image, text and disclaimer views and shows the back side only for IDENTITY_DOCUMENT. Bit 0x1
 * marks state, bit 0x2 marks document and bit 0x4 marks a full refresh.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvira.gazoo.R;

public class FSettingsMyDocumentViewBindingImpl extends FSettingsMyDocumentViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by these ids. Slot 0 (the root) and slots 1 to 5 are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.vFrontSide, 6);
        sViewsWithIds.put(R.id.vReplace, 7);
        sViewsWithIds.put(R.id.marginLeft, 8);
        sViewsWithIds.put(R.id.marginRight, 9);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FSettingsMyDocumentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FSettingsMyDocumentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. A local field count of 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView3.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.vBackSide.setTag(null);
        this.vDescription.setTag(null);
        this.vDisclaimerView.setTag(null);
        this.vTittle.setTag(null);
        // The root is tagged before invalidateAll, whose 0x4 flag makes the first pass fill every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x4 lies inside all three masks in executeBindings (0x5,
        // 0x6, 0x7), so it alone forces every view to refresh.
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
     * Id 44 goes to setState and id 18 to setDocument; any other id changes nothing and returns
     * false. A non-null value of the wrong class throws ClassCastException, while null passes the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setState((com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView.State) variable);
        }
        else if (18 == variableId) {
            setDocument((com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same state again still sets bit 0x1 and schedules
     * a rebind.
     */
    public void setState(@Nullable com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Same steps as setState, using bit 0x2 and property id 18.
     */
    public void setDocument(@Nullable com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView.Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView.State state = mState;
        com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView.Document document = mDocument;
        java.lang.String resName = null;
        java.lang.String resName3 = null;
        java.lang.String resName2 = null;
        boolean documentIdentityDocument = false;
        java.lang.String resName1 = null;

        // Java concatenation turns a null value into the text null, so a null state gives
        // "image_null". With document D and state S the title key is
        // "profile.my_documents.D.S.title".
        if ((dirtyFlags & 0x7L) != 0) {

                // resource keys built from the document and its state
                java.lang.String resName4 = "image_" + (state);
                java.lang.String resName5 = "profile.my_documents." + (document);
                java.lang.String resName6 = (resName5) + (".");
                java.lang.String resName7 = (resName6) + (state);
                java.lang.String resName8 = (resName7) + (".description");
                java.lang.String resName9 = (resName7) + (".disclaimer");
                java.lang.String resName10 = (resName7) + (".title");
                // only identity documents have a back side
                documentIdentityDocument = (document) == (com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView.Document.IDENTITY_DOCUMENT);
                resName = resName4;
                resName3 = resName8;
                resName2 = resName9;
                resName1 = resName10;
        }
        // The image key uses only state, so this runs for flag 0x1 or 0x4; a change to the
        // document alone leaves the image as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            com.garvira.gazoo.binding.ImageViewBindersKt.getResourceByKey(this.imageView3, resName);
        }
        // The back side depends only on document, so flag 0x2 or 0x4 triggers it.
        if ((dirtyFlags & 0x6L) != 0) {
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(this.vBackSide, documentIdentityDocument);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.garvira.gazoo.binding.TextViewBindersKt.getResourceByKey(this.vDescription, resName3);
            this.vDisclaimerView.setDisclaimerStringKey(resName2);
            com.garvira.gazoo.binding.TextViewBindersKt.getResourceByKey(this.vTittle, resName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): document
        flag 2 (0x4L): null
    flag mapping end*/
}
