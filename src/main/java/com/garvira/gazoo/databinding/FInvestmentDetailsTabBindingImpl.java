/*
 * Concrete binding for f_investment_details_tab that locates the layout's views and keeps
 * vPaybackProgress in step with the isCancelled variable. The constructor fills a 26-slot array
 * through mapBindings, hands the slots to the superclass constructor, tags itself onto the root
 * and requests a first bind. setIsCancelled and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and, when
 * either is set, passes the unboxed value to vPaybackProgress.setIsCancelled.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FInvestmentDetailsTabBindingImpl extends FInvestmentDetailsTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because they
    // hold the root ScrollView and vPaybackProgress, the two views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.allocationContainer, 2);
    sViewsWithIds.put(R.id.vTitle, 3);
    sViewsWithIds.put(R.id.vAmountValue, 4);
    sViewsWithIds.put(R.id.vInterestEarned, 5);
    sViewsWithIds.put(R.id.vShowMore, 6);
    sViewsWithIds.put(R.id.vAllocationLoading, 7);
    sViewsWithIds.put(R.id.allocationErrorView, 8);
    sViewsWithIds.put(R.id.allocatedFundsRecyclerViewList, 9);
    sViewsWithIds.put(R.id.totalRowContainer, 10);
    sViewsWithIds.put(R.id.separator, 11);
    sViewsWithIds.put(R.id.vTotalFunds, 12);
    sViewsWithIds.put(R.id.vTotalFundsValue, 13);
    sViewsWithIds.put(R.id.boostButton, 14);
    sViewsWithIds.put(R.id.onHoldContainer, 15);
    sViewsWithIds.put(R.id.icon, 16);
    sViewsWithIds.put(R.id.onHoldMessage, 17);
    sViewsWithIds.put(R.id.vDetailsTitle, 18);
    sViewsWithIds.put(R.id.vInvestmentDetailsLayout, 19);
    sViewsWithIds.put(R.id.vAutoPaymentContainer, 20);
    sViewsWithIds.put(R.id.vActivateAutoPaymentTitle, 21);
    sViewsWithIds.put(R.id.vActivateAutoPaymentSwitch, 22);
    sViewsWithIds.put(R.id.vDisclaimer, 23);
    sViewsWithIds.put(R.id.vConditionsTitle, 24);
    sViewsWithIds.put(R.id.vConditionsMessage, 25);
  }
  // views
  @NonNull
  private final ScrollView rootScrollView;

  public FInvestmentDetailsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the slot count, covering indexes 0 through 25 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FInvestmentDetailsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order, e.g. bindings[9] comes first because
    // allocatedFundsRecyclerViewList is the first view parameter and sViewsWithIds puts that id in
    // slot 9.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.Switch) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[18]
        , (com.garvira.gazoo.widgets.DisclaimerView) bindings[23]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[19]
        , (com.garvira.gazoo.ui.main.components.PaybackProgressSimple) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.vPaybackProgress.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // Sets dirty bit 0x2 so the first executeBindings runs even if setIsCancelled is never called;
    // vPaybackProgress then receives false from the null mIsCancelled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped, which loses nothing because
        // executeBindings tests both bits with the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the only variable id this binding accepts; any other id returns false so the caller
    // can tell nothing was set.
    if (27 == variableId) {
      setIsCancelled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsCancelled(@Nullable Boolean IsCancelled) {
    // The field is written before the dirty bit is set, so an executeBindings that sees the bit
    // also sees the new value.
    this.mIsCancelled = IsCancelled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that variable 27 changed before the rebind is scheduled.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, matching the 0 local field count given to the superclass, so
    // no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter called while this method runs
    // marks bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isCancelled = mIsCancelled;
    boolean vPaybackProgressIsCancelled0 = false;

    // 0x3 covers both the variable bit and the invalidate-all bit; for example, after only
    // invalidateAll the flags are 0x2 and the value is still read.
    if ((dirtyFlags & 0x3L) != 0) {
      // read isCancelled, null counts as false
      vPaybackProgressIsCancelled0 = safeUnbox(isCancelled);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.vPaybackProgress.setIsCancelled(vPaybackProgressIsCancelled0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isCancelled
      flag 1 (0x2L): null
    flag mapping end*/
}
