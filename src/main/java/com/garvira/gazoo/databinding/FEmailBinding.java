/*
 * Binds the f_email layout to typed fields: four guidelines, an email input with its error text, a
 * title and a subtitle, two check boxes, a terms text, a continue button, and a DisclaimerView
 * from the app's widgets package. Callers inflate through one of the inflate overloads or pass an
 * existing root to bind. bind checks the thirteen child ids in a fixed order. It either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 * Nothing is stored beyond the root and the views, and getRoot returns that root as a
 * ConstraintLayout.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public final class FEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  /**
   * This binding lists a marginTop guideline as well as the other three, so the layout must
   * declare all four.
   */
  @NonNull
  public final Guideline marginTop;

  /**
   * One of two CheckBox fields, alongside vTermsAndConditionsCheckBox. Because they share a type,
   * code must choose between them by field name.
   */
  @NonNull
  public final CheckBox vCommunicationsConsent;

  @NonNull
  public final Button vContinue;

  /**
   * findChildViewById is generic, and its result is cast to the declared type on assignment. The
   * view under this id must therefore be a DisclaimerView, or bind throws ClassCastException.
   */
  @NonNull
  public final DisclaimerView vDisclaimerView;

  /**
   * An editable AppCompatEditText here. In FEmailEditVerifiedBinding the same id name is bound as
   * a plain TextView, so code shared between the two bindings cannot assume the type.
   */
  @NonNull
  public final AppCompatEditText vEmail;

  @NonNull
  public final TextView vEmailError;

  @NonNull
  public final TextView vEmailSubtitle;

  @NonNull
  public final TextView vEmailTitle;

  @NonNull
  public final TextView vTermsAndConditions;

  @NonNull
  public final CheckBox vTermsAndConditionsCheckBox;

  /**
   * Private and reached only from bind. Many parameters share the Guideline, CheckBox and TextView
   * types, so their order must match the call in bind or views would be silently swapped.
   */
  private FEmailBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull CheckBox vCommunicationsConsent, @NonNull Button vContinue,
      @NonNull DisclaimerView vDisclaimerView, @NonNull AppCompatEditText vEmail,
      @NonNull TextView vEmailError, @NonNull TextView vEmailSubtitle, @NonNull TextView vEmailTitle,
      @NonNull TextView vTermsAndConditions, @NonNull CheckBox vTermsAndConditionsCheckBox) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vCommunicationsConsent = vCommunicationsConsent;
    this.vContinue = vContinue;
    this.vDisclaimerView = vDisclaimerView;
    this.vEmail = vEmail;
    this.vEmailError = vEmailError;
    this.vEmailSubtitle = vEmailSubtitle;
    this.vEmailTitle = vEmailTitle;
    this.vTermsAndConditions = vTermsAndConditions;
    this.vTermsAndConditionsCheckBox = vTermsAndConditionsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which bind needs, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.f_email, parent, false);
    // Attaching requires a non-null parent, because it calls parent.addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing this layout's views, as long as rootView is a ConstraintLayout
   * for the final cast.
   */
  @NonNull
  public static FEmailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order matters for the error message. If vEmail and vTermsAndConditions are both missing,
      // the message names vEmail, because it is checked first.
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

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.vCommunicationsConsent;
      CheckBox vCommunicationsConsent = ViewBindings.findChildViewById(rootView, id);
      if (vCommunicationsConsent == null) {
        break missingId;
      }

      id = R.id.vContinue;
      Button vContinue = ViewBindings.findChildViewById(rootView, id);
      if (vContinue == null) {
        break missingId;
      }

      id = R.id.vDisclaimerView;
      // The only lookup whose type is an app widget; a plain View under this id fails the implicit
      // cast rather than returning null.
      DisclaimerView vDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (vDisclaimerView == null) {
        break missingId;
      }

      id = R.id.vEmail;
      AppCompatEditText vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vEmailError;
      TextView vEmailError = ViewBindings.findChildViewById(rootView, id);
      if (vEmailError == null) {
        break missingId;
      }

      id = R.id.vEmailSubtitle;
      TextView vEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.vEmailTitle;
      TextView vEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vEmailTitle == null) {
        break missingId;
      }

      id = R.id.vTermsAndConditions;
      TextView vTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (vTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.vTermsAndConditionsCheckBox;
      CheckBox vTermsAndConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vTermsAndConditionsCheckBox == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FEmailBinding((ConstraintLayout) rootView, marginBottom, marginLeft, marginRight,
          marginTop, vCommunicationsConsent, vContinue, vDisclaimerView, vEmail, vEmailError,
          vEmailSubtitle, vEmailTitle, vTermsAndConditions, vTermsAndConditionsCheckBox);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
