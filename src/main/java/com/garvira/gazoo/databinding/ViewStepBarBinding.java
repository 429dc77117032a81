/*
 * Declares the data-binding type for the view_step_bar layout, exposing its back and cancel
 * buttons, the stepBar container and the title text view. The static inflate and bind methods
 * delegate to ViewDataBinding, which produces the concrete subclass for this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones let the caller supply the component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class ViewStepBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ConstraintLayout stepBar;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount, the number of observable fields this binding tracks, goes straight through
   * to ViewDataBinding along with the component and root.
   */
  protected ViewStepBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ImageButton cancel, ConstraintLayout stepBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.stepBar = stepBar;
    this.title = title;
  }

  @NonNull
  public static ViewStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed on to the library, which does the
    // attaching itself when it is true.
    return ViewDataBinding.<ViewStepBarBinding>inflateInternal(inflater, R.layout.view_step_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStepBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewStepBarBinding>inflateInternal(inflater, R.layout.view_step_bar, null, false, component);
  }

  public static ViewStepBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStepBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the result to this type.
    return (ViewStepBarBinding)bind(component, view, R.layout.view_step_bar);
  }
}
