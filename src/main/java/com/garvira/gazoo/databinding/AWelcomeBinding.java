/*
 * Abstract data-binding class for the a_welcome layout, holding final references to a root
 * ConstraintLayout, an image, a text view, a verify button and four guidelines. It declares no
 * bindable variables, so it serves only to hand views to callers. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Every inflate or bind path ends in the base
 * class with R.layout.a_welcome, which creates the concrete subclass that resolves the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class AWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout Welcome;

  @NonNull
  public final ImageView imageView2;

  /**
   * The four guidelines are ConstraintLayout positioning helpers that draw nothing.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button verifyIdentity;

  /**
   * A subclass passes views in this parameter order after resolving them, so any reorder needs
   * matching changes in its casts.
   */
  protected AWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Welcome, ImageView imageView2, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, Guideline marginTop, TextView textView2, Button verifyIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Welcome = Welcome;
    this.imageView2 = imageView2;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.textView2 = textView2;
    this.verifyIdentity = verifyIdentity;
  }

  @NonNull
  public static AWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return ViewDataBinding.<AWelcomeBinding>inflateInternal(inflater, R.layout.a_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static AWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<AWelcomeBinding>inflateInternal(inflater, R.layout.a_welcome, null, false, component);
  }

  public static AWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for R.layout.a_welcome, and it is cast to this type here.
    return (AWelcomeBinding)bind(component, view, R.layout.a_welcome);
  }
}
