/*
 * Exposes the add-provider error dialog's views: the title, two message texts and the confirming
 * button row. Static factories either inflate R.layout.alertdialog_error_add_other_provider
 * through inflateInternal or attach to an already inflated view through ViewDataBinding.bind. The
 * result is cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent, and the deprecated ones take an explicit component.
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
 * Data binding base for alertdialog_error_add_other_provider; the dialog's views; the layout
 * declares no variables.
 */
public abstract class AlertdialogErrorAddOtherProviderBinding extends ViewDataBinding {
  /**
   * Button row that acknowledges the error; the subclass fills it from slot 4.
   */
  @NonNull
  public final LinearLayout layoutButtonEntendido;

  /**
   * First message line, from slot 2.
   */
  @NonNull
  public final TextView tvMessageDialogError;

  /**
   * Second message line, from slot 3.
   */
  @NonNull
  public final TextView tvMessageTwoDialogError;

  /**
   * Dialog title, from slot 1.
   */
  @NonNull
  public final TextView tvTittleDialogError;

  /**
   * Stores the four views in parameter order, which is not slot order, so a subclass must cast
   * each slot to the matching parameter.
   */
  protected AlertdialogErrorAddOtherProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonEntendido, TextView tvMessageDialogError,
      TextView tvMessageTwoDialogError, TextView tvTittleDialogError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonEntendido = layoutButtonEntendido;
    this.tvMessageDialogError = tvMessageDialogError;
    this.tvMessageTwoDialogError = tvMessageTwoDialogError;
    this.tvTittleDialogError = tvTittleDialogError;
  }

  @NonNull
  public static AlertdialogErrorAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogErrorAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the returned view's layout params.
    return ViewDataBinding.<AlertdialogErrorAddOtherProviderBinding>inflateInternal(inflater, R.layout.alertdialog_error_add_other_provider, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogErrorAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogErrorAddOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<AlertdialogErrorAddOtherProviderBinding>inflateInternal(inflater, R.layout.alertdialog_error_add_other_provider, null, false, component);
  }

  public static AlertdialogErrorAddOtherProviderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogErrorAddOtherProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout on the view and casts it to this type.
    return (AlertdialogErrorAddOtherProviderBinding)bind(component, view, R.layout.alertdialog_error_add_other_provider);
  }
}
