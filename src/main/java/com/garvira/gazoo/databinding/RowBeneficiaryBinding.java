/*
 * Exposes the six views of the row_beneficiary layout as typed fields and creates the binding by
 * inflating that layout or by binding an inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * the base class bind with R.layout.row_beneficiary, and the result is cast to this type. The
 * subclass locates the views and gives them to the protected constructor, so each field is set
 * once and is final.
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
 * Data binding base for row_beneficiary; the layout declares no variables.
 */
public abstract class RowBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final ImageView ibanBadge;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * The arguments come in field order, which is not the order of the slots the subclass finds them
   * in; see the subclass for that mapping.
   */
  protected RowBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView errorInfo, ImageView ibanBadge, TextView initials, TextView name,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.errorInfo = errorInfo;
    this.ibanBadge = ibanBadge;
    this.initials = initials;
    this.name = name;
    this.number = number;
  }

  /**
   * Gives the row a parent for layout parameters, and adds it to that parent when attachToRoot is
   * true.
   */
  @NonNull
  public static RowBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBeneficiaryBinding>inflateInternal(inflater, R.layout.row_beneficiary, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the returned root view has no parent layout parameters yet.
   */
  @NonNull
  public static RowBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBeneficiaryBinding>inflateInternal(inflater, R.layout.row_beneficiary, null, false, component);
  }

  /**
   * Binds a view that must already be the root of row_beneficiary. The layout id given to the base
   * lookup ties the view to this layout.
   */
  public static RowBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBeneficiaryBinding)bind(component, view, R.layout.row_beneficiary);
  }
}
