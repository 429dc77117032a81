/*
 * Holds references to the views of the view_term_conditions_smart_green layout. Its LinearLayout
 * root holds a button, a LinearLayout named btnCheck, two text views, a FrameLayout, a Lottie
 * animation view and two image views. inflate creates the tree and hands it to bind, which looks
 * up the eight children one after another. It returns a binding only if every one is present;
 * otherwise it throws with the resource name of the first one that is absent. All fields are final
 * and set once in the private constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;

public final class ViewTermConditionsSmartGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnNext;

  /**
   * Declared as a LinearLayout, so the view with this id must be one; findChildViewById returns a
   * generic type, and the assignment in bind throws ClassCastException if the view is of another
   * type.
   */
  @NonNull
  public final LinearLayout btnCheck;

  @NonNull
  public final TextView btnMoreLater;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final LottieAnimationView iconTerm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvTermConditionsGreen;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null views.
   */
  private ViewTermConditionsSmartGreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button BtnNext, @NonNull LinearLayout btnCheck, @NonNull TextView btnMoreLater,
      @NonNull FrameLayout frameMain, @NonNull LottieAnimationView iconTerm,
      @NonNull ImageView imgBack, @NonNull ImageView imgCheck,
      @NonNull TextView tvTermConditionsGreen) {
    this.rootView = rootView;
    this.BtnNext = BtnNext;
    this.btnCheck = btnCheck;
    this.btnMoreLater = btnMoreLater;
    this.frameMain = frameMain;
    this.iconTerm = iconTerm;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.tvTermConditionsGreen = tvTermConditionsGreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermConditionsSmartGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermConditionsSmartGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent just lends layout parameters, and addView below attaches
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_term_conditions_smart_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTermConditionsSmartGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.BtnNext;
      // The lookup order below is fixed and decides which id is reported when several are absent.
      Button BtnNext = ViewBindings.findChildViewById(rootView, id);
      if (BtnNext == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      LinearLayout btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnMoreLater;
      TextView btnMoreLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLater == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.iconTerm;
      LottieAnimationView iconTerm = ViewBindings.findChildViewById(rootView, id);
      if (iconTerm == null) {
        break missingId;
      }

      // If both imgBack and imgCheck are absent, this break is taken first, so imgBack is the name
      // reported.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tvTermConditionsGreen;
      TextView tvTermConditionsGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditionsGreen == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout.
      return new ViewTermConditionsSmartGreenBinding((LinearLayout) rootView, BtnNext, btnCheck,
          btnMoreLater, frameMain, iconTerm, imgBack, imgCheck, tvTermConditionsGreen);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
