/*
 * Provides the typed handle for the f_transfer_success layout, exposing its continue button and
 * frame, with no bindable variables. The three-argument inflate overloads add the default binding
 * component and delegate to the component-taking versions, which inflate through inflateInternal.
 * The bind overloads follow the same pattern for a view that is already inflated.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class FTransferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout frame;

  /**
   * Both views are stored exactly as the subclass passes them, and they are set nowhere else.
   */
  protected FTransferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.frame = frame;
  }

  @NonNull
  public static FTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FTransferSuccessBinding>inflateInternal(inflater, R.layout.f_transfer_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller has to add the returned root to a container
    // itself.
    return ViewDataBinding.<FTransferSuccessBinding>inflateInternal(inflater, R.layout.f_transfer_success, null, false, component);
  }

  @NonNull
  public static FTransferSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout's id and casts the result to this type.
    return (FTransferSuccessBinding)bind(component, view, R.layout.f_transfer_success);
  }
}
