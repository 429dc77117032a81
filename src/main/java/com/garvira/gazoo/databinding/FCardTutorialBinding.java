/*
 * Holds references to the card tutorial screen's views: a tab strip, a ViewPager2, a continue
 * button, an info image and a title. bind looks each one up by id in a fixed order and throws a
 * NullPointerException naming the first absent id. The root itself is not looked up but cast, so
 * TutorialLayout and rootView are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvira.gazoo.R;

public final class FCardTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's own id.
   */
  @NonNull
  public final ConstraintLayout TutorialLayout;

  @NonNull
  public final TabLayout vCardTutorialTabsLayout;

  @NonNull
  public final ViewPager2 vCardTutorialViewPager;

  @NonNull
  public final Button vContinueTutorial;

  @NonNull
  public final ImageView vInfoOrderCard;

  @NonNull
  public final TextView vTitleOrderCard;

  private FCardTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TutorialLayout, @NonNull TabLayout vCardTutorialTabsLayout,
      @NonNull ViewPager2 vCardTutorialViewPager, @NonNull Button vContinueTutorial,
      @NonNull ImageView vInfoOrderCard, @NonNull TextView vTitleOrderCard) {
    this.rootView = rootView;
    this.TutorialLayout = TutorialLayout;
    this.vCardTutorialTabsLayout = vCardTutorialTabsLayout;
    this.vCardTutorialViewPager = vCardTutorialViewPager;
    this.vContinueTutorial = vContinueTutorial;
    this.vInfoOrderCard = vInfoOrderCard;
    this.vTitleOrderCard = vTitleOrderCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCardTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCardTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root, not the parent; attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.f_card_tutorial, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCardTutorialBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which the throw reports if that view is absent.
    int id;
    missingId: {
      // The root needs no lookup; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout TutorialLayout = (ConstraintLayout) rootView;

      // Lookups stop at the first absent view; for example, a missing tab layout throws before the
      // pager is checked.
      id = R.id.vCardTutorialTabsLayout;
      TabLayout vCardTutorialTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialTabsLayout == null) {
        break missingId;
      }

      id = R.id.vCardTutorialViewPager;
      ViewPager2 vCardTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialViewPager == null) {
        break missingId;
      }

      id = R.id.vContinueTutorial;
      Button vContinueTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vContinueTutorial == null) {
        break missingId;
      }

      id = R.id.vInfoOrderCard;
      ImageView vInfoOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (vInfoOrderCard == null) {
        break missingId;
      }

      id = R.id.vTitleOrderCard;
      TextView vTitleOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (vTitleOrderCard == null) {
        break missingId;
      }

      return new FCardTutorialBinding((ConstraintLayout) rootView, TutorialLayout,
          vCardTutorialTabsLayout, vCardTutorialViewPager, vContinueTutorial, vInfoOrderCard,
          vTitleOrderCard);
    }
    // Reached only through a break inside the block; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
