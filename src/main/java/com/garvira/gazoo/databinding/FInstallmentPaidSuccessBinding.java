/*
 * Declares the binding for the f_installment_paid_success layout: an icon, title, subtitle,
 * disclaimer, auto-payment switch and OK button, positioned against three guidelines. It declares
 * no bindable variables, so it only gives callers typed references to these views, which the
 * concrete subclass fills in. Every static factory delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public abstract class FInstallmentPaidSuccessBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the inflated tree, the same view the binding reports as its root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Guidelines only constrain other views' positions and are not drawn.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  /**
   * No variable drives the switch, so reading its state or listening for changes is up to the
   * caller.
   */
  @NonNull
  public final Switch vActivateAutoPaymentSwitch;

  @NonNull
  public final TextView vActivateAutoPaymentTitle;

  @NonNull
  public final Button vButtonOk;

  @NonNull
  public final DisclaimerView vDisclaimer;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final TextView vSubtitle;

  @NonNull
  public final TextView vTitle;

  /**
   * Views are assigned in parameter order, so the subclass must pass them in this sequence.
   * _localFieldCount is the number of observable fields tracked.
   */
  protected FInstallmentPaidSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, Switch vActivateAutoPaymentSwitch, TextView vActivateAutoPaymentTitle,
      Button vButtonOk, DisclaimerView vDisclaimer, ImageView vIcon, TextView vSubtitle,
      TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vActivateAutoPaymentSwitch = vActivateAutoPaymentSwitch;
    this.vActivateAutoPaymentTitle = vActivateAutoPaymentTitle;
    this.vButtonOk = vButtonOk;
    this.vDisclaimer = vDisclaimer;
    this.vIcon = vIcon;
    this.vSubtitle = vSubtitle;
    this.vTitle = vTitle;
  }

  @NonNull
  public static FInstallmentPaidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FInstallmentPaidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one call. When attachToRoot is true, the library adds the tree to
    // root.
    return ViewDataBinding.<FInstallmentPaidSuccessBinding>inflateInternal(inflater, R.layout.f_installment_paid_success, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FInstallmentPaidSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FInstallmentPaidSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FInstallmentPaidSuccessBinding>inflateInternal(inflater, R.layout.f_installment_paid_success, null, false, bindingComponent);
  }

  @NonNull
  public static FInstallmentPaidSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FInstallmentPaidSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the concrete binding class, so the view must be the root of an
    // f_installment_paid_success tree.
    return (FInstallmentPaidSuccessBinding)ViewDataBinding.<FInstallmentPaidSuccessBinding>bind(bindingComponent, view, R.layout.f_installment_paid_success);
  }
}
