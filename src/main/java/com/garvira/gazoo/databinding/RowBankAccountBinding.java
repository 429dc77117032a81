/*
 * Gives typed access to the five views of the row_bank_account layout and creates that binding
 * either by inflating the layout or by attaching to a view that is already inflated. Each inflate
 * overload without a component argument forwards to its deprecated variant with DataBindingUtil's
 * default component, and that variant calls ViewDataBinding.inflateInternal with
 * R.layout.row_bank_account. The two bind overloads follow the same pattern through the base class
 * bind. The concrete subclass finds the views and hands them to the protected constructor, so
 * every view field is set exactly once and cannot be reassigned.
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
 * Data binding base for row_bank_account; the layout declares no variables.
 */
public abstract class RowBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountHolder;

  @NonNull
  public final TextView accountIban;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Stores the views the subclass found in the inflated tree. The subclass passes a local field
   * count of 0, because this layout observes no fields.
   */
  protected RowBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountHolder, TextView accountIban, ImageView deleteButton, TextView status,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolder = accountHolder;
    this.accountIban = accountIban;
    this.deleteButton = deleteButton;
    this.status = status;
    this.statusIcon = statusIcon;
  }

  /**
   * A non-null parent lets the inflater apply that parent's layout parameters to the row's root
   * view. When attachToRoot is true, the row is also added to the parent, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static RowBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBankAccountBinding>inflateInternal(inflater, R.layout.row_bank_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root view gets no parent layout parameters
   * until it is added to a parent.
   */
  @NonNull
  public static RowBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBankAccountBinding>inflateInternal(inflater, R.layout.row_bank_account, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_bank_account layout, because the lookup is keyed
   * by that layout id.
   */
  public static RowBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBankAccountBinding)bind(component, view, R.layout.row_bank_account);
  }
}
