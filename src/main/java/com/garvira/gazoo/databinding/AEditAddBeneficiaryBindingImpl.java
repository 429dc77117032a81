/*
 * Concrete binding for the a_edit_add_beneficiary layout. It maps the root and sixteen views with
 * ids into an array and passes the views to the abstract parent. Pending work is tracked in a
 * dirty-flag word guarded by synchronized(this). The constructor marks the binding dirty and
 * requests a rebind. executeBindings later only clears the flags and writes nothing to the views.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.toolbar.settings.edit.EditAddBeneficiaryViewModel;

public class AEditAddBeneficiaryBindingImpl extends AEditAddBeneficiaryBinding {

  /**
   * There are no included layouts, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // indexes run from 1 to 16 and the array needs 17 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stepBar, 1);
    sViewsWithIds.put(R.id.vNumber, 2);
    sViewsWithIds.put(R.id.etNumber, 3);
    sViewsWithIds.put(R.id.tvError, 4);
    sViewsWithIds.put(R.id.tvSuccess, 5);
    sViewsWithIds.put(R.id.vFullname, 6);
    sViewsWithIds.put(R.id.etFullname, 7);
    sViewsWithIds.put(R.id.vCurp, 8);
    sViewsWithIds.put(R.id.tvErrorDocumentId, 9);
    sViewsWithIds.put(R.id.etCurp, 10);
    sViewsWithIds.put(R.id.vName, 11);
    sViewsWithIds.put(R.id.tvErrorAlias, 12);
    sViewsWithIds.put(R.id.etName, 13);
    sViewsWithIds.put(R.id.tvInfoAlias, 14);
    sViewsWithIds.put(R.id.vDisclaimer, 15);
    sViewsWithIds.put(R.id.btnContinue, 16);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public AEditAddBeneficiaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of 17. Slot 0 gets the root,
    // and slot n gets the view whose id maps to n in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AEditAddBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not index order. For example,
    // btnContinue comes first but is read from slot 16. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (com.garvira.gazoo.widgets.StepBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.garvira.gazoo.widgets.DisclaimerView) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag. setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set here, but any nonzero value counts as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the viewModel id. For any other id nothing is stored and false is
    // returned. A value of the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    // 52 is the generated id of the viewModel variable
    if (52 == variableId) {
      setViewModel((EditAddBeneficiaryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EditAddBeneficiaryViewModel ViewModel) {
    // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags to 0 is the whole binding step, and it makes hasPendingBindings
        // return false again.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set because field initialisers run before the constructor body.
   * invalidateAll in the constructor then replaces the value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
