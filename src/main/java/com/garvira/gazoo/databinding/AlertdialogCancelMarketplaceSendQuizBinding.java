/*
 * Exposes the send-quiz dialog's button row and cancel text as public fields. Static entry points
 * either inflate the layout or attach to a view that is already inflated. Every inflate overload
 * ends in inflateInternal with R.layout.alertdialog_cancel_marketplace_send_quiz, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The object returned is whatever
 * binding the library maps to that layout, cast to this type.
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
 * Data binding base for alertdialog_cancel_marketplace_send_quiz; the dialog's views; the layout
 * declares no variables.
 */
public abstract class AlertdialogCancelMarketplaceSendQuizBinding extends ViewDataBinding {
  /**
   * The button row; the subclass fills it from slot 1 of its bindings array.
   */
  @NonNull
  public final LinearLayout layoutButtonSend;

  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses pass in the views they found in the inflated tree; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected AlertdialogCancelMarketplaceSendQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButtonSend, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtonSend = layoutButtonSend;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertdialogCancelMarketplaceSendQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCancelMarketplaceSendQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only shapes the root's layout params and does not
    // receive the view.
    return ViewDataBinding.<AlertdialogCancelMarketplaceSendQuizBinding>inflateInternal(inflater, R.layout.alertdialog_cancel_marketplace_send_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogCancelMarketplaceSendQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCancelMarketplaceSendQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root gets no layout params from a container.
    return ViewDataBinding.<AlertdialogCancelMarketplaceSendQuizBinding>inflateInternal(inflater, R.layout.alertdialog_cancel_marketplace_send_quiz, null, false, component);
  }

  public static AlertdialogCancelMarketplaceSendQuizBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogCancelMarketplaceSendQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated alertdialog_cancel_marketplace_send_quiz layout for
    // the library to map it to this binding.
    return (AlertdialogCancelMarketplaceSendQuizBinding)bind(component, view, R.layout.alertdialog_cancel_marketplace_send_quiz);
  }
}
