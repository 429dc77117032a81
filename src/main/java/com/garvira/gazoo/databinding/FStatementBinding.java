/*
 * Holds typed references to the sixteen views of the f_statement layout and exposes no bindable
 * values. They are one Button, two CalendarViews, a FrameLayout, five LinearLayouts and seven
 * TextViews. The constructor only stores what it is given. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.f_statement, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class FStatementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * Typed as TextView rather than Button, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView btnScheduled;

  @NonNull
  public final CalendarView datePickerPositionGlobal;

  @NonNull
  public final CalendarView datePickerTransactionList;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final LinearLayout layoutCalender;

  @NonNull
  public final LinearLayout layoutCalenderTrasnsaction;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateError;

  @NonNull
  public final TextView tvDateInit;

  @NonNull
  public final TextView tvTittleGlobal;

  @NonNull
  public final TextView tvTittleHeader;

  @NonNull
  public final TextView tvTittleSchedule;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the concrete subclass passes 0.
   * Arguments are stored by parameter position, so the subclass's casts must list the views in
   * exactly this order.
   */
  protected FStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextView btnScheduled, CalendarView datePickerPositionGlobal,
      CalendarView datePickerTransactionList, FrameLayout frameLoading,
      LinearLayout layoutCalender, LinearLayout layoutCalenderTrasnsaction,
      LinearLayout layoutDelete, LinearLayout layoutDownload, LinearLayout layoutSchedule,
      TextView tvDateEnd, TextView tvDateError, TextView tvDateInit, TextView tvTittleGlobal,
      TextView tvTittleHeader, TextView tvTittleSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnScheduled = btnScheduled;
    this.datePickerPositionGlobal = datePickerPositionGlobal;
    this.datePickerTransactionList = datePickerTransactionList;
    this.frameLoading = frameLoading;
    this.layoutCalender = layoutCalender;
    this.layoutCalenderTrasnsaction = layoutCalenderTrasnsaction;
    this.layoutDelete = layoutDelete;
    this.layoutDownload = layoutDownload;
    this.layoutSchedule = layoutSchedule;
    this.tvDateEnd = tvDateEnd;
    this.tvDateError = tvDateError;
    this.tvDateInit = tvDateInit;
    this.tvTittleGlobal = tvTittleGlobal;
    this.tvTittleHeader = tvTittleHeader;
    this.tvTittleSchedule = tvTittleSchedule;
  }

  @NonNull
  public static FStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the inflated layout to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FStatementBinding>inflateInternal(inflater, R.layout.f_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view gets no layout parameters from a parent and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FStatementBinding>inflateInternal(inflater, R.layout.f_statement, null, false, component);
  }

  /**
   * Expects the root view of an already inflated f_statement layout, and uses the default
   * component.
   */
  public static FStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FStatementBinding)bind(component, view, R.layout.f_statement);
  }
}
