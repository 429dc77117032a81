/*
 * Concrete binding for a_linked_accounts. A static table gives each of twenty view ids a slot
 * number, and mapBindings fills a 21-entry array whose slot 0 is the root. The private constructor
 * passes those slots to the parent in its parameter order, which follows the parent's field list,
 * not the slot numbers. The view model arrives through setVariable or setViewModel and is only
 * stored, because executeBindings writes nothing to views; the dirty flags only record whether a
 * rebind has been requested.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class ALinkedAccountsBindingImpl extends ALinkedAccountsBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns, with slot 0 kept for the
        // root. Twenty ids plus the root give the array size 21 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vProgressBar, 1);
        sViewsWithIds.put(R.id.rvBeneficiaries, 2);
        sViewsWithIds.put(R.id.g_empty_list_info, 3);
        sViewsWithIds.put(R.id.tvInfoTitle, 4);
        sViewsWithIds.put(R.id.tvInfoDescription, 5);
        sViewsWithIds.put(R.id.btnAddBig, 6);
        sViewsWithIds.put(R.id.topContainer, 7);
        sViewsWithIds.put(R.id.steps_bar, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.vLineSeparatorTabs, 10);
        sViewsWithIds.put(R.id.btnAdd, 11);
        sViewsWithIds.put(R.id.etSearch, 12);
        sViewsWithIds.put(R.id.vSuccess, 13);
        sViewsWithIds.put(R.id.vLottie, 14);
        sViewsWithIds.put(R.id.tvSuccess, 15);
        sViewsWithIds.put(R.id.gSearchAndAdd, 16);
        sViewsWithIds.put(R.id.bottomExtraSpace, 17);
        sViewsWithIds.put(R.id.bulk_options_bottom_container, 18);
        sViewsWithIds.put(R.id.btDelete, 19);
        sViewsWithIds.put(R.id.btCancel, 20);
    }

    public ALinkedAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ALinkedAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the local field count, so onFieldChange never sees observable fields.
        // Each cast must match the view's real class, or construction fails with
        // ClassCastException. For example, bindings[17], the R.id.bottomExtraSpace view, comes
        // first because bottomExtraSpace is the first view parameter.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garvira.gazoo.widgets.StepBar) bindings[8]
            , (com.garvira.gazoo.ui.main.components.CustomTabs) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tag mapBindings read from the root, before setRootTag records this binding on
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so that hasPendingBindings reports true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is routed to setViewModel. For example, setVariable(52, model)
        // returns true, while setVariable with any other id returns false and stores nothing. A
        // value of another type under id 52 fails the cast.
        if (52 == variableId) {
            setViewModel((com.garvira.gazoo.ui.main.toolbar.settings.edit.LinkedAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvira.gazoo.ui.main.toolbar.settings.edit.LinkedAccountsViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so the model is never read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
