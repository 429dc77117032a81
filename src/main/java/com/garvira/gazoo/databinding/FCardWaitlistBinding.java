/*
 * Wraps the f_card_waitlist layout: inflate builds the views, bind finds six children plus the
 * root, and the constructor keeps them in final public fields. The root is stored twice, as
 * rootView for getRoot and as TutorialLayout, so both refer to the same object. A child missing
 * from the tree makes bind throw a NullPointerException naming its ID.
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

public final class FCardWaitlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind takes it from rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout TutorialLayout;

  @NonNull
  public final ImageView imageView8;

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

  private FCardWaitlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TutorialLayout, @NonNull ImageView imageView8,
      @NonNull TabLayout vCardTutorialTabsLayout, @NonNull ViewPager2 vCardTutorialViewPager,
      @NonNull Button vContinueTutorial, @NonNull ImageView vInfoOrderCard,
      @NonNull TextView vTitleOrderCard) {
    this.rootView = rootView;
    this.TutorialLayout = TutorialLayout;
    this.imageView8 = imageView8;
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
  public static FCardWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only when asked, so parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static FCardWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_card_waitlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCardWaitlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root view is cast here rather than
      // looked up; a root of another type throws ClassCastException at this line, before any child
      // lookup runs.
      ConstraintLayout TutorialLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so the error path can report the first view not found.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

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

      return new FCardWaitlistBinding((ConstraintLayout) rootView, TutorialLayout, imageView8,
          vCardTutorialTabsLayout, vCardTutorialViewPager, vContinueTutorial, vInfoOrderCard,
          vTitleOrderCard);
    }
    // Reached only by a break, with id still holding the missing view's ID, which getResourceName
    // turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
