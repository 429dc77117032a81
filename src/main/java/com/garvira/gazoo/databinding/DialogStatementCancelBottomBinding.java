/*
 * Holds the schedule-cancel Button and the dismiss TextView of dialog_statement_cancel_bottom, and
 * provides static factories that inflate the layout or attach to an existing root. The factories
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads that pass the layout id to ViewDataBinding. Click handling is left to callers, because
 * the layout declares no variables.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for dialog_statement_cancel_bottom; cancel-schedule and dismiss buttons; the
 * layout declares no variables.
 */
public abstract class DialogStatementCancelBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelSchedule;

  @NonNull
  public final TextView btnDismissl;

  /**
   * The fields are final and set once; the subclass passes 0 for _localFieldCount.
   */
  protected DialogStatementCancelBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelSchedule, TextView btnDismissl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSchedule = btnCancelSchedule;
    this.btnDismissl = btnDismissl;
  }

  @NonNull
  public static DialogStatementCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false only takes root's layout parameters, and root
   * may be null.
   */
  @NonNull
  @Deprecated
  public static DialogStatementCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatementCancelBottomBinding>inflateInternal(inflater, R.layout.dialog_statement_cancel_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatementCancelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStatementCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no root and no parent layout parameters.
    return ViewDataBinding.<DialogStatementCancelBottomBinding>inflateInternal(inflater, R.layout.dialog_statement_cancel_bottom, null, false, component);
  }

  public static DialogStatementCancelBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatementCancelBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_statement_cancel_bottom hierarchy; the
    // result is cast to this type.
    return (DialogStatementCancelBottomBinding)bind(component, view, R.layout.dialog_statement_cancel_bottom);
  }
}
