/*
 * Declares the data-binding holder for R.layout.f_product_details, with final fields for twelve of
 * its views. Every static inflate and bind overload routes into ViewDataBinding, which builds the
 * binding for that layout id; the result is returned as this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that accept one. This class declares no bindable variable or setter, only view fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.CustomCheckGroup;

public abstract class FProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llGlossary;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvGlossaryTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final CustomCheckGroup vWarningCheck;

  @NonNull
  public final TextView vWarningText;

  /**
   * Subclasses pass in the views they have resolved. _localFieldCount is the number of observable
   * fields the base class tracks, and it is forwarded unchanged.
   */
  protected FProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, LinearLayout llDetails, LinearLayout llGlossary, Guideline marginLeft,
      Guideline marginRight, TextView tvDescription, TextView tvDetailsTitle,
      TextView tvGlossaryTitle, TextView tvTitle, View vSeparator, CustomCheckGroup vWarningCheck,
      TextView vWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.llDetails = llDetails;
    this.llGlossary = llGlossary;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.tvDescription = tvDescription;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvGlossaryTitle = tvGlossaryTitle;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
    this.vWarningCheck = vWarningCheck;
    this.vWarningText = vWarningText;
  }

  @NonNull
  public static FProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result. When attachToRoot is true and
    // root is non-null, the new hierarchy is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FProductDetailsBinding>inflateInternal(inflater, R.layout.f_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static FProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the result stands alone until the caller adds its root
    // to a parent.
    return ViewDataBinding.<FProductDetailsBinding>inflateInternal(inflater, R.layout.f_product_details, null, false, component);
  }

  @NonNull
  public static FProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id on an existing view.
    // The cast relies on that lookup producing an instance of this class.
    return (FProductDetailsBinding)bind(component, view, R.layout.f_product_details);
  }
}
