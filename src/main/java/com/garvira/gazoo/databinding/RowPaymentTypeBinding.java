/*
 * Declares the data-bound holder for row_payment_type: seven final view fields plus the state kept
 * by ViewDataBinding, all filled by a subclass constructor. Each inflate and bind overload goes
 * through the ViewDataBinding helpers with the row_payment_type layout id. They use
 * DataBindingUtil's default component unless one is passed, and the concrete binding is created by
 * the library.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

public abstract class RowPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView depositMethod;

  @NonNull
  public final TextView depositMethodHint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final RecyclerView providers;

  @NonNull
  public final RadioButton selection;

  @NonNull
  public final LinearLayout textLayout;

  protected RowPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView depositMethod, TextView depositMethodHint, ImageView icon, TextView newTag,
      RecyclerView providers, RadioButton selection, LinearLayout textLayout) {
    // The local field count tells the base class how many observed fields the subclass tracks;
    // RowPaymentTypeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.depositMethod = depositMethod;
    this.depositMethodHint = depositMethodHint;
    this.icon = icon;
    this.newTag = newTag;
    this.providers = providers;
    this.selection = selection;
    this.textLayout = textLayout;
  }

  @NonNull
  public static RowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so they pick up
    // whatever component was set globally, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentTypeBinding>inflateInternal(inflater, R.layout.row_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<RowPaymentTypeBinding>inflateInternal(inflater, R.layout.row_payment_type, null, false, component);
  }

  public static RowPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the layout id to choose which binding to build. The cast assumes the
    // view was inflated from row_payment_type.
    return (RowPaymentTypeBinding)bind(component, view, R.layout.row_payment_type);
  }
}
