/*
 * Declares the view fields of the success-boost screen and the static ways to get a binding for
 * it. The layout has no variables, so there are no setters. All inflate overloads end in
 * inflateInternal with R.layout.f_success_boost, and the bind overloads pass the view to
 * ViewDataBinding's bind with that layout id. Overloads without a component parameter use
 * DataBindingUtil's default component. FSuccessBoostBindingImpl fills the fields through the
 * protected constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

@SuppressWarnings("unused")
public abstract class FSuccessBoostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Button vSuccessBtn;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed-field slots it keeps;
   * FSuccessBoostBindingImpl passes 0. Several arguments share a type, so a swapped Guideline
   * would still compile.
   */
  protected FSuccessBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frame, ImageView ivLogo, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, AppCompatTextView tvDescription, AppCompatTextView tvTitle,
      Button vSuccessBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivLogo = ivLogo;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vSuccessBtn = vSuccessBtn;
  }

  /**
   * Takes layout parameters from root and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static FSuccessBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSuccessBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSuccessBoostBinding>inflateInternal(inflater, R.layout.f_success_boost, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached.
   */
  @NonNull
  public static FSuccessBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FSuccessBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FSuccessBoostBinding>inflateInternal(inflater, R.layout.f_success_boost, null, false, component);
  }

  /**
   * Expects a view already inflated from f_success_boost.
   */
  public static FSuccessBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSuccessBoostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FSuccessBoostBinding)bind(component, view, R.layout.f_success_boost);
  }
}
