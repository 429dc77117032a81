/*
 * Declares the data binding for the f_financial_advisor layout. It keeps references to the advisor
 * screen's views and the Advisor model they display, while the concrete subclass supplies
 * setAdvisor and the binding logic. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which returns the
 * implementation registered for that layout. Overloads without a component argument substitute
 * DataBindingUtil's default component. Callers then set an advisor, and the library rebinds the
 * views from it.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.models.Advisor;

public abstract class FFinancialAdvisorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView vAdviserName;

  @NonNull
  public final ImageView vAdviserPic;

  @NonNull
  public final TextView vContactEmail;

  @NonNull
  public final ConstraintLayout vContactEmailLayout;

  @NonNull
  public final TextView vContactPhone;

  @NonNull
  public final ConstraintLayout vContactPhoneLayout;

  @NonNull
  public final TextView vContactWhatsapp;

  @NonNull
  public final ConstraintLayout vContactWhatsappLayout;

  /**
   * Last advisor passed to setAdvisor, null until then. getAdvisor returns it without triggering
   * any binding.
   */
  @Bindable
  protected Advisor mAdvisor;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are assigned positionally, so a subclass must pass them in exactly this order.
   */
  protected FFinancialAdvisorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView imageView5, ImageView imageView6,
      NestedScrollView mainContent, TextView textView23, TextView textView28, TextView textView32,
      TextView vAdviserName, ImageView vAdviserPic, TextView vContactEmail,
      ConstraintLayout vContactEmailLayout, TextView vContactPhone,
      ConstraintLayout vContactPhoneLayout, TextView vContactWhatsapp,
      ConstraintLayout vContactWhatsappLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.mainContent = mainContent;
    this.textView23 = textView23;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.vAdviserName = vAdviserName;
    this.vAdviserPic = vAdviserPic;
    this.vContactEmail = vContactEmail;
    this.vContactEmailLayout = vContactEmailLayout;
    this.vContactPhone = vContactPhone;
    this.vContactPhoneLayout = vContactPhoneLayout;
    this.vContactWhatsapp = vContactWhatsapp;
    this.vContactWhatsappLayout = vContactWhatsappLayout;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies listeners and schedules a
   * rebind. A null advisor is accepted.
   */
  public abstract void setAdvisor(@Nullable Advisor advisor);

  @Nullable
  public Advisor getAdvisor() {
    return mAdvisor;
  }

  @NonNull
  public static FFinancialAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFinancialAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call. When attachToRoot is true, the library adds the
    // inflated tree to root.
    return ViewDataBinding.<FFinancialAdvisorBinding>inflateInternal(inflater, R.layout.f_financial_advisor, root, attachToRoot, component);
  }

  @NonNull
  public static FFinancialAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFinancialAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FFinancialAdvisorBinding>inflateInternal(inflater, R.layout.f_financial_advisor, null, false, component);
  }

  @NonNull
  public static FFinancialAdvisorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFinancialAdvisorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the view must be the root of an
    // f_financial_advisor tree.
    return (FFinancialAdvisorBinding)ViewDataBinding.<FFinancialAdvisorBinding>bind(component, view, R.layout.f_financial_advisor);
  }
}
