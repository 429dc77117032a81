/*
 * Holds typed references to the a_homepage layout. The ConstraintLayout root is exposed both
 * through getRoot and as aHomepage, alongside seven children that include a TabLayout and a
 * ViewPager2. inflate always hands the new view to bind. bind resolves the children one at a time
 * and throws a NullPointerException naming the first required id it cannot find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvira.gazoo.R;

public final class AHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView. It is taken from the root itself rather than looked up by id, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout aHomepage;

  @NonNull
  public final ImageView vBackoverlay;

  @NonNull
  public final LinearLayout vButtonsLayout;

  @NonNull
  public final TabLayout vHomepageTabsLayout;

  @NonNull
  public final ViewPager2 vHomepageViewPager;

  @NonNull
  public final Button vLogin;

  @NonNull
  public final ImageView vLogo;

  @NonNull
  public final Button vRegister;

  private AHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aHomepage, @NonNull ImageView vBackoverlay,
      @NonNull LinearLayout vButtonsLayout, @NonNull TabLayout vHomepageTabsLayout,
      @NonNull ViewPager2 vHomepageViewPager, @NonNull Button vLogin, @NonNull ImageView vLogo,
      @NonNull Button vRegister) {
    this.rootView = rootView;
    this.aHomepage = aHomepage;
    this.vBackoverlay = vBackoverlay;
    this.vButtonsLayout = vButtonsLayout;
    this.vHomepageTabsLayout = vHomepageTabsLayout;
    this.vHomepageViewPager = vHomepageViewPager;
    this.vLogin = vLogin;
    this.vLogo = vLogo;
    this.vRegister = vRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The root is
    // attached separately below when requested.
    View root = inflater.inflate(R.layout.a_homepage, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHomepageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    // Any lookups after it never run.
    missingId: {
      // Unchecked cast: a root of any other type throws ClassCastException before any child is
      // searched.
      ConstraintLayout aHomepage = (ConstraintLayout) rootView;

      // Lookups follow declaration order, from vBackoverlay to vRegister, which decides which id
      // is reported when several are absent.
      id = R.id.vBackoverlay;
      ImageView vBackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (vBackoverlay == null) {
        break missingId;
      }

      id = R.id.vButtonsLayout;
      LinearLayout vButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vButtonsLayout == null) {
        break missingId;
      }

      id = R.id.vHomepageTabsLayout;
      TabLayout vHomepageTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHomepageTabsLayout == null) {
        break missingId;
      }

      id = R.id.vHomepageViewPager;
      ViewPager2 vHomepageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vHomepageViewPager == null) {
        break missingId;
      }

      id = R.id.vLogin;
      Button vLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogin == null) {
        break missingId;
      }

      id = R.id.vLogo;
      ImageView vLogo = ViewBindings.findChildViewById(rootView, id);
      if (vLogo == null) {
        break missingId;
      }

      id = R.id.vRegister;
      Button vRegister = ViewBindings.findChildViewById(rootView, id);
      if (vRegister == null) {
        break missingId;
      }

      // Reached only after all seven children were found.
      return new AHomepageBinding((ConstraintLayout) rootView, aHomepage, vBackoverlay,
          vButtonsLayout, vHomepageTabsLayout, vHomepageViewPager, vLogin, vLogo, vRegister);
    }
    // Example: if vLogo alone is missing, id holds R.id.vLogo and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
