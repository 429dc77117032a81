/*
 * Provides the typed handle for the f_top_up_source layout. It holds thirteen view references,
 * which are fixed at construction. It has three bindable inputs: a deposit method, a currency and
 * an amount. Static factories inflate the layout or bind to an already inflated view. The
 * three-argument inflate overloads supply the default binding component and end in inflateInternal
 * with this layout id. Both bind overloads end in the base-class bind. Subclasses implement the
 * three setters, which store into the protected fields that the getters read back.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;
import com.garvira.gazoo.data.net.responses.profile.product.DepositMethod;
import com.garvira.gazoo.widgets.TopUpScheduleView;

import java.math.BigDecimal;

public abstract class FTopUpSourceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView7;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vAccountsListTitle;

  @NonNull
  public final RecyclerView vAccountsRecyclerView;

  @NonNull
  public final TextView vAddNewAccount;

  @NonNull
  public final CardView vAmountCard;

  @NonNull
  public final Button vConfirmDeposit;

  @NonNull
  public final TextView vEditAccounts;

  @NonNull
  public final TopUpScheduleView vScheduleDeposit;

  @NonNull
  public final TextView vTitleAmount;

  @NonNull
  public final TextView vValueAmount;

  /**
   * Selected deposit method. It stays null until setSource runs, and the implementing class reads
   * it when it rebinds the text keys.
   */
  @Bindable
  protected DepositMethod mSource;

  @Bindable
  protected String mCurrency;

  @Bindable
  protected BigDecimal mDepositAmount;

  /**
   * _localFieldCount is passed on to the base class. Each view argument is stored as given, so a
   * subclass must pass the views in exactly this parameter order.
   */
  protected FTopUpSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView7, Guideline marginBottom, Guideline marginLeft, Guideline marginRight,
      TextView vAccountsListTitle, RecyclerView vAccountsRecyclerView, TextView vAddNewAccount,
      CardView vAmountCard, Button vConfirmDeposit, TextView vEditAccounts,
      TopUpScheduleView vScheduleDeposit, TextView vTitleAmount, TextView vValueAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView7 = cardView7;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vAccountsListTitle = vAccountsListTitle;
    this.vAccountsRecyclerView = vAccountsRecyclerView;
    this.vAddNewAccount = vAddNewAccount;
    this.vAmountCard = vAmountCard;
    this.vConfirmDeposit = vConfirmDeposit;
    this.vEditAccounts = vEditAccounts;
    this.vScheduleDeposit = vScheduleDeposit;
    this.vTitleAmount = vTitleAmount;
    this.vValueAmount = vValueAmount;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind. The getters below only
   * return the stored field and trigger nothing.
   */
  public abstract void setSource(@Nullable DepositMethod source);

  public abstract void setCurrency(@Nullable String currency);

  public abstract void setDepositAmount(@Nullable BigDecimal depositAmount);

  /**
   * Returns null until setDepositAmount is called, or after it is called with null.
   */
  @Nullable
  public BigDecimal getDepositAmount() {
    return mDepositAmount;
  }

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @Nullable
  public DepositMethod getSource() {
    return mSource;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FTopUpSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot unchanged to the four-argument overload, adding the default
   * component.
   */
  @NonNull
  public static FTopUpSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTopUpSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FTopUpSourceBinding>inflateInternal(inflater, R.layout.f_top_up_source, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FTopUpSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FTopUpSourceBinding>inflateInternal(inflater, R.layout.f_top_up_source, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere from this layout, using the default component.
   */
  @NonNull
  public static FTopUpSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTopUpSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FTopUpSourceBinding)bind(component, view, R.layout.f_top_up_source);
  }
}
