/*
 * Holds the five child views of a scheduled top-up row and offers static ways to obtain that
 * holder, either by inflating row_scheduled_topup or by wrapping a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the library picks the concrete subclass. That subclass then calls the protected
 * constructor, which only stores the views it is handed. No variables or observed fields are
 * involved, so callers fill in the texts and wire the edit and delete icons themselves through the
 * public fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_scheduled_topup; the layout declares no variables.
 */
public abstract class RowScheduledTopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountAndFrequency;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView fromAccount;

  @NonNull
  public final TextView scheduledDay;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields; the view
   * arguments arrive already cast, in this parameter order.
   */
  protected RowScheduledTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountAndFrequency, ImageView deleteButton, ImageView editButton,
      TextView fromAccount, TextView scheduledDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountAndFrequency = amountAndFrequency;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.fromAccount = fromAccount;
    this.scheduledDay = scheduledDay;
  }

  @NonNull
  public static RowScheduledTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduledTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowScheduledTopupBinding>inflateInternal(inflater, R.layout.row_scheduled_topup, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduledTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row's XML layout params are not applied until
    // the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowScheduledTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowScheduledTopupBinding>inflateInternal(inflater, R.layout.row_scheduled_topup, null, false, component);
  }

  public static RowScheduledTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScheduledTopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this binding type; the result is
    // cast to the abstract type, so callers never see the concrete class.
    return (RowScheduledTopupBinding)bind(component, view, R.layout.row_scheduled_topup);
  }
}
