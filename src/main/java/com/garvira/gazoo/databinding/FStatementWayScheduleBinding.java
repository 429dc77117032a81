/*
 * Holds typed references to the title, message and finish-button views of the
 * f_statement_way_schedule layout and builds bindings for it. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.f_statement_way_schedule to ViewDataBinding. The concrete subclass resolves the four
 * views and hands them to the protected constructor.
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

public abstract class FStatementWayScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTittleMessage;

  /**
   * Receives views the subclass has already found and keeps them in final fields, so they cannot
   * be swapped later. The local field count is passed through to ViewDataBinding.
   */
  protected FStatementWayScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, TextView tvMessage, TextView tvTitle,
      TextView tvTittleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTittleMessage = tvTittleMessage;
  }

  @NonNull
  public static FStatementWayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementWayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FStatementWayScheduleBinding>inflateInternal(inflater, R.layout.f_statement_way_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FStatementWayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementWayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the top view without layout parameters; the caller
    // attaches the returned root.
    return ViewDataBinding.<FStatementWayScheduleBinding>inflateInternal(inflater, R.layout.f_statement_way_schedule, null, false, component);
  }

  public static FStatementWayScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FStatementWayScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from f_statement_way_schedule, whose layout id is
    // passed for the lookup.
    return (FStatementWayScheduleBinding)bind(component, view, R.layout.f_statement_way_schedule);
  }
}
