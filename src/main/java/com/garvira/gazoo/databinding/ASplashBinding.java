/*
 * View binding for the a_splash layout, whose root is a LinearLayout holding a Lottie animation
 * view. inflate always inflates without attaching and then adds the root itself when asked, so
 * bind always receives the layout root and can cast it directly. bind checks the one required
 * child and fails with a NullPointerException naming the missing id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;

public final class ASplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieImageTittle;

  @NonNull
  public final LinearLayout vSplashActivity;

  private ASplashBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieImageTittle, @NonNull LinearLayout vSplashActivity) {
    this.rootView = rootView;
    this.lottieImageTittle = lottieImageTittle;
    this.vSplashActivity = vSplashActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the layout root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.a_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.lottieImageTittle;
      LottieAnimationView lottieImageTittle = ViewBindings.findChildViewById(rootView, id);
      if (lottieImageTittle == null) {
        break missingId;
      }

      // The root itself under a second name; it is the same object as rootView.
      LinearLayout vSplashActivity = (LinearLayout) rootView;

      return new ASplashBinding((LinearLayout) rootView, lottieImageTittle, vSplashActivity);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
