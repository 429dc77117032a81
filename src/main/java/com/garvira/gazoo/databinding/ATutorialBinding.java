/*
 * Abstract data-binding class for the a_tutorial layout, giving final references to a root
 * ConstraintLayout, a ViewPager2, a tab layout, a continue button and a skip text view. It
 * declares no bindable variables. Each inflate and bind overload that lacks a component argument
 * forwards DataBindingUtil.getDefaultComponent(). All paths end in the base class with
 * R.layout.a_tutorial, which yields the concrete subclass that fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvira.gazoo.R;

public abstract class ATutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout TutorialLayout;

  @NonNull
  public final Button continueTutorial;

  @NonNull
  public final TextView skipTutorial;

  @NonNull
  public final TabLayout tutorialTabsLayout;

  @NonNull
  public final ViewPager2 tutorialViewPager;

  /**
   * The subclass passes each resolved view in this parameter order, so reordering requires
   * matching changes to its casts.
   */
  protected ATutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout TutorialLayout, Button continueTutorial, TextView skipTutorial,
      TabLayout tutorialTabsLayout, ViewPager2 tutorialViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TutorialLayout = TutorialLayout;
    this.continueTutorial = continueTutorial;
    this.skipTutorial = skipTutorial;
    this.tutorialTabsLayout = tutorialTabsLayout;
    this.tutorialViewPager = tutorialViewPager;
  }

  @NonNull
  public static ATutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ATutorialBinding>inflateInternal(inflater, R.layout.a_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ATutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<ATutorialBinding>inflateInternal(inflater, R.layout.a_tutorial, null, false, component);
  }

  public static ATutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ATutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for R.layout.a_tutorial, and the result is cast to this
    // type.
    return (ATutorialBinding)bind(component, view, R.layout.a_tutorial);
  }
}
