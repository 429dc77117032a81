/*
 * Gives typed access to the on-hold screen's views under a ConstraintLayout root: a title, a
 * subtitle, an icon, a close button, a confirm button and a cancel control that is a TextView. The
 * inflate overloads pass the inflated view to bind, which looks up all six views by id in a fixed
 * order and only then constructs the binding. A lookup that finds nothing stops the search, and
 * bind throws a NullPointerException carrying that view's resource name.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FOnHoldScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel control is declared as a TextView, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleOnHold;

  @NonNull
  public final TextView titleOnHold;

  private FOnHoldScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageButton btnClose, @NonNull Button btnConfirm, @NonNull ImageView icon,
      @NonNull TextView subtitleOnHold, @NonNull TextView titleOnHold) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.icon = icon;
    this.subtitleOnHold = subtitleOnHold;
    this.titleOnHold = titleOnHold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOnHoldScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FOnHoldScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // Attaching, if requested, is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.f_on_hold_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOnHoldScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, and id is updated before each one, so the
    // thrown message names the first absent view in that order. For example, it names icon when
    // the three buttons exist but icon does not.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitleOnHold;
      TextView subtitleOnHold = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOnHold == null) {
        break missingId;
      }

      id = R.id.titleOnHold;
      TextView titleOnHold = ViewBindings.findChildViewById(rootView, id);
      if (titleOnHold == null) {
        break missingId;
      }

      return new FOnHoldScreenBinding((ConstraintLayout) rootView, btnCancel, btnClose, btnConfirm,
          icon, subtitleOnHold, titleOnHold);
    }
    // Only reached through a break, so id is always the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
