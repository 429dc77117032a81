/*
 * Gives typed access to the passcode screen's title, subtitle, passcode input, confirm button and
 * three guidelines under a ConstraintLayout root. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find. The root itself is also exposed as
 * vPasscodeFragment. Both inflate overloads funnel into bind, so a binding from either path has
 * passed the same checks.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.PasscodeInputView;

public final class FPasscodeBinding implements ViewBinding {
  /**
   * rootView and vPasscodeFragment refer to the same view object once bind has run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Button vConfirmPasscode;

  /**
   * Holds the root view itself rather than a child, so this field can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout vPasscodeFragment;

  @NonNull
  public final PasscodeInputView vPasscodeInputView;

  @NonNull
  public final TextView vSubTitlePasscode;

  @NonNull
  public final TextView vTitlePasscode;

  private FPasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight,
      @NonNull Button vConfirmPasscode, @NonNull ConstraintLayout vPasscodeFragment,
      @NonNull PasscodeInputView vPasscodeInputView, @NonNull TextView vSubTitlePasscode,
      @NonNull TextView vTitlePasscode) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vConfirmPasscode = vConfirmPasscode;
    this.vPasscodeFragment = vPasscodeFragment;
    this.vPasscodeInputView = vPasscodeInputView;
    this.vSubTitlePasscode = vSubTitlePasscode;
    this.vTitlePasscode = vTitlePasscode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent shape the root's layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.f_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPasscodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // the margins and vConfirmPasscode exist but vPasscodeInputView does not, the message carries
    // the resource name of R.id.vPasscodeInputView.
    missingId: {
      id = R.id.marginBottom;
      Guideline marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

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

      id = R.id.vConfirmPasscode;
      Button vConfirmPasscode = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmPasscode == null) {
        break missingId;
      }

      // No lookup is made for this view because findChildViewById only searches below the root.
      // The root is taken directly, and the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout vPasscodeFragment = (ConstraintLayout) rootView;

      id = R.id.vPasscodeInputView;
      PasscodeInputView vPasscodeInputView = ViewBindings.findChildViewById(rootView, id);
      if (vPasscodeInputView == null) {
        break missingId;
      }

      id = R.id.vSubTitlePasscode;
      TextView vSubTitlePasscode = ViewBindings.findChildViewById(rootView, id);
      if (vSubTitlePasscode == null) {
        break missingId;
      }

      id = R.id.vTitlePasscode;
      TextView vTitlePasscode = ViewBindings.findChildViewById(rootView, id);
      if (vTitlePasscode == null) {
        break missingId;
      }

      return new FPasscodeBinding((ConstraintLayout) rootView, marginBottom, marginLeft,
          marginRight, vConfirmPasscode, vPasscodeFragment, vPasscodeInputView, vSubTitlePasscode,
          vTitlePasscode);
    }
    // The exception reaches the caller of bind or inflate; nothing in this class catches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
