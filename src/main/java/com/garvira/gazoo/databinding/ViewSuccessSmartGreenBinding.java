/*
 * Holds references to the views of the view_success_smart_green layout, whose root is a
 * LinearLayout containing a button, a FrameLayout and a Lottie animation view. inflate builds the
 * tree and passes it to bind. bind resolves each child by id in a fixed order and either returns a
 * binding or throws, naming the first absent id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;

public final class ViewSuccessSmartGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnNext;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final LottieAnimationView iconSuccess;

  private ViewSuccessSmartGreenBinding(@NonNull LinearLayout rootView, @NonNull Button BtnNext,
      @NonNull FrameLayout frameMain, @NonNull LottieAnimationView iconSuccess) {
    this.rootView = rootView;
    this.BtnNext = BtnNext;
    this.frameMain = frameMain;
    this.iconSuccess = iconSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessSmartGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessSmartGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters and addView below
    // attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_success_smart_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessSmartGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.BtnNext;
      // Searches the root's descendants, skipping the root view itself.
      Button BtnNext = ViewBindings.findChildViewById(rootView, id);
      if (BtnNext == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.iconSuccess;
      LottieAnimationView iconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the view passed in is a LinearLayout.
      return new ViewSuccessSmartGreenBinding((LinearLayout) rootView, BtnNext, frameMain,
          iconSuccess);
    }
    // id still holds the lookup that failed: if only frameMain is absent, its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
