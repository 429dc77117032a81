/*
 * Holds typed, non-null references to the views of the deposit receipts layout, set once through
 * the protected constructor by a subclass. The static inflate and bind methods build an instance
 * from R.layout.a_deposit_receipts. inflate creates new views from the layout, while bind attaches
 * to a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public abstract class ADepositReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final AlertView alertView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final RecyclerView vMovementsRecyclerView;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass views in exactly
   * that order. frameLoading and frameMain are both FrameLayouts, so swapping them would still
   * compile and silently exchange the two fields.
   */
  protected ADepositReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertView, FrameLayout frameLoading, FrameLayout frameMain, ImageView imgBack,
      LinearLayout layoutMain, TextView tvTittle, RecyclerView vMovementsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertView = alertView;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.tvTittle = tvTittle;
    this.vMovementsRecyclerView = vMovementsRecyclerView;
  }

  @NonNull
  public static ADepositReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with a non-null root and attachToRoot true, the inflated views
    // are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ADepositReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_deposit_receipts and returns its binding; the cast
    // expects that layout to produce this type.
    return (ADepositReceiptsBinding)ViewDataBinding.<ADepositReceiptsBinding>inflateInternal(inflater, R.layout.a_deposit_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static ADepositReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ADepositReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the views are inflated without a parent and attached
    // nowhere.
    return (ADepositReceiptsBinding)ViewDataBinding.<ADepositReceiptsBinding>inflateInternal(inflater, R.layout.a_deposit_receipts, null, false, component);
  }

  public static ADepositReceiptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @Deprecated
  public static ADepositReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating new views.
    return (ADepositReceiptsBinding)bind(component, view, R.layout.a_deposit_receipts);
  }
}
