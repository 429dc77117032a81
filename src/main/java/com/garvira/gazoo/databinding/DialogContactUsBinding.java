/*
 * Binding for dialog_contact_us that exposes the title and the two option rows as public fields
 * and has no bindable variables. The static inflate and bind methods go through ViewDataBinding
 * with the layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class DialogContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vLiveChatOption;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final LinearLayout vWhatsappOption;

  /**
   * Stores the three views that the subclass located. The subclass passes them in this parameter
   * order.
   */
  protected DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vLiveChatOption, TextView vTitle, LinearLayout vWhatsappOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLiveChatOption = vLiveChatOption;
    this.vTitle = vTitle;
    this.vWhatsappOption = vWhatsappOption;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_contact_us into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, null, false, component);
  }

  public static DialogContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving dialog_contact_us to a binding of this type.
    return (DialogContactUsBinding)bind(component, view, R.layout.dialog_contact_us);
  }
}
