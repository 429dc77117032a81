/*
 * Abstract data-binding holder for the a_learn_more layout, declaring typed references to its
 * views. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id. Overloads without a component argument use DataBindingUtil's default
 * component. A concrete subclass passes the resolved views to the protected constructor; this
 * class declares no bindable variables.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.StepBar;

public abstract class ALearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final StepBar stepsBar;

  @NonNull
  public final TextView tvFaqLink;

  @NonNull
  public final TextView tvFaqTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable local
   * fields the subclass tracks.
   */
  protected ALearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ConstraintLayout container, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, RecyclerView rvInfo, StepBar stepsBar, TextView tvFaqLink,
      TextView tvFaqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.container = container;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.rvInfo = rvInfo;
    this.stepsBar = stepsBar;
    this.tvFaqLink = tvFaqLink;
    this.tvFaqTitle = tvFaqTitle;
  }

  @NonNull
  public static ALearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_learn_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ALearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_learn_more under root and returns the binding the
    // library created for it, typed by the explicit generic argument.
    return ViewDataBinding.<ALearnMoreBinding>inflateInternal(inflater, R.layout.a_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static ALearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_learn_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ALearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ALearnMoreBinding>inflateInternal(inflater, R.layout.a_learn_more, null, false, component);
  }

  public static ALearnMoreBinding bind(@NonNull View view) {
    // Uses the default component for the inherited bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ALearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this view and layout id, and the result
    // is cast to this type.
    return (ALearnMoreBinding)bind(component, view, R.layout.a_learn_more);
  }
}
