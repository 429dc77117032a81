/*
 * Holds typed references to the passcode screen's views: the change link, confirm button, three
 * margin guidelines, PasscodeInputView, title, user email text and user info container. Both
 * inflate overloads end in bind, which looks up each required view by id in a fixed order. bind
 * then either builds the holder or throws an exception naming the first id it could not find. The
 * root ConstraintLayout is exposed twice, as getRoot and as passcodeFragment.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.auth.views.PasscodeInputView;

public final class FAuthPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLink;

  @NonNull
  public final Button confirmPasscode;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout passcodeFragment;

  @NonNull
  public final PasscodeInputView passcodeInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final LinearLayout userInfo;

  private FAuthPasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView changeLink,
      @NonNull Button confirmPasscode, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull ConstraintLayout passcodeFragment, @NonNull PasscodeInputView passcodeInput,
      @NonNull TextView title, @NonNull TextView userEmail, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.changeLink = changeLink;
    this.confirmPasscode = confirmPasscode;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.passcodeFragment = passcodeFragment;
    this.passcodeInput = passcodeInput;
    this.title = title;
    this.userEmail = userEmail;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAuthPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAuthPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false limits the parent to supplying layout params, and the view is
    // attached explicitly below when asked before it is bound.
    View root = inflater.inflate(R.layout.f_auth_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAuthPasscodeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the error path with id left at the failing id. Lookups
    // run in the order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.change_link;
      TextView changeLink = ViewBindings.findChildViewById(rootView, id);
      if (changeLink == null) {
        break missingId;
      }

      id = R.id.confirm_passcode;
      Button confirmPasscode = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasscode == null) {
        break missingId;
      }

      id = R.id.margin_bottom;
      Guideline marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.margin_left;
      Guideline marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.margin_right;
      Guideline marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      // There is no lookup here: passcodeFragment is the root itself, and a root of any other type
      // throws ClassCastException at this cast.
      ConstraintLayout passcodeFragment = (ConstraintLayout) rootView;

      id = R.id.passcode_input;
      PasscodeInputView passcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (passcodeInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reaching this point means all eight looked-up views were non-null, which matches the
      // @NonNull fields.
      return new FAuthPasscodeBinding((ConstraintLayout) rootView, changeLink, confirmPasscode,
          marginBottom, marginLeft, marginRight, passcodeFragment, passcodeInput, title, userEmail,
          userInfo);
    }
    // If, say, user_email is missing, id holds R.id.user_email and the message ends with its full
    // resource name, while user_info is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
