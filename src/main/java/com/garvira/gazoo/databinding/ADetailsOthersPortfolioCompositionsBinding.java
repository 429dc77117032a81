/*
 * Holds the ten views of the layout a_details_others_portfolio_compositions as public final
 * fields, filled once by the protected constructor that a subclass calls. The static inflate
 * overloads inflate the layout and the bind overloads attach to a view already inflated from it;
 * the overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which hand the layout id to ViewDataBinding. Callers read the views straight from the
 * fields.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

/**
 * Data binding base for a_details_others_portfolio_compositions; the root is frameMain and the
 * layout declares no variables.
 */
public abstract class ADetailsOthersPortfolioCompositionsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSeeMoreMovements;

  @NonNull
  public final LinearLayout frameMain;

  @NonNull
  public final FrameLayout frameMovements;

  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvPortfolioMovements;

  @NonNull
  public final TextView tvNameAccount;

  @NonNull
  public final TextView tvTittlePortfolio;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * The view parameters come in alphabetical order of field name and a subclass passes them by
   * position, so reordering them here silently swaps views of matching types; _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ADetailsOthersPortfolioCompositionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSeeMoreMovements, LinearLayout frameMain,
      FrameLayout frameMovements, FrameLayout frameProgress, ImageView imgBack,
      RecyclerView rvPortfolioMovements, TextView tvNameAccount, TextView tvTittlePortfolio,
      TextView tvTotal, TextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeMoreMovements = buttonSeeMoreMovements;
    this.frameMain = frameMain;
    this.frameMovements = frameMovements;
    this.frameProgress = frameProgress;
    this.imgBack = imgBack;
    this.rvPortfolioMovements = rvPortfolioMovements;
    this.tvNameAccount = tvNameAccount;
    this.tvTittlePortfolio = tvTittlePortfolio;
    this.tvTotal = tvTotal;
    this.tvTotalBalance = tvTotalBalance;
  }

  @NonNull
  public static ADetailsOthersPortfolioCompositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is used only for layout parameters, and the caller adds the
    // view to it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADetailsOthersPortfolioCompositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflation to this layout.
    return ViewDataBinding.<ADetailsOthersPortfolioCompositionsBinding>inflateInternal(inflater, R.layout.a_details_others_portfolio_compositions, root, attachToRoot, component);
  }

  @NonNull
  public static ADetailsOthersPortfolioCompositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view is not attached anywhere, and its root layout parameters
    // have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADetailsOthersPortfolioCompositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller places the returned view itself.
    return ViewDataBinding.<ADetailsOthersPortfolioCompositionsBinding>inflateInternal(inflater, R.layout.a_details_others_portfolio_compositions, null, false, component);
  }

  public static ADetailsOthersPortfolioCompositionsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by an adapter or a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADetailsOthersPortfolioCompositionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must come from; the result is cast
    // to this type for the caller.
    return (ADetailsOthersPortfolioCompositionsBinding)bind(component, view, R.layout.a_details_others_portfolio_compositions);
  }
}
