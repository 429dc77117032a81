/*
 * Wraps the a_login layout's views in typed fields. Both inflate overloads end in bind, which
 * looks up the frame, the logo image and the header by id under a root that must be a
 * LinearLayout. It throws with the first id it cannot find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.MainHeader;

public final class ALoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView vLogoLogin;

  @NonNull
  public final MainHeader vMainHeader;

  private ALoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView vLogoLogin, @NonNull MainHeader vMainHeader) {
    // Reached only from bind after all three lookups succeeded, so none of these fields is null.
    this.rootView = rootView;
    this.frame = frame;
    this.vLogoLogin = vLogoLogin;
    this.vMainHeader = vMainHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without the inflater attaching.
    // The explicit addView below means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.a_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALoginBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's id. For example, a
    // missing header gives R.id.vMainHeader's resource name in the message.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.vLogoLogin;
      ImageView vLogoLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogoLogin == null) {
        break missingId;
      }

      id = R.id.vMainHeader;
      MainHeader vMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (vMainHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new ALoginBinding((LinearLayout) rootView, frame, vLogoLogin, vMainHeader);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
