/*
 * Holds typed references to the sixteen views of the a_edit_add_beneficiary layout, plus a
 * bindable EditAddBeneficiaryViewModel slot. Callers get an instance through an inflate or bind
 * overload. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin, which hands the layout id to ViewDataBinding. The concrete subclass
 * supplies the views through the protected constructor and implements setViewModel, while
 * getViewModel reads the shared mViewModel field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.toolbar.settings.edit.EditAddBeneficiaryViewModel;
import com.garvira.gazoo.widgets.DisclaimerView;
import com.garvira.gazoo.widgets.StepBar;

public abstract class AEditAddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatEditText etCurp;

  @NonNull
  public final AppCompatEditText etFullname;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final StepBar stepBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorAlias;

  @NonNull
  public final TextView tvErrorDocumentId;

  @NonNull
  public final TextView tvInfoAlias;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextInputLayout vCurp;

  @NonNull
  public final DisclaimerView vDisclaimer;

  @NonNull
  public final TextInputLayout vFullname;

  @NonNull
  public final TextInputLayout vName;

  @NonNull
  public final TextInputLayout vNumber;

  @Bindable
  protected EditAddBeneficiaryViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout and stores each one as given.
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected AEditAddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, AppCompatEditText etCurp, AppCompatEditText etFullname,
      AppCompatEditText etName, AppCompatEditText etNumber, StepBar stepBar, TextView tvError,
      TextView tvErrorAlias, TextView tvErrorDocumentId, TextView tvInfoAlias, TextView tvSuccess,
      TextInputLayout vCurp, DisclaimerView vDisclaimer, TextInputLayout vFullname,
      TextInputLayout vName, TextInputLayout vNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etCurp = etCurp;
    this.etFullname = etFullname;
    this.etName = etName;
    this.etNumber = etNumber;
    this.stepBar = stepBar;
    this.tvError = tvError;
    this.tvErrorAlias = tvErrorAlias;
    this.tvErrorDocumentId = tvErrorDocumentId;
    this.tvInfoAlias = tvInfoAlias;
    this.tvSuccess = tvSuccess;
    this.vCurp = vCurp;
    this.vDisclaimer = vDisclaimer;
    this.vFullname = vFullname;
    this.vName = vName;
    this.vNumber = vNumber;
  }

  /**
   * The subclass implements this. Null is accepted, after which getViewModel returns null again.
   */
  public abstract void setViewModel(@Nullable EditAddBeneficiaryViewModel viewModel);

  @Nullable
  public EditAddBeneficiaryViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static AEditAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root is used only
    // for layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AEditAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_edit_add_beneficiary and returns the binding tied to
    // that layout, cast to this type.
    return ViewDataBinding.<AEditAddBeneficiaryBinding>inflateInternal(inflater, R.layout.a_edit_add_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static AEditAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AEditAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view of the returned binding is detached, so the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<AEditAddBeneficiaryBinding>inflateInternal(inflater, R.layout.a_edit_add_beneficiary, null, false, component);
  }

  public static AEditAddBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AEditAddBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast is needed because the base method
    // returns a plain ViewDataBinding.
    return (AEditAddBeneficiaryBinding)bind(component, view, R.layout.a_edit_add_beneficiary);
  }
}
