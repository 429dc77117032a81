/*
 * Defines the data-binding class for the f_welcome_feature layout, holding its button, image and
 * two text views. The class is abstract, so instances come from the ViewDataBinding and
 * DataBindingUtil machinery, which maps the layout id to a concrete subclass. Every inflate and
 * bind overload passes a binding component, either explicitly or as DataBindingUtil's default
 * component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Extends ViewDataBinding rather than ViewBinding, so it takes part in data binding's variable and
 * change tracking through the superclass.
 */
public abstract class FWelcomeFeatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeature;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that only subclasses construct it. _localFieldCount is passed to the superclass,
   * which sizes its tracking of observable fields by it.
   */
  protected FWelcomeFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeature, ImageView ivFeature, AppCompatTextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeature = btnFeature;
    this.ivFeature = ivFeature;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FWelcomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the deprecated overload with an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWelcomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for
    // R.layout.f_welcome_feature, typed by the explicit type argument.
    return ViewDataBinding.<FWelcomeFeatureBinding>inflateInternal(inflater, R.layout.f_welcome_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FWelcomeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FWelcomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FWelcomeFeatureBinding>inflateInternal(inflater, R.layout.f_welcome_feature, null, false, component);
  }

  @NonNull
  public static FWelcomeFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FWelcomeFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding looks up the binding for this layout id and
    // returns it as ViewDataBinding. The cast narrows it, and it requires the view to have been
    // inflated from f_welcome_feature.
    return (FWelcomeFeatureBinding)bind(component, view, R.layout.f_welcome_feature);
  }
}
