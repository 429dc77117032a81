/*
 * Concrete binding for f_add_funds. The constructor maps the inflated tree into a 20-slot array,
 * hands the typed views to the superclass and requests a first full bind. Setting the minimum
 * deposit or the currency sets a dirty bit and schedules a rebind; executeBindings then reads both
 * values and formats vMinimumAmount through asMoney. Setting the country only stores it, and no
 * binding here reads it.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public class FAddFundsBindingImpl extends FAddFundsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here, and
   * they are the two views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vConstraintLayoutAddFunds, 2);
    sViewsWithIds.put(R.id.vAddFundsCard, 3);
    sViewsWithIds.put(R.id.vAccountInterestRate, 4);
    sViewsWithIds.put(R.id.vAccountName, 5);
    sViewsWithIds.put(R.id.vAccountConditions, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.vAmountTitle, 8);
    sViewsWithIds.put(R.id.vMinimumAmountText, 9);
    sViewsWithIds.put(R.id.tvAddCurrency, 10);
    sViewsWithIds.put(R.id.vInputAmount, 11);
    sViewsWithIds.put(R.id.vInputAmountInfo, 12);
    sViewsWithIds.put(R.id.refCodeCardView, 13);
    sViewsWithIds.put(R.id.refCodeMessageText, 14);
    sViewsWithIds.put(R.id.vPromoCode, 15);
    sViewsWithIds.put(R.id.vDisclaimerView, 16);
    sViewsWithIds.put(R.id.vPaymentTypeRecyclerView, 17);
    sViewsWithIds.put(R.id.vTermsAndConditions, 18);
    sViewsWithIds.put(R.id.vContinueButton, 19);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public FAddFundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the slot count, one for each index 0 to 19 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FAddFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the superclass parameter order; for example slot 1 becomes vMinimumAmount,
    // the only view that executeBindings writes.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.Button) bindings[19]
        , (com.garvira.gazoo.widgets.DisclaimerView) bindings[16]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.garvira.gazoo.ui.main.components.PromoCode) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tags used to locate these two views during mapping, then tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    this.vMinimumAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits, since 0x8 already makes every
        // binding run.
        mDirtyFlags = 0x8L;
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
    // Routes a variable id to its typed setter; a value of the wrong type throws
    // ClassCastException, and an unknown id returns false without changing anything.
    if (7 == variableId) {
      setCountry((String) variable);
    }
    else if (31 == variableId) {
      setMinDeposit((java.math.BigDecimal) variable);
    }
    else if (8 == variableId) {
      setCurrency((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountry(@Nullable String Country) {
    // Only stores the value: no dirty bit, notification or rebind follows, so a new country alone
    // changes no view.
    this.mCountry = Country;
  }
  @Override
  public void setMinDeposit(@Nullable java.math.BigDecimal MinDeposit) {
    this.mMinDeposit = MinDeposit;
    synchronized(this) {
      // 0x2 marks the minimum deposit as changed; the lock keeps this from racing with
      // executeBindings clearing the flags.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    // Schedules executeBindings instead of running it now, so several setter calls in a row can
    // share one pass.
    super.requestRebind();
  }
  @Override
  public void setCurrency(@Nullable String Currency) {
    this.mCurrency = Currency;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so this never handles a change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter running during this pass sets bits
    // for the next pass rather than losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.math.BigDecimal minDeposit = mMinDeposit;
    java.lang.String currency = mCurrency;

    // 0xe is 0x2, 0x4 and 0x8 together: a new currency alone gives 0x4 & 0xe = 0x4, which is
    // non-zero, so the text is redone with both current values, even if minDeposit is still null.
    if ((dirtyFlags & 0xeL) != 0) {
        com.garvira.gazoo.binding.TextViewBindersKt.asMoney(this.vMinimumAmount, minDeposit, currency);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x2L: minDeposit
      0x4L: currency
      0x8L: full rebind
    flag mapping end*/
}
