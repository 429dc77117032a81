/*
 * Creates a binding for the f_login_fingerprint layout, either by inflating it or by wrapping an
 * existing view tree. Both inflate overloads end in bind, which finds each required child by id
 * and stops at the first missing one with a NullPointerException that names it. An instance is
 * returned only when all seven ids resolve and the root is a ConstraintLayout. The instance then
 * keeps those view references in final fields for its whole life.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FLoginFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView vFingerprintDisclaimer;

  @NonNull
  public final ImageView vFingerprintIcon;

  @NonNull
  public final TextView vTitleLogin;

  @NonNull
  public final TextView vUsePasscodeInstadBtn;

  private FLoginFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull ProgressBar progressBar, @NonNull TextView vFingerprintDisclaimer,
      @NonNull ImageView vFingerprintIcon, @NonNull TextView vTitleLogin,
      @NonNull TextView vUsePasscodeInstadBtn) {
    this.rootView = rootView;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.progressBar = progressBar;
    this.vFingerprintDisclaimer = vFingerprintDisclaimer;
    this.vFingerprintIcon = vFingerprintIcon;
    this.vTitleLogin = vTitleLogin;
    this.vUsePasscodeInstadBtn = vUsePasscodeInstadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience path has no parent, so the inflated root is left detached and its layout
    // params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive layout params from
    // it. The attach, if asked for, happens only in the next step, and with a null parent that
    // step would fail.
    View root = inflater.inflate(R.layout.f_login_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLoginFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup and read only after the block, which is how the error
    // path knows which lookup failed. A view added here must follow the same assign-then-check
    // pattern, or the message would name the wrong id.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vFingerprintDisclaimer;
      TextView vFingerprintDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (vFingerprintDisclaimer == null) {
        break missingId;
      }

      id = R.id.vFingerprintIcon;
      ImageView vFingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (vFingerprintIcon == null) {
        break missingId;
      }

      id = R.id.vTitleLogin;
      TextView vTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLogin == null) {
        break missingId;
      }

      id = R.id.vUsePasscodeInstadBtn;
      TextView vUsePasscodeInstadBtn = ViewBindings.findChildViewById(rootView, id);
      if (vUsePasscodeInstadBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other class ends in
      // ClassCastException instead of the missing-view message.
      return new FLoginFingerprintBinding((ConstraintLayout) rootView, marginLeft, marginRight,
          progressBar, vFingerprintDisclaimer, vFingerprintIcon, vTitleLogin,
          vUsePasscodeInstadBtn);
    }
    // For example, if only vUsePasscodeInstadBtn were absent, id would still hold
    // R.id.vUsePasscodeInstadBtn here, and the message would end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
