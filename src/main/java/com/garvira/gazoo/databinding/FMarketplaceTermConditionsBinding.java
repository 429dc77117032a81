/*
 * Exposes the terms-and-conditions screen's fourteen id-bearing views as public final fields and
 * provides static factories that create the binding. Every inflate overload ends in
 * inflateInternal with the f_marketplace_term_conditions layout id, and bind wraps a view already
 * inflated from it; the short forms use the default component. A subclass fills the fields through
 * the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public abstract class FMarketplaceTermConditionsBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final Button btnAccept;

  /**
   * Typed as TextView, not Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnAnotherTime;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final CheckBox checkTermsConditions;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout frameSendInformation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView itemImgMarketplaceLotties;

  @NonNull
  public final LottieAnimationView itemImgMarketplaceLottiesTittle;

  /**
   * A PDFView from the barteksc pdfviewer library, which renders PDF documents.
   */
  @NonNull
  public final PDFView pdfCommContract;

  @NonNull
  public final TextView tvHyerLinkTerm;

  /**
   * Parameters run alphabetically by field name, so a subclass must pass its cast views in exactly
   * this order; each is stored once.
   */
  protected FMarketplaceTermConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertView alertView, Button btnAccept, TextView btnAnotherTime,
      Button btnContinue, Button btnDecline, CheckBox checkTermsConditions, FrameLayout frameLoading,
      FrameLayout frameMain, FrameLayout frameSendInformation, ImageView imgBack,
      LottieAnimationView itemImgMarketplaceLotties,
      LottieAnimationView itemImgMarketplaceLottiesTittle, PDFView pdfCommContract,
      TextView tvHyerLinkTerm) {
    // _localFieldCount tells ViewDataBinding how many observable fields to listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.btnAccept = btnAccept;
    this.btnAnotherTime = btnAnotherTime;
    this.btnContinue = btnContinue;
    this.btnDecline = btnDecline;
    this.checkTermsConditions = checkTermsConditions;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.frameSendInformation = frameSendInformation;
    this.imgBack = imgBack;
    this.itemImgMarketplaceLotties = itemImgMarketplaceLotties;
    this.itemImgMarketplaceLottiesTittle = itemImgMarketplaceLottiesTittle;
    this.pdfCommContract = pdfCommContract;
    this.tvHyerLinkTerm = tvHyerLinkTerm;
  }

  @NonNull
  public static FMarketplaceTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMarketplaceTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, its layout params apply to the root; attachToParent decides whether
    // the root is also added to it.
    return ViewDataBinding.<FMarketplaceTermConditionsBinding>inflateInternal(inflater, R.layout.f_marketplace_term_conditions, parent, attachToParent, component);
  }

  @NonNull
  public static FMarketplaceTermConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMarketplaceTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and the caller must place it.
    return ViewDataBinding.<FMarketplaceTermConditionsBinding>inflateInternal(inflater, R.layout.f_marketplace_term_conditions, null, false, component);
  }

  public static FMarketplaceTermConditionsBinding bind(@NonNull View view) {
    // Wraps views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceTermConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns this binding type.
    return (FMarketplaceTermConditionsBinding)bind(component, view, R.layout.f_marketplace_term_conditions);
  }
}
