/*
 * Builds a holder for the header_main layout: a root LinearLayout with a logo, left and right
 * image buttons, a right text button and a title. inflate creates the view tree detached, attaches
 * it only when asked, then hands the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first one missing, throwing with that view's resource name. The root itself
 * serves as vMainHeaderLayout.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

/**
 * Built only through bind, so every instance holds all of its views non-null.
 */
public final class HeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageButton vLeftButton;

  @NonNull
  public final LinearLayout vMainHeaderLayout;

  @NonNull
  public final TextView vRightButton;

  @NonNull
  public final ImageButton vRightButtonImage;

  @NonNull
  public final TextView vTitle;

  private HeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull ImageButton vLeftButton, @NonNull LinearLayout vMainHeaderLayout,
      @NonNull TextView vRightButton, @NonNull ImageButton vRightButtonImage,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.vLeftButton = vLeftButton;
    this.vMainHeaderLayout = vMainHeaderLayout;
    this.vRightButton = vRightButton;
    this.vRightButtonImage = vRightButtonImage;
    this.vTitle = vTitle;
  }

  /**
   * Returns the LinearLayout the tree was inflated into, the same object as vMainHeaderLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately, so bind receives the header root
    // rather than parent; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first; a break leaves the labeled block with id naming the view that was
    // not found.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.vLeftButton;
      ImageButton vLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (vLeftButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout vMainHeaderLayout = (LinearLayout) rootView;

      id = R.id.vRightButton;
      TextView vRightButton = ViewBindings.findChildViewById(rootView, id);
      if (vRightButton == null) {
        break missingId;
      }

      id = R.id.vRightButtonImage;
      ImageButton vRightButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (vRightButtonImage == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new HeaderMainBinding((LinearLayout) rootView, logo, vLeftButton, vMainHeaderLayout,
          vRightButton, vRightButtonImage, vTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // com.garvira.gazoo:id/vTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
