/*
 * Binds a Card to the card flipper screen. The public constructor has mapBindings walk the
 * inflated tree into a 33-slot array, and the private constructor passes those views to the
 * superclass in its parameter order. setCard stores the card, raises dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the bits under the instance lock, reads the
 * currency code, daily limit and today's spent from the card, and hands each amount with the
 * currency to asMoney on two text views. invalidateAll raises bit 0x2 so that pass runs even
 * before any card is set.
 */
package com.garvira.gazoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.models.Card;

@SuppressWarnings("unchecked")
public class FCardFlipperBindingImpl extends FCardFlipperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because those
     * views carry binding tags and are found that way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.vCardLayout, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.vTitleBalance, 6);
        sViewsWithIds.put(R.id.vTitleDailyLimit, 7);
        sViewsWithIds.put(R.id.progressBar3, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.ivCardContainer, 10);
        sViewsWithIds.put(R.id.ivCard, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.vResetPin, 13);
        sViewsWithIds.put(R.id.ivResetPin, 14);
        sViewsWithIds.put(R.id.tvResetPin, 15);
        sViewsWithIds.put(R.id.vLockUnlock, 16);
        sViewsWithIds.put(R.id.ivLockUnlock, 17);
        sViewsWithIds.put(R.id.tvLockUnclock, 18);
        sViewsWithIds.put(R.id.vBlock, 19);
        sViewsWithIds.put(R.id.vLearnMore, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.ivCardBlocked, 22);
        sViewsWithIds.put(R.id.vCardActivatedPageBottom, 23);
        sViewsWithIds.put(R.id.background_guideline, 24);
        sViewsWithIds.put(R.id.image_bottom, 25);
        sViewsWithIds.put(R.id.vTitle, 26);
        sViewsWithIds.put(R.id.vCardAreaContainer, 27);
        sViewsWithIds.put(R.id.vCardContainer, 28);
        sViewsWithIds.put(R.id.vCardOrdered, 29);
        sViewsWithIds.put(R.id.tvDescription, 30);
        sViewsWithIds.put(R.id.btnActivateCard, 31);
        sViewsWithIds.put(R.id.vCardTutorialButton, 32);
    }

    /**
     * The count 33 must be one more than the highest slot, 32, or mapBindings has no room for that
     * view.
     */
    public FCardFlipperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot for one superclass parameter, so the slot order here must follow
     * that constructor's parameter order. The 0 means no observable fields are tracked, which is
     * why onFieldChange always returns false.
     */
    private FCardFlipperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.Button) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[25]
            , (com.garvira.gazoo.widgets.IbanCardView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.garvira.gazoo.widgets.IbanCardView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ViewFlipper) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the flipper and the two value
        // views.
        this.vFlipper.setTag(null);
        this.vValueBalance.setTag(null);
        this.vValueDailyLimit.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the value views stay unset until setCard is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones start value with just the invalidate
        // bit, which still falls inside the 0x3 mask that executeBindings checks.
        synchronized(this) {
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
        boolean variableSet = true;
        // 4 is the same id that setCard reports through notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable; a non-Card value
        // fails the cast with ClassCastException.
        if (4 == variableId) {
            setCard((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable Card Card) {
        // The field is written before the flag is raised, so the bind pass that sees bit 0x1 reads
        // the new card. Null is allowed and makes both amounts bind as null.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setCard during the bind raises
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCurrencyAlpha3Code = null;
        java.math.BigDecimal cardDailyLimit = null;
        com.garvira.gazoo.data.models.Card card = mCard;
        java.math.BigDecimal cardTodaySpent = null;

        // Runs for bit 0x1 (card changed) or 0x2 (invalidateAll); with a null card the three
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.currencyAlpha3Code
                    cardCurrencyAlpha3Code = card.getCurrencyAlpha3Code();
                    // read card.dailyLimit
                    cardDailyLimit = card.getDailyLimit();
                    // read card.todaySpent
                    cardTodaySpent = card.getTodaySpent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view named for balance receives todaySpent and the daily limit view receives
            // dailyLimit, each paired with the same currency code.
            com.garvira.gazoo.binding.TextViewBindersKt.asMoney(this.vValueBalance, cardTodaySpent, cardCurrencyAlpha3Code);
            com.garvira.gazoo.binding.TextViewBindersKt.asMoney(this.vValueDailyLimit, cardDailyLimit, cardCurrencyAlpha3Code);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
