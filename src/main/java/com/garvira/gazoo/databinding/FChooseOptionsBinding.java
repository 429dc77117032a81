/*
 * Declares the data-binding class for the f_choose_options layout, holding its buttons, logo,
 * texts, guidelines and MainHeader as final public fields that a subclass fills through the
 * protected constructor. The static inflate and bind methods either take a component explicitly,
 * in the deprecated overloads, or use DataBindingUtil.getDefaultComponent(), and all of them end
 * in ViewDataBinding's inflateInternal or bind with R.layout.f_choose_options, whose result is
 * returned as this type.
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
import com.garvira.gazoo.ui.main.components.MainHeader;

public abstract class FChooseOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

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
  public final Button vCancelButton;

  @NonNull
  public final MainHeader vMainHeader;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are stored as
   * given with no null check.
   */
  protected FChooseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, ConstraintLayout frame, ImageView ivLogo, Guideline marginBottom,
      Guideline marginLeft, Guideline marginRight, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle, Button vCancelButton, MainHeader vMainHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.frame = frame;
    this.ivLogo = ivLogo;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vCancelButton = vCancelButton;
    this.vMainHeader = vMainHeader;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate overload builds f_choose_options.
    return ViewDataBinding.<FChooseOptionsBinding>inflateInternal(inflater, R.layout.f_choose_options, root, attachToRoot, component);
  }

  @NonNull
  public static FChooseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FChooseOptionsBinding>inflateInternal(inflater, R.layout.f_choose_options, null, false, component);
  }

  public static FChooseOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FChooseOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree against this layout's ID and casts the result to this class.
    return (FChooseOptionsBinding)bind(component, view, R.layout.f_choose_options);
  }
}
