/*
 * Gives typed access to the seven views of row_direct_debit_account, including an edit
 * LinearLayout, two ImageView buttons and a RadioButton. The binding is created by inflating the
 * layout or by binding an inflated root. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which pass R.layout.row_direct_debit_account to
 * inflateInternal or the base class bind. The subclass finds the views and hands them to the
 * protected constructor, so each field is assigned once and stays final.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_direct_debit_account; the layout declares no variables.
 */
public abstract class RowDirectDebitAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView lastFour;

  @NonNull
  public final RadioButton selection;

  /**
   * Parameters follow field order: alias, deleteButton, editButton, editLayout, errorInfo,
   * lastFour, selection. The subclass must pass its slots in this order, not in slot order.
   */
  protected RowDirectDebitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alias, ImageView deleteButton, ImageView editButton, LinearLayout editLayout,
      TextView errorInfo, TextView lastFour, RadioButton selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.editLayout = editLayout;
    this.errorInfo = errorInfo;
    this.lastFour = lastFour;
    this.selection = selection;
  }

  /**
   * A non-null parent supplies layout parameters, and attachToRoot true adds the row to it as
   * LayoutInflater does.
   */
  @NonNull
  public static RowDirectDebitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDirectDebitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDirectDebitAccountBinding>inflateInternal(inflater, R.layout.row_direct_debit_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static RowDirectDebitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDirectDebitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDirectDebitAccountBinding>inflateInternal(inflater, R.layout.row_direct_debit_account, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_direct_debit_account layout, because that layout
   * id drives the lookup.
   */
  public static RowDirectDebitAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDirectDebitAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDirectDebitAccountBinding)bind(component, view, R.layout.row_direct_debit_account);
  }
}
