/*
 * Holds typed references to four views of the f_settings_scheduled_topups layout and one bindable
 * nullable Boolean, isEmpty, and offers static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to their siblings.
 * Every route ends in inflateInternal or bind with the same layout id, so the library supplies the
 * concrete binding. setIsEmpty is abstract; the subclass stores the value and schedules a rebind.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

public abstract class FSettingsScheduledTopupsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vEmptyScheduleLayout;

  @NonNull
  public final TextView vFromCardListTitle;

  @NonNull
  public final RecyclerView vScheduledDepositsRecyclerView;

  @NonNull
  public final LinearLayout vSchedulesListLayout;

  /**
   * Read by the subclass on each rebind, where null differs from false: null also turns off the
   * root's visibility flag.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected FSettingsScheduledTopupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vEmptyScheduleLayout, TextView vFromCardListTitle,
      RecyclerView vScheduledDepositsRecyclerView, LinearLayout vSchedulesListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vEmptyScheduleLayout = vEmptyScheduleLayout;
    this.vFromCardListTitle = vFromCardListTitle;
    this.vScheduledDepositsRecyclerView = vScheduledDepositsRecyclerView;
    this.vSchedulesListLayout = vSchedulesListLayout;
  }

  /**
   * Implementations store the value and request a rebind rather than touching views at once.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FSettingsScheduledTopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsScheduledTopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSettingsScheduledTopupsBinding>inflateInternal(inflater, R.layout.f_settings_scheduled_topups, root, attachToRoot, component);
  }

  @NonNull
  public static FSettingsScheduledTopupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsScheduledTopupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FSettingsScheduledTopupsBinding>inflateInternal(inflater, R.layout.f_settings_scheduled_topups, null, false, component);
  }

  public static FSettingsScheduledTopupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSettingsScheduledTopupsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of f_settings_scheduled_topups, or the cast fails.
    return (FSettingsScheduledTopupsBinding)bind(component, view, R.layout.f_settings_scheduled_topups);
  }
}
