/*
 * Exposes the decline-button container and cancel text of alertdialog_cancel_marketplace_quizz as
 * final public fields, with static factories that inflate or bind the layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent and delegate to deprecated twins.
 * Those twins call ViewDataBinding with R.layout.alertdialog_cancel_marketplace_quizz. The
 * concrete subclass sets both fields once through the protected constructor.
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
 * Data binding base for alertdialog_cancel_marketplace_quizz; the dialog's views; the layout
 * declares no variables.
 */
public abstract class AlertdialogCancelMarketplaceQuizzBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutButtonDecline;

  @NonNull
  public final TextView tvCancel;

  protected AlertdialogCancelMarketplaceQuizzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonDecline, TextView tvCancel) {
    // _localFieldCount sizes the table of observed objects; a layout without variables observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonDecline = layoutButtonDecline;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertdialogCancelMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil.setDefaultComponent installed, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCancelMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogCancelMarketplaceQuizzBinding>inflateInternal(inflater, R.layout.alertdialog_cancel_marketplace_quizz, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogCancelMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCancelMarketplaceQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root in a container
    // itself.
    return ViewDataBinding.<AlertdialogCancelMarketplaceQuizzBinding>inflateInternal(inflater, R.layout.alertdialog_cancel_marketplace_quizz, null, false, component);
  }

  public static AlertdialogCancelMarketplaceQuizzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogCancelMarketplaceQuizzBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated alertdialog_cancel_marketplace_quizz; a root tagged for
    // another layout is rejected.
    return (AlertdialogCancelMarketplaceQuizzBinding)bind(component, view, R.layout.alertdialog_cancel_marketplace_quizz);
  }
}
