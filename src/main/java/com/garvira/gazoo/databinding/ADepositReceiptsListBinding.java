/*
 * Holds typed, non-null references to the ten views of the deposit receipts list layout, including
 * a Button, a RecyclerView and a WebView. A subclass sets these once through the protected
 * constructor. The static inflate methods create the views from R.layout.a_deposit_receipts_list,
 * and bind wraps views already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public abstract class ADepositReceiptsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final FrameLayout frameData;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout frameWebview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final RecyclerView vMovementsRecyclerView;

  @NonNull
  public final WebView webviewDepositPendingDocument;

  /**
   * Parameters run in alphabetical order of field name. Four of them are FrameLayouts (frameData,
   * frameLoading, frameMain, frameWebview), so a subclass passing them out of order would compile
   * and silently swap the fields.
   */
  protected ADepositReceiptsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUploadFile, FrameLayout frameData, FrameLayout frameLoading,
      FrameLayout frameMain, FrameLayout frameWebview, ImageView imgBack,
      LinearLayout layoutInformation, TextView tvTittle, RecyclerView vMovementsRecyclerView,
      WebView webviewDepositPendingDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadFile = btnUploadFile;
    this.frameData = frameData;
    this.frameLoading = frameLoading;
    this.frameMain = frameMain;
    this.frameWebview = frameWebview;
    this.imgBack = imgBack;
    this.layoutInformation = layoutInformation;
    this.tvTittle = tvTittle;
    this.vMovementsRecyclerView = vMovementsRecyclerView;
    this.webviewDepositPendingDocument = webviewDepositPendingDocument;
  }

  @NonNull
  public static ADepositReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ADepositReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_deposit_receipts_list and returns its binding; the cast
    // expects that layout to produce this type.
    return (ADepositReceiptsListBinding)ViewDataBinding.<ADepositReceiptsListBinding>inflateInternal(inflater, R.layout.a_deposit_receipts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ADepositReceiptsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ADepositReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the views have no parent and are attached nowhere.
    return (ADepositReceiptsListBinding)ViewDataBinding.<ADepositReceiptsListBinding>inflateInternal(inflater, R.layout.a_deposit_receipts_list, null, false, component);
  }

  public static ADepositReceiptsListBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @Deprecated
  public static ADepositReceiptsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view; the cast expects that
    // layout's binding to be this type.
    return (ADepositReceiptsListBinding)bind(component, view, R.layout.a_deposit_receipts_list);
  }
}
