/*
 * Declares the data-binding class for the f_card_flipper layout. It has typed final fields for the
 * layout's views, including a ViewFlipper, two IbanCardView instances, two progress bars and lock,
 * reset-PIN and learn-more rows, plus a bindable Card property. setCard is abstract here, so a
 * concrete subclass must implement it. Instances come from ViewDataBinding's inflateInternal and
 * bind, keyed by R.layout.f_card_flipper and cast to this type. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards it to the deprecated overload
 * that takes one explicitly.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.models.Card;
import com.garvira.gazoo.widgets.IbanCardView;

public abstract class FCardFlipperBinding extends ViewDataBinding {
  @NonNull
  public final Guideline backgroundGuideline;

  @NonNull
  public final Button btnActivateCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View imageBottom;

  @NonNull
  public final IbanCardView ivCard;

  @NonNull
  public final ImageView ivCardBlocked;

  @NonNull
  public final CardView ivCardContainer;

  @NonNull
  public final ImageView ivLockUnlock;

  @NonNull
  public final ImageView ivResetPin;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLockUnclock;

  @NonNull
  public final TextView tvResetPin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout vBlock;

  @NonNull
  public final View vCardActivatedPageBottom;

  @NonNull
  public final FrameLayout vCardAreaContainer;

  @NonNull
  public final CardView vCardContainer;

  @NonNull
  public final ConstraintLayout vCardLayout;

  @NonNull
  public final IbanCardView vCardOrdered;

  @NonNull
  public final TextView vCardTutorialButton;

  /**
   * Displays one child at a time. Which child is shown is not chosen in this class.
   */
  @NonNull
  public final ViewFlipper vFlipper;

  @NonNull
  public final LinearLayout vLearnMore;

  @NonNull
  public final LinearLayout vLockUnlock;

  @NonNull
  public final LinearLayout vResetPin;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vTitleBalance;

  @NonNull
  public final TextView vTitleDailyLimit;

  @NonNull
  public final TextView vValueBalance;

  @NonNull
  public final TextView vValueDailyLimit;

  @Bindable
  protected Card mCard;

  protected FCardFlipperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline backgroundGuideline, Button btnActivateCard, CardView cardView, View imageBottom,
      IbanCardView ivCard, ImageView ivCardBlocked, CardView ivCardContainer, ImageView ivLockUnlock,
      ImageView ivResetPin, NestedScrollView nestedScrollView, ProgressBar progressBar,
      ProgressBar progressBar3, TextView textView13, TextView tvDescription, TextView tvLockUnclock,
      TextView tvResetPin, AppCompatTextView tvTitle, LinearLayout vBlock,
      View vCardActivatedPageBottom, FrameLayout vCardAreaContainer, CardView vCardContainer,
      ConstraintLayout vCardLayout, IbanCardView vCardOrdered, TextView vCardTutorialButton,
      ViewFlipper vFlipper, LinearLayout vLearnMore, LinearLayout vLockUnlock,
      LinearLayout vResetPin, TextView vTitle, TextView vTitleBalance, TextView vTitleDailyLimit,
      TextView vValueBalance, TextView vValueDailyLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundGuideline = backgroundGuideline;
    this.btnActivateCard = btnActivateCard;
    this.cardView = cardView;
    this.imageBottom = imageBottom;
    this.ivCard = ivCard;
    this.ivCardBlocked = ivCardBlocked;
    this.ivCardContainer = ivCardContainer;
    this.ivLockUnlock = ivLockUnlock;
    this.ivResetPin = ivResetPin;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressBar3 = progressBar3;
    this.textView13 = textView13;
    this.tvDescription = tvDescription;
    this.tvLockUnclock = tvLockUnclock;
    this.tvResetPin = tvResetPin;
    this.tvTitle = tvTitle;
    this.vBlock = vBlock;
    this.vCardActivatedPageBottom = vCardActivatedPageBottom;
    this.vCardAreaContainer = vCardAreaContainer;
    this.vCardContainer = vCardContainer;
    this.vCardLayout = vCardLayout;
    this.vCardOrdered = vCardOrdered;
    this.vCardTutorialButton = vCardTutorialButton;
    this.vFlipper = vFlipper;
    this.vLearnMore = vLearnMore;
    this.vLockUnlock = vLockUnlock;
    this.vResetPin = vResetPin;
    this.vTitle = vTitle;
    this.vTitleBalance = vTitleBalance;
    this.vTitleDailyLimit = vTitleDailyLimit;
    this.vValueBalance = vValueBalance;
    this.vValueDailyLimit = vValueDailyLimit;
  }

  /**
   * Accepts null. What a new card changes in the views is decided by the implementing subclass.
   */
  public abstract void setCard(@Nullable Card card);

  /**
   * Returns whatever mCard currently holds, which is null if no card has been set.
   */
  @Nullable
  public Card getCard() {
    return mCard;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been registered, and
   * forwards to the overload that takes a component.
   */
  @NonNull
  public static FCardFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The layout id is fixed to f_card_flipper, and the result is typed
   * through the generic argument instead of a checked cast.
   */
  @Deprecated
  @NonNull
  public static FCardFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FCardFlipperBinding>inflateInternal(inflater, R.layout.f_card_flipper, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FCardFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FCardFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FCardFlipperBinding>inflateInternal(inflater, R.layout.f_card_flipper, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static FCardFlipperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FCardFlipperBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this layout id as a ViewDataBinding,
    // and this cast narrows it to the abstract type.
    return (FCardFlipperBinding)bind(component, view, R.layout.f_card_flipper);
  }
}
