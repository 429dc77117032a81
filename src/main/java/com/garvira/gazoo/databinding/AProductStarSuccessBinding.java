/*
 * Abstract data-binding class for the a_product_star_success layout, exposing final references to
 * its views. These are a root ConstraintLayout, a logo image, title and description text views,
 * two buttons, a main header component and three guidelines. It declares no bindable variables, so
 * the class only hands views to callers. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), and all inflate and bind paths end in the base class with
 * R.layout.a_product_star_success.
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

public abstract class AProductStarSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The guideline fields are ConstraintLayout positioning helpers that draw nothing; they are
   * exposed like the other views that carry an id.
   */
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
   * Views arrive already resolved by the subclass in this parameter order, so changing the order
   * means changing the subclass's casts to match.
   */
  protected AProductStarSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static AProductStarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductStarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies its
    // layout params.
    return ViewDataBinding.<AProductStarSuccessBinding>inflateInternal(inflater, R.layout.a_product_star_success, root, attachToRoot, component);
  }

  @NonNull
  public static AProductStarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductStarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<AProductStarSuccessBinding>inflateInternal(inflater, R.layout.a_product_star_success, null, false, component);
  }

  public static AProductStarSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AProductStarSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the result is returned here as this
    // type.
    return (AProductStarSuccessBinding)bind(component, view, R.layout.a_product_star_success);
  }
}
