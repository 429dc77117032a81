/*
 * Exposes the simulator screen's eighteen id-bearing views as public final fields and provides
 * static factories that create the binding. Every inflate overload ends in inflateInternal with
 * the f_marketplace_simulator layout id. The short forms supply the default component, and the
 * one-argument form also passes a null parent with no attaching. bind wraps a view already
 * inflated from that layout, and a subclass fills the fields through the protected constructor,
 * which only stores the references.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public abstract class FMarketplaceSimulatorBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnInstruccionsSimulator;

  @NonNull
  public final Button btnSimulate;

  @NonNull
  public final EditText edInputAmount;

  @NonNull
  public final FrameLayout frameInstruccionsSimulator;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout frameMainButtons;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView itemImgMarketplaceLottiesTittle;

  @NonNull
  public final LinearLayout layoutBtnDownload;

  @NonNull
  public final Spinner spSimulator;

  @NonNull
  public final TextView tvEstimatedAverageMonthlyRate;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMonthlyPayment;

  @NonNull
  public final TextView tvSimbolCurrency;

  /**
   * Parameters follow alphabetical order of field name rather than their order in the layout, so a
   * subclass must cast its slots to match; this order alone decides which argument lands in which
   * field.
   */
  protected FMarketplaceSimulatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, Button btnAccept, Button btnInstruccionsSimulator, Button btnSimulate,
      EditText edInputAmount, FrameLayout frameInstruccionsSimulator, FrameLayout frameLoading,
      FrameLayout frameMain, FrameLayout frameMainButtons, ImageView imgBack,
      LottieAnimationView itemImgMarketplaceLottiesTittle, LinearLayout layoutBtnDownload,
      Spinner spSimulator, TextView tvEstimatedAverageMonthlyRate, TextView tvMaxAmount,
      TextView tvMinAmount, TextView tvMonthlyPayment, TextView tvSimbolCurrency) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.btnAccept = btnAccept;
    this.btnInstruccionsSimulator = btnInstruccionsSimulator;
    this.btnSimulate = btnSimulate;
    this.edInputAmount = edInputAmount;
    this.frameInstruccionsSimulator = frameInstruccionsSimulator;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.frameMainButtons = frameMainButtons;
    this.imgBack = imgBack;
    this.itemImgMarketplaceLottiesTittle = itemImgMarketplaceLottiesTittle;
    this.layoutBtnDownload = layoutBtnDownload;
    this.spSimulator = spSimulator;
    this.tvEstimatedAverageMonthlyRate = tvEstimatedAverageMonthlyRate;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvMonthlyPayment = tvMonthlyPayment;
    this.tvSimbolCurrency = tvSimbolCurrency;
  }

  @NonNull
  public static FMarketplaceSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMarketplaceSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, its layout params are applied to the root; attachToParent then decides
    // whether the root is also added to parent.
    return ViewDataBinding.<FMarketplaceSimulatorBinding>inflateInternal(inflater, R.layout.f_marketplace_simulator, parent, attachToParent, component);
  }

  @NonNull
  public static FMarketplaceSimulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMarketplaceSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FMarketplaceSimulatorBinding>inflateInternal(inflater, R.layout.f_marketplace_simulator, null, false, component);
  }

  public static FMarketplaceSimulatorBinding bind(@NonNull View view) {
    // For a view that was inflated already; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMarketplaceSimulatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for f_marketplace_simulator yields this binding type.
    return (FMarketplaceSimulatorBinding)bind(component, view, R.layout.f_marketplace_simulator);
  }
}
