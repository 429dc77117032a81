/*
 * Holds the views of the transfer success screen: a title and description, plus a tracking-number
 * group made up of a container, a value text and a copy text. The static factories either inflate
 * v_transfer_success or wrap a view already inflated from it, always through the library with that
 * layout id. The resulting concrete subclass passes the five found views to the protected
 * constructor, which only stores them for callers to fill in.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for v_transfer_success; the layout declares no variables.
 */
public abstract class VTransferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackingNumberValue;

  /**
   * Typed as LinearLayout: the container around the tracking number value and its copy text, which
   * can be shown or hidden as a group.
   */
  @NonNull
  public final LinearLayout vTrackingNumber;

  protected VTransferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvDescription, TextView tvTitle, TextView tvTrackingNumberValue,
      LinearLayout vTrackingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTrackingNumberValue = tvTrackingNumberValue;
    this.vTrackingNumber = vTrackingNumber;
  }

  @NonNull
  public static VTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VTransferSuccessBinding>inflateInternal(inflater, R.layout.v_transfer_success, root, attachToRoot, component);
  }

  @NonNull
  public static VTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the caller must add getRoot() itself.
    return ViewDataBinding.<VTransferSuccessBinding>inflateInternal(inflater, R.layout.v_transfer_success, null, false, component);
  }

  public static VTransferSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VTransferSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (VTransferSuccessBinding)bind(component, view, R.layout.v_transfer_success);
  }
}
