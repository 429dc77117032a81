/*
 * Abstract data-binding holder for the a_linked_accounts layout, declaring typed references for
 * its twenty-one views plus one bindable view-model slot. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. DataBindingUtil's default
 * component is used when no component is passed. The subclass fills the view fields through the
 * protected constructor and defines how setViewModel stores the model, which getViewModel then
 * returns.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.CustomTabs;
import com.garvira.gazoo.ui.main.toolbar.settings.edit.LinkedAccountsViewModel;
import com.garvira.gazoo.widgets.StepBar;

public abstract class ALinkedAccountsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomExtraSpace;

  @NonNull
  public final ImageButton btCancel;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final Button btnAddBig;

  @NonNull
  public final ConstraintLayout bulkOptionsBottomContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group, so setting its visibility toggles all the views it references
   * together.
   */
  @NonNull
  public final Group gEmptyListInfo;

  /**
   * Another Group; its visibility applies to every view it references.
   */
  @NonNull
  public final Group gSearchAndAdd;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final StepBar stepsBar;

  @NonNull
  public final CustomTabs tabs;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final View vLineSeparatorTabs;

  @NonNull
  public final LottieAnimationView vLottie;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final ConstraintLayout vSuccess;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected LinkedAccountsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * subclass tracks. The view arguments are stored in the same-named final fields.
   */
  protected ALinkedAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomExtraSpace, ImageButton btCancel, Button btDelete, ImageButton btnAdd,
      Button btnAddBig, ConstraintLayout bulkOptionsBottomContainer, ConstraintLayout container,
      EditText etSearch, Group gEmptyListInfo, Group gSearchAndAdd, RecyclerView rvBeneficiaries,
      StepBar stepsBar, CustomTabs tabs, ConstraintLayout topContainer, TextView tvInfoDescription,
      TextView tvInfoTitle, TextView tvSuccess, View vLineSeparatorTabs, LottieAnimationView vLottie,
      ProgressBar vProgressBar, ConstraintLayout vSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomExtraSpace = bottomExtraSpace;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.btnAdd = btnAdd;
    this.btnAddBig = btnAddBig;
    this.bulkOptionsBottomContainer = bulkOptionsBottomContainer;
    this.container = container;
    this.etSearch = etSearch;
    this.gEmptyListInfo = gEmptyListInfo;
    this.gSearchAndAdd = gSearchAndAdd;
    this.rvBeneficiaries = rvBeneficiaries;
    this.stepsBar = stepsBar;
    this.tabs = tabs;
    this.topContainer = topContainer;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSuccess = tvSuccess;
    this.vLineSeparatorTabs = vLineSeparatorTabs;
    this.vLottie = vLottie;
    this.vProgressBar = vProgressBar;
    this.vSuccess = vSuccess;
  }

  /**
   * The subclass decides how the model is stored and whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LinkedAccountsViewModel viewModel);

  @Nullable
  public LinkedAccountsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ALinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_linked_accounts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ALinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_linked_accounts under root and returns the binding
    // created for it, typed by the explicit generic argument.
    return ViewDataBinding.<ALinkedAccountsBinding>inflateInternal(inflater, R.layout.a_linked_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ALinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.a_linked_accounts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ALinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ALinkedAccountsBinding>inflateInternal(inflater, R.layout.a_linked_accounts, null, false, component);
  }

  public static ALinkedAccountsBinding bind(@NonNull View view) {
    // Uses the default component for the inherited bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ALinkedAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this view and layout id, and the result
    // is cast to this type.
    return (ALinkedAccountsBinding)bind(component, view, R.layout.a_linked_accounts);
  }
}
