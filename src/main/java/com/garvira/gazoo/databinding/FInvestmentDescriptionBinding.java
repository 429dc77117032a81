/*
 * Binds the f_investment_description layout, exposing an alert view, a tab strip and a ViewPager2
 * page container through final fields. inflate creates the tree and passes it to bind. bind looks
 * up the three children in that order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public final class FInvestmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager2 viewPager;

  private FInvestmentDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertView, @NonNull TabLayout tabView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FInvestmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FInvestmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here and done by the explicit addView instead, so the binding always
    // wraps the inflated view rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.f_investment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FInvestmentDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below reports exactly the view that was
    // not found.
    missingId: {
      id = R.id.alertView;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FInvestmentDescriptionBinding((ConstraintLayout) rootView, alertView, tabView,
          viewPager);
    }
    // Resolves the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
