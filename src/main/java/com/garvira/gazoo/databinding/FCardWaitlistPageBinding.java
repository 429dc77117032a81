/*
 * Wraps the f_card_waitlist_page layout, exposing its title and description text views alongside
 * the ConstraintLayout root; bind finds both views and either returns a binding holding them or
 * throws naming the first one missing.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FCardWaitlistPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vCardTutorialPageDescription;

  @NonNull
  public final TextView vCardTutorialPageTitle;

  private FCardWaitlistPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vCardTutorialPageDescription, @NonNull TextView vCardTutorialPageTitle) {
    this.rootView = rootView;
    this.vCardTutorialPageDescription = vCardTutorialPageDescription;
    this.vCardTutorialPageTitle = vCardTutorialPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCardWaitlistPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCardWaitlistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; with attachToParent
    // true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.f_card_waitlist_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCardWaitlistPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up first, so if both views are absent the exception names the
      // description's ID.
      id = R.id.vCardTutorialPageDescription;
      TextView vCardTutorialPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageDescription == null) {
        break missingId;
      }

      id = R.id.vCardTutorialPageTitle;
      TextView vCardTutorialPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCardTutorialPageTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the root is not a ConstraintLayout.
      return new FCardWaitlistPageBinding((ConstraintLayout) rootView, vCardTutorialPageDescription,
          vCardTutorialPageTitle);
    }
    // When reached through a break, id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
