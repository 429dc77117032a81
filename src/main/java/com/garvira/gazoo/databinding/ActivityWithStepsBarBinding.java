/*
 * Exposes the two views of activity_with_steps_bar, a StepBar and a FrameLayout, as final public
 * fields and provides static factories that inflate or bind the layout. Each factory delegates to
 * ViewDataBinding with R.layout.activity_with_steps_bar. The root has no field here and is kept
 * only by the concrete subclass.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.StepBar;

/**
 * Data binding base for activity_with_steps_bar; a step bar above the frame that hosts the flow's
 * fragments; the layout declares no variables.
 */
public abstract class ActivityWithStepsBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final StepBar stepsBar;

  /**
   * _localFieldCount counts observed objects; ActivityWithStepsBarBindingImpl passes 0.
   */
  protected ActivityWithStepsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, StepBar stepsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.stepsBar = stepsBar;
  }

  @NonNull
  public static ActivityWithStepsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithStepsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithStepsBarBinding>inflateInternal(inflater, R.layout.activity_with_steps_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithStepsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithStepsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the inflated root to a container
    // itself.
    return ViewDataBinding.<ActivityWithStepsBarBinding>inflateInternal(inflater, R.layout.activity_with_steps_bar, null, false, component);
  }

  public static ActivityWithStepsBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithStepsBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an inflated activity_with_steps_bar is accepted; a view tagged for another
    // layout is rejected.
    return (ActivityWithStepsBarBinding)bind(component, view, R.layout.activity_with_steps_bar);
  }
}
