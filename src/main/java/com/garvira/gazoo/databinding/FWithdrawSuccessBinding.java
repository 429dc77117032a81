/*
 * Declares the typed view holder for the withdrawal success screen. It exposes an image, a title,
 * a description, a number section with title, value and copy texts, and a continue button, and it
 * has no bindable variables. Each static inflate and bind overload ends in ViewDataBinding with
 * the f_withdraw_success layout id. The non-deprecated overloads pass DataBindingUtil's default
 * component, and the deprecated ones take a component explicitly.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class FWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivWithdrawal;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vImage;

  @NonNull
  public final ConstraintLayout vNumberSection;

  /**
   * Each field is assigned once from its argument and stays fixed for the lifetime of the binding.
   */
  protected FWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView ivWithdrawal, TextView tvCopy, TextView tvDescription,
      TextView tvNumberTitle, TextView tvNumberValue, TextView tvTitle, ConstraintLayout vImage,
      ConstraintLayout vNumberSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivWithdrawal = ivWithdrawal;
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvNumberTitle = tvNumberTitle;
    this.tvNumberValue = tvNumberValue;
    this.tvTitle = tvTitle;
    this.vImage = vImage;
    this.vNumberSection = vNumberSection;
  }

  /**
   * Forwards to the four-argument form with the default component; with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static FWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FWithdrawSuccessBinding>inflateInternal(inflater, R.layout.f_withdraw_success, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is built detached and no container's layout parameters are
   * applied.
   */
  @NonNull
  public static FWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FWithdrawSuccessBinding>inflateInternal(inflater, R.layout.f_withdraw_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from f_withdraw_success instead of creating a new one.
   */
  @NonNull
  public static FWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is typed as ViewDataBinding, hence the cast.
    return (FWithdrawSuccessBinding)bind(component, view, R.layout.f_withdraw_success);
  }
}
