/*
 * Pushes three stored values into the star-boost views and pulls edited text back out. Each setter
 * stores its value, ORs a dirty bit into mDirtyFlags, announces the change and requests a rebind:
 * 0x1 for the error message, 0x2 for the error flag, 0x4 for the input amount, and 0x8 for a full
 * refresh. executeBindings later takes and clears the bits, then recomputes only the outputs whose
 * inputs changed. The confirm button is enabled only when there is no error and the amount is
 * non-empty. The error flag also controls the error text and three colours. Edits in vInputAmount
 * come back through an inverse listener that calls setInputAmount.
 */
package com.garvira.gazoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garvira.gazoo.R;

public class FStarBoostBindingImpl extends FStarBoostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 21 come from ids. Slots 1 to 5, which hold the five views written by
        // executeBindings, are not listed here, yet the constructor reads them from the bindings
        // array.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.vAmountLabel, 8);
        sViewsWithIds.put(R.id.vTransferAllFunds, 9);
        sViewsWithIds.put(R.id.vDisclaimer, 10);
        sViewsWithIds.put(R.id.vBalanceCard, 11);
        sViewsWithIds.put(R.id.smartBaseComponent, 12);
        sViewsWithIds.put(R.id.vSmartBase, 13);
        sViewsWithIds.put(R.id.vLessBalance, 14);
        sViewsWithIds.put(R.id.vBaseBalance, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.vInvestment, 17);
        sViewsWithIds.put(R.id.vMoreInvestment, 18);
        sViewsWithIds.put(R.id.vInvestmentBalance, 19);
        sViewsWithIds.put(R.id.marginLeft, 20);
        sViewsWithIds.put(R.id.marginRight, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener vInputAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into inputAmount
            java.lang.String vInputAmountGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vInputAmount);
            // setInputAmount sets bit 0x4 and requests a rebind, so each edit leads to a pass that
            // writes the amount back into vInputAmount and re-evaluates the confirm button.
            setInputAmount(vInputAmountGetText);
        }
    };

    public FStarBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FStarBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[5]
            , (com.garvira.gazoo.widgets.DisclaimerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vConfirmAmount.setTag(null);
        this.vErrorInfo.setTag(null);
        this.vInputAmount.setTag(null);
        this.vTransferCard.setTag(null);
        this.vTvCurrency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so a full pass refreshes every output and also attaches the text watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These numbers are the same property ids the matching setters pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (19 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setInputAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Setting the bit under the lock means a setter that runs during executeBindings is
            // either caught by the current snapshot or kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable java.lang.Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setInputAmount(@Nullable java.lang.String InputAmount) {
        this.mInputAmount = InputAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, and the work below uses the
        // copy. The copy gains helper bits 0x1000, 0x2000, 0x10 and 0x20, which record the branch
        // each conditional took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Boolean hasError = mHasError;
        java.lang.String inputAmount = mInputAmount;
        int viewModelVTransferCardAndroidColorColorWhite = 0;
        int viewModelVInputAmountAndroidColorColorDarkCoral = 0;
        boolean viewModelVInputAmountLengthGreaterThan = false;
        boolean hasErrorWithInputAmount = false;
        int viewModelVTvCurrencyAndroidColorColorDarkCoral = 0;
        boolean mInputAmountJavaLangObjectNull1 = false;
        int viewModelVInputAmountLength = 0;
        boolean viewModelHasErrorViewModelInputAmountNull = false;
        boolean hasErrorValue = false;
        boolean hasError1 = false;

        // 0xe covers the error flag, the input amount and a full refresh, the three triggers for
        // the confirm button's enabled state. Inside, a null hasError unboxes to false and so
        // counts as no error.
        if ((dirtyFlags & 0xeL) != 0) {

                // read hasError
                hasErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(hasError);
                // read !hasError
                hasError1 = !hasErrorValue;

            if((dirtyFlags & 0xeL) != 0) {
                // 0x2000 marks the no-error branch, which needs the inputAmount != null check;
                // 0x1000 marks the error branch, which needs nothing more.
                if(hasError1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // 0xa covers the error flag and a full refresh. When hasError is true, the currency
            // and amount text turn dark coral and the transfer card turns pink-light; when false,
            // they are black and white.
            if ((dirtyFlags & 0xaL) != 0) {

                // read hasError ? @color/colorDarkCoral : @color/colorBlack
                viewModelVTvCurrencyAndroidColorColorDarkCoral = ((hasErrorValue) ? (getColorFromResource(vTvCurrency, R.color.colorDarkCoral)) : (getColorFromResource(vTvCurrency, R.color.colorBlack)));
                // read hasError ? @color/colorDarkCoral : @color/colorBlack
                viewModelVInputAmountAndroidColorColorDarkCoral = ((hasErrorValue) ? (getColorFromResource(vInputAmount, R.color.colorDarkCoral)) : (getColorFromResource(vInputAmount, R.color.colorBlack)));
                // read hasError ? @color/colorPinkLight : @color/colorWhite
                viewModelVTransferCardAndroidColorColorWhite = ((hasErrorValue) ? (getColorFromResource(vTransferCard, R.color.colorPinkLight)) : (getColorFromResource(vTransferCard, R.color.colorWhite)));
            }
        }

        // Evaluated only on the no-error branch; with hasError true the null check is skipped and
        // its result stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read inputAmount != null
                mInputAmountJavaLangObjectNull1 = (inputAmount) != (null);
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // read !hasError ? inputAmount != null : false
                hasErrorWithInputAmount = ((hasError1) ? (mInputAmountJavaLangObjectNull1) : (false));

            if((dirtyFlags & 0xeL) != 0) {
                // 0x20 asks for the length test below; 0x10 skips it and leaves the result false.
                if(hasErrorWithInputAmount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // A null inputAmount leaves the length at 0, so the comparison never dereferences null
            // and gives false.
            if (inputAmount != null) {
                // read inputAmount.length()
                viewModelVInputAmountLength = inputAmount.length();
            }
                // read inputAmount.length() > 0
                viewModelVInputAmountLengthGreaterThan = (viewModelVInputAmountLength) > (0);
        }

        // Example: hasError null with inputAmount "12" gives hasErrorValue false, a non-null
        // amount and length 2 > 0, so the button is enabled. An amount of "" gives length 0 and
        // disables it, and hasError true disables it whatever the amount.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !hasError && inputAmount != null ? inputAmount.length() > 0 : false
                viewModelHasErrorViewModelInputAmountNull = ((hasErrorWithInputAmount) ? (viewModelVInputAmountLengthGreaterThan) : (false));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            vConfirmAmount.setEnabled(viewModelHasErrorViewModelInputAmountNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Receives the unboxed flag, so a null hasError is passed as false here as well.
            com.garvira.gazoo.binding.ViewBindersKt.setVisibleOrGone(vErrorInfo, hasErrorValue);
            vInputAmount.setTextColor(viewModelVInputAmountAndroidColorColorDarkCoral);
            vTransferCard.setCardBackgroundColor(viewModelVTransferCardAndroidColorColorWhite);
            this.vTvCurrency.setTextColor(viewModelVTvCurrencyAndroidColorColorDarkCoral);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The message is written on bit 0x1 or 0x8 whatever hasError is; whether it shows is
            // decided separately above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vErrorInfo, errorMessage);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vInputAmount, inputAmount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Gated by 0x8 alone, so the watcher is attached on construction and after each
            // invalidateAll, but not on ordinary value changes. With the three callbacks null,
            // only the inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vInputAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vInputAmountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
