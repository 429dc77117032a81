/*
 * Resolves the views of f_welcome_slide by id, without data binding. Both inflate methods end in
 * bind. bind looks up five child views in a fixed order and builds the binding only when all five
 * are found. If any is missing, it throws, naming the first id it could not find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

/**
 * View binding for f_welcome_slide: the slide image, its title and three labels.
 */
public final class FWelcomeSlideBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot as the LinearLayout itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vHomepageSlideImage;

  @NonNull
  public final TextView vHomepageSlideTitle;

  @NonNull
  public final TextView vLabel1;

  @NonNull
  public final TextView vLabel2;

  @NonNull
  public final TextView vLabel3;

  private FWelcomeSlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vHomepageSlideImage, @NonNull TextView vHomepageSlideTitle,
      @NonNull TextView vLabel1, @NonNull TextView vLabel2, @NonNull TextView vLabel3) {
    this.rootView = rootView;
    this.vHomepageSlideImage = vHomepageSlideImage;
    this.vHomepageSlideTitle = vHomepageSlideTitle;
    this.vLabel1 = vLabel1;
    this.vLabel2 = vLabel2;
    this.vLabel3 = vLabel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FWelcomeSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWelcomeSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards. This way bind receives
    // the inflated layout root rather than the parent, which the inflater returns when it
    // attaches. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.f_welcome_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWelcomeSlideBinding bind(@NonNull View rootView) {
    // id keeps the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the constructor
    // and reaches the throw.
    missingId: {
      id = R.id.vHomepageSlideImage;
      // findChildViewById searches the descendants of rootView for the id.
      ImageView vHomepageSlideImage = ViewBindings.findChildViewById(rootView, id);
      if (vHomepageSlideImage == null) {
        break missingId;
      }

      id = R.id.vHomepageSlideTitle;
      TextView vHomepageSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (vHomepageSlideTitle == null) {
        break missingId;
      }

      id = R.id.vLabel1;
      TextView vLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel1 == null) {
        break missingId;
      }

      id = R.id.vLabel2;
      TextView vLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel2 == null) {
        break missingId;
      }

      id = R.id.vLabel3;
      TextView vLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FWelcomeSlideBinding((LinearLayout) rootView, vHomepageSlideImage,
          vHomepageSlideTitle, vLabel1, vLabel2, vLabel3);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing vLabel2 leaves id at R.id.vLabel2, and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
