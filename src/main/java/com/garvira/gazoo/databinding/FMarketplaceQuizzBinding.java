/*
 * Holds final references to the 22 id-bearing views of layout f_marketplace_quizz: buttons, a
 * check box, frames, images, a Lottie animation, two RecyclerViews and text views. The inflate
 * overloads create a new view tree from that layout. The bind overloads wrap a tree that already
 * exists. Each path ends in a ViewDataBinding helper given R.layout.f_marketplace_quizz, and the
 * library returns the subclass whose constructor fills every field once. Callers read the fields
 * directly; nothing here changes them after construction.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

/**
 * Abstract, with a protected constructor, so only subclasses build instances. Outside code obtains
 * one through inflate or bind.
 */
public abstract class FMarketplaceQuizzBinding extends ViewDataBinding {
  /**
   * Field names match the layout ids, including this one's leading capital. Renaming an id in the
   * layout renames the field and breaks every caller.
   */
  @NonNull
  public final Button BtnSendQuizGreen;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final TextView btnAnotherTime;

  @NonNull
  public final Button btnFinishQuizz;

  @NonNull
  public final Button btnInitQuiz;

  @NonNull
  public final Button btnNextQuestions;

  @NonNull
  public final CardView cardView3;

  /**
   * A CheckBox view; the binding keeps only the reference, and reading or changing its checked
   * state is up to the caller.
   */
  @NonNull
  public final CheckBox checkboxReferenceNumberConfirmed;

  /**
   * The CoordinatorLayout and frameBottomSheet are plain references here. Any bottom-sheet
   * behaviour is attached elsewhere, if at all.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameBottomSheet;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout frameShowInstruccions;

  @NonNull
  public final FrameLayout frameSuccessSendInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  /**
   * Lottie animation view; playback is left to the caller.
   */
  @NonNull
  public final LottieAnimationView itemImgMarketplaceLotties;

  /**
   * Both RecyclerViews arrive without adapters from this class; the caller sets them.
   */
  @NonNull
  public final RecyclerView rvQuizz;

  @NonNull
  public final RecyclerView rvWireInstructions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPassProcess;

  @NonNull
  public final TextView wireInstructionsSubtitle;

  /**
   * Parameters follow the field order, which sorts by character code. That is why
   * BtnSendQuizGreen, with its capital B, precedes alertView. A subclass must pass its 22 casts in
   * exactly this order, or views land in the wrong fields or throw ClassCastException.
   */
  protected FMarketplaceQuizzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnSendQuizGreen, AlertView alertView, TextView btnAnotherTime, Button btnFinishQuizz,
      Button btnInitQuiz, Button btnNextQuestions, CardView cardView3,
      CheckBox checkboxReferenceNumberConfirmed, CoordinatorLayout coordinatorLayout,
      FrameLayout frameBottomSheet, FrameLayout frameLoading, FrameLayout frameMain,
      FrameLayout frameShowInstruccions, FrameLayout frameSuccessSendInfo, ImageView imgBack,
      ImageView imgClose, LottieAnimationView itemImgMarketplaceLotties, RecyclerView rvQuizz,
      RecyclerView rvWireInstructions, TextView tvCancel, TextView tvPassProcess,
      TextView wireInstructionsSubtitle) {
    // The local field count goes to the base class before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnSendQuizGreen = BtnSendQuizGreen;
    this.alertView = alertView;
    this.btnAnotherTime = btnAnotherTime;
    this.btnFinishQuizz = btnFinishQuizz;
    this.btnInitQuiz = btnInitQuiz;
    this.btnNextQuestions = btnNextQuestions;
    this.cardView3 = cardView3;
    this.checkboxReferenceNumberConfirmed = checkboxReferenceNumberConfirmed;
    this.coordinatorLayout = coordinatorLayout;
    this.frameBottomSheet = frameBottomSheet;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.frameShowInstruccions = frameShowInstruccions;
    this.frameSuccessSendInfo = frameSuccessSendInfo;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.itemImgMarketplaceLotties = itemImgMarketplaceLotties;
    this.rvQuizz = rvQuizz;
    this.rvWireInstructions = rvWireInstructions;
    this.tvCancel = tvCancel;
    this.tvPassProcess = tvPassProcess;
    this.wireInstructionsSubtitle = wireInstructionsSubtitle;
  }

  @NonNull
  public static FMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true and a non-null root, the tree
    // is added to root. With false, root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant with an explicit component. The three-argument overload ends here.
    return ViewDataBinding.<FMarketplaceQuizzBinding>inflateInternal(inflater, R.layout.f_marketplace_quizz, root, attachToRoot, component);
  }

  @NonNull
  public static FMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FMarketplaceQuizzBinding>inflateInternal(inflater, R.layout.f_marketplace_quizz, null, false, component);
  }

  public static FMarketplaceQuizzBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from f_marketplace_quizz, because the library
    // selects the binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceQuizzBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding; this cast narrows it to the quiz binding
    // type.
    return (FMarketplaceQuizzBinding)bind(component, view, R.layout.f_marketplace_quizz);
  }
}
