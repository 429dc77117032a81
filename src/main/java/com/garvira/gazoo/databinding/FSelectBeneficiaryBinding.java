/*
 * Declares the beneficiary-selection screen's binding as an abstract holder of 13 final view
 * references plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * for layout f_select_beneficiary. Every bind overload ends in ViewDataBinding.bind for that
 * layout. The overloads without a component parameter pass DataBindingUtil's default component.
 * The fields are set once in the constructor and never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvira.gazoo.R;

public abstract class FSelectBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final View bottomExtraSpace;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final Button btnAddBig;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group gEmptyListInfo;

  @NonNull
  public final Group gSearchAndAdd;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final LottieAnimationView vLottie;

  @NonNull
  public final ProgressBar vProgressBar;

  @NonNull
  public final ConstraintLayout vSuccess;

  /**
   * Subclasses must pass views in exactly this parameter order; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observed fields it tracks.
   */
  protected FSelectBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomExtraSpace, ImageButton btnAdd, Button btnAddBig, EditText etSearch,
      Group gEmptyListInfo, Group gSearchAndAdd, RecyclerView rvBeneficiaries,
      TextView tvInfoDescription, TextView tvInfoTitle, TextView tvSuccess,
      LottieAnimationView vLottie, ProgressBar vProgressBar, ConstraintLayout vSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomExtraSpace = bottomExtraSpace;
    this.btnAdd = btnAdd;
    this.btnAddBig = btnAddBig;
    this.etSearch = etSearch;
    this.gEmptyListInfo = gEmptyListInfo;
    this.gSearchAndAdd = gSearchAndAdd;
    this.rvBeneficiaries = rvBeneficiaries;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSuccess = tvSuccess;
    this.vLottie = vLottie;
    this.vProgressBar = vProgressBar;
    this.vSuccess = vSuccess;
  }

  @NonNull
  public static FSelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned root view for the caller to add to a
    // container.
    return ViewDataBinding.<FSelectBeneficiaryBinding>inflateInternal(inflater, R.layout.f_select_beneficiary, null, false, component);
  }

  @NonNull
  public static FSelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root is the container the inflated view is added to and must not
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSelectBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSelectBeneficiaryBinding>inflateInternal(inflater, R.layout.f_select_beneficiary, root, attachToRoot, component);
  }

  public static FSelectBeneficiaryBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSelectBeneficiaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an f_select_beneficiary layout; the layout id tells
    // bind which binding type to create.
    return (FSelectBeneficiaryBinding)bind(component, view, R.layout.f_select_beneficiary);
  }
}
