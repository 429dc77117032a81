/*
 * Gives typed access to the tutorial page layout's title, description and image through plain view
 * lookup, with no data variables. inflate always inflates without attaching and then adds the root
 * to the parent itself when asked, so bind is the one place where child views are resolved. bind
 * looks up each child by id in a fixed order. It stops at the first one not found and reports that
 * view's resource name in a NullPointerException.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vTutorialPageDescription;

  @NonNull
  public final ImageView vTutorialPageImage;

  @NonNull
  public final TextView vTutorialPageTitle;

  private FTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vTutorialPageDescription, @NonNull ImageView vTutorialPageImage,
      @NonNull TextView vTutorialPageTitle) {
    this.rootView = rootView;
    this.vTutorialPageDescription = vTutorialPageDescription;
    this.vTutorialPageImage = vTutorialPageImage;
    this.vTutorialPageTitle = vTutorialPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the page root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; with
    // true, LayoutInflater would return the parent instead. The parent is still passed so that its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.f_tutorial_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTutorialPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the id that was not found,
    // and the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.vTutorialPageDescription;
      TextView vTutorialPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (vTutorialPageDescription == null) {
        break missingId;
      }

      id = R.id.vTutorialPageImage;
      ImageView vTutorialPageImage = ViewBindings.findChildViewById(rootView, id);
      if (vTutorialPageImage == null) {
        break missingId;
      }

      id = R.id.vTutorialPageTitle;
      TextView vTutorialPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTutorialPageTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FTutorialPageBinding((ConstraintLayout) rootView, vTutorialPageDescription,
          vTutorialPageImage, vTutorialPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
