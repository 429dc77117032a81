/*
 * Wraps the f_login_passcode layout in a binding whose fields are fixed when it is built. The
 * inflate overloads create the view tree and pass it to bind. bind resolves eleven child ids in
 * order. For the dial pad it finds the view under that id and wraps it in a nested
 * ViewDialPadBinding, so callers reach the pad through vDialPad. Any id that does not resolve ends
 * the search with a NullPointerException naming it, so a partially filled binding is never
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FLoginPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  /**
   * Holds a nested binding built from the view found under R.id.vDialPad, not that view itself.
   */
  @NonNull
  public final ViewDialPadBinding vDialPad;

  @NonNull
  public final TextView vLoginSubtitle;

  @NonNull
  public final TextView vPasscodeError;

  @NonNull
  public final LinearLayout vPinlayout;

  @NonNull
  public final TextView vTitleLogin;

  private FLoginPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull ImageView p1,
      @NonNull ImageView p2, @NonNull ImageView p3, @NonNull ImageView p4,
      @NonNull ViewDialPadBinding vDialPad, @NonNull TextView vLoginSubtitle,
      @NonNull TextView vPasscodeError, @NonNull LinearLayout vPinlayout,
      @NonNull TextView vTitleLogin) {
    this.rootView = rootView;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.vDialPad = vDialPad;
    this.vLoginSubtitle = vLoginSubtitle;
    this.vPasscodeError = vPasscodeError;
    this.vPinlayout = vPinlayout;
    this.vTitleLogin = vTitleLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived. Attaching is done by hand below,
    // which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.f_login_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLoginPasscodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path.
    // id at that moment is the id of the lookup that returned null.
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

      id = R.id.p1;
      ImageView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.vDialPad;
      // Looked up as a plain View because only the container's id is known at this level. Its
      // contents are resolved by ViewDialPadBinding.bind in the next step.
      View vDialPad = ViewBindings.findChildViewById(rootView, id);
      if (vDialPad == null) {
        break missingId;
      }
      // This runs before the subtitle, error, pin layout and title lookups. Anything
      // ViewDialPadBinding.bind throws therefore propagates before those four views are checked.
      ViewDialPadBinding binding_vDialPad = ViewDialPadBinding.bind(vDialPad);

      id = R.id.vLoginSubtitle;
      TextView vLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.vPasscodeError;
      TextView vPasscodeError = ViewBindings.findChildViewById(rootView, id);
      if (vPasscodeError == null) {
        break missingId;
      }

      id = R.id.vPinlayout;
      LinearLayout vPinlayout = ViewBindings.findChildViewById(rootView, id);
      if (vPinlayout == null) {
        break missingId;
      }

      id = R.id.vTitleLogin;
      TextView vTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLogin == null) {
        break missingId;
      }

      // The constructor receives the nested dial pad binding in place of a view, and the root is
      // cast to ConstraintLayout, which throws ClassCastException for any other root class.
      return new FLoginPasscodeBinding((ConstraintLayout) rootView, marginLeft, marginRight, p1, p2,
          p3, p4, binding_vDialPad, vLoginSubtitle, vPasscodeError, vPinlayout, vTitleLogin);
    }
    // For example, if vPasscodeError were missing, the lookups up to vLoginSubtitle succeed, and
    // id here is R.id.vPasscodeError, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
