/*
 * Gives typed access to the views of the f_login_blocked layout, whose root must be a
 * ConstraintLayout. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an already inflated tree straight to bind. bind looks up seven child views by id in a
 * fixed order. At the first one it cannot find, it throws a NullPointerException naming that id,
 * so a returned binding has every field set. The fields are final and are set once by the private
 * constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FLoginBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView vLoginSubtitle;

  @NonNull
  public final TextView vTitleLogin;

  @NonNull
  public final LinearLayout vWhatsappOption;

  private FLoginBlockedBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginLeft,
      @NonNull Guideline marginRight, @NonNull TextView textView24, @NonNull TextView textView3,
      @NonNull TextView vLoginSubtitle, @NonNull TextView vTitleLogin,
      @NonNull LinearLayout vWhatsappOption) {
    this.rootView = rootView;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.vLoginSubtitle = vLoginSubtitle;
    this.vTitleLogin = vTitleLogin;
    this.vWhatsappOption = vWhatsappOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLoginBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FLoginBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // that fit it, and the add is done separately below. Passing attachToParent true therefore
    // needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.f_login_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLoginBlockedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding exactly the view that was missing. For example, if vTitleLogin is absent, the first
    // five lookups succeed and the error names vTitleLogin.
    missingId: {
      id = R.id.marginLeft;
      Guideline marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.marginRight;
      Guideline marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.vLoginSubtitle;
      TextView vLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.vTitleLogin;
      TextView vTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLogin == null) {
        break missingId;
      }

      id = R.id.vWhatsappOption;
      LinearLayout vWhatsappOption = ViewBindings.findChildViewById(rootView, id);
      if (vWhatsappOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new FLoginBlockedBinding((ConstraintLayout) rootView, marginLeft, marginRight,
          textView24, textView3, vLoginSubtitle, vTitleLogin, vWhatsappOption);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
