/*
 * Holds the seven views of the row_external_card layout and offers static factories that create
 * the binding, either by inflating that layout or by wrapping a view already inflated from it.
 * Both paths go through ViewDataBinding with R.layout.row_external_card. The non-deprecated
 * overloads only fill in DataBindingUtil's default component and delegate to the deprecated ones,
 * which take the component explicitly.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_external_card; the layout declares no variables.
 */
public abstract class RowExternalCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final TextView lastFour;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mask;

  @NonNull
  public final RadioButton selection;

  /**
   * Subclasses pass in views they have already located, so every view field is fixed once
   * construction ends; _localFieldCount goes straight to ViewDataBinding.
   */
  protected RowExternalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, View divider, TextView holderName, TextView lastFour, ImageView logo,
      TextView mask, RadioButton selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.holderName = holderName;
    this.lastFour = lastFour;
    this.logo = logo;
    this.mask = mask;
    this.selection = selection;
  }

  @NonNull
  public static RowExternalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExternalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExternalCardBinding>inflateInternal(inflater, R.layout.row_external_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowExternalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExternalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RowExternalCardBinding>inflateInternal(inflater, R.layout.row_external_card, null, false, component);
  }

  public static RowExternalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExternalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against row_external_card whatever layout it came from, and casts the result
    // to this type.
    return (RowExternalCardBinding)bind(component, view, R.layout.row_external_card);
  }
}
