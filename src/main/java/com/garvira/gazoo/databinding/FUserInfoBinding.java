/*
 * Gives typed access to the views of the f_user_info layout. inflate builds the view tree and
 * passes its root to bind. bind resolves eighteen children by id in a fixed order and passes them,
 * together with the root, to the private constructor. Any missing child stops binding with a
 * NullPointerException, so a caller either gets a fully populated object or none at all. The
 * instance holds only final view references and does no work after construction.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;

public final class FUserInfoBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor. bind narrows the root to ConstraintLayout by casting
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guidelines are required like the other views, so removing one from the layout makes every
   * bind call fail.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextInputLayout vBirthDateLayout;

  /**
   * The text inputs here are AppCompatEditText, not TextInputEditText as in the address form. Code
   * that handles both forms cannot treat their input fields as one type, and the layout must keep
   * AppCompatEditText or a subclass under these ids or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText vCalendar;

  @NonNull
  public final Button vConfirmUserInfo;

  @NonNull
  public final TextView vDateOfBirthTitle;

  @NonNull
  public final TextView vErrorBirthDate;

  @NonNull
  public final TextView vErrorFirstName;

  @NonNull
  public final TextView vErrorLastName;

  @NonNull
  public final AppCompatEditText vFirstName;

  @NonNull
  public final TextInputLayout vFirstNameLayout;

  @NonNull
  public final TextView vHintNationality;

  @NonNull
  public final AppCompatEditText vLastName;

  @NonNull
  public final TextInputLayout vLastNameLayout;

  @NonNull
  public final AppCompatEditText vSelectorNationality;

  @NonNull
  public final TextView vTitleUserInfo;

  /**
   * Private so that bind is the only way to construct an instance. bind calls it only after all
   * eighteen lookups returned views, which keeps each field non-null.
   */
  private FUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline marginBottom,
      @NonNull Guideline marginLeft, @NonNull Guideline marginRight, @NonNull Guideline marginTop,
      @NonNull TextInputLayout vBirthDateLayout, @NonNull AppCompatEditText vCalendar,
      @NonNull Button vConfirmUserInfo, @NonNull TextView vDateOfBirthTitle,
      @NonNull TextView vErrorBirthDate, @NonNull TextView vErrorFirstName,
      @NonNull TextView vErrorLastName, @NonNull AppCompatEditText vFirstName,
      @NonNull TextInputLayout vFirstNameLayout, @NonNull TextView vHintNationality,
      @NonNull AppCompatEditText vLastName, @NonNull TextInputLayout vLastNameLayout,
      @NonNull AppCompatEditText vSelectorNationality, @NonNull TextView vTitleUserInfo) {
    this.rootView = rootView;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.marginTop = marginTop;
    this.vBirthDateLayout = vBirthDateLayout;
    this.vCalendar = vCalendar;
    this.vConfirmUserInfo = vConfirmUserInfo;
    this.vDateOfBirthTitle = vDateOfBirthTitle;
    this.vErrorBirthDate = vErrorBirthDate;
    this.vErrorFirstName = vErrorFirstName;
    this.vErrorLastName = vErrorLastName;
    this.vFirstName = vFirstName;
    this.vFirstNameLayout = vFirstNameLayout;
    this.vHintNationality = vHintNationality;
    this.vLastName = vLastName;
    this.vLastNameLayout = vLastNameLayout;
    this.vSelectorNationality = vSelectorNationality;
    this.vTitleUserInfo = vTitleUserInfo;
  }

  /**
   * Returns the root that was passed to bind, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without a container's layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.f_user_info, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in field order, and the first null ends binding. For example, if both
   * vFirstName and vTitleUserInfo were absent, eleven lookups would succeed and the exception
   * would name vFirstName only.
   */
  @NonNull
  public static FUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.vBirthDateLayout;
      TextInputLayout vBirthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vBirthDateLayout == null) {
        break missingId;
      }

      id = R.id.vCalendar;
      AppCompatEditText vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      id = R.id.vConfirmUserInfo;
      Button vConfirmUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmUserInfo == null) {
        break missingId;
      }

      id = R.id.vDateOfBirthTitle;
      TextView vDateOfBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDateOfBirthTitle == null) {
        break missingId;
      }

      id = R.id.vErrorBirthDate;
      TextView vErrorBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (vErrorBirthDate == null) {
        break missingId;
      }

      id = R.id.vErrorFirstName;
      TextView vErrorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (vErrorFirstName == null) {
        break missingId;
      }

      id = R.id.vErrorLastName;
      TextView vErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (vErrorLastName == null) {
        break missingId;
      }

      id = R.id.vFirstName;
      AppCompatEditText vFirstName = ViewBindings.findChildViewById(rootView, id);
      if (vFirstName == null) {
        break missingId;
      }

      id = R.id.vFirstNameLayout;
      TextInputLayout vFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.vHintNationality;
      TextView vHintNationality = ViewBindings.findChildViewById(rootView, id);
      if (vHintNationality == null) {
        break missingId;
      }

      id = R.id.vLastName;
      AppCompatEditText vLastName = ViewBindings.findChildViewById(rootView, id);
      if (vLastName == null) {
        break missingId;
      }

      id = R.id.vLastNameLayout;
      TextInputLayout vLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLastNameLayout == null) {
        break missingId;
      }

      id = R.id.vSelectorNationality;
      AppCompatEditText vSelectorNationality = ViewBindings.findChildViewById(rootView, id);
      if (vSelectorNationality == null) {
        break missingId;
      }

      id = R.id.vTitleUserInfo;
      TextView vTitleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vTitleUserInfo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new FUserInfoBinding((ConstraintLayout) rootView, marginBottom, marginLeft, marginRight,
          marginTop, vBirthDateLayout, vCalendar, vConfirmUserInfo, vDateOfBirthTitle,
          vErrorBirthDate, vErrorFirstName, vErrorLastName, vFirstName, vFirstNameLayout,
          vHintNationality, vLastName, vLastNameLayout, vSelectorNationality, vTitleUserInfo);
    }
    // id holds the value set before the failed lookup, so the message names that view's resource,
    // such as com.garvira.gazoo:id/vFirstName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
