/*
 * Holds typed, non-null references to the views of the other-portfolio details layout, set once by
 * a subclass through the protected constructor. The static inflate methods create the views from
 * R.layout.a_details_others_portfolio, and bind wraps views already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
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

public abstract class ADetailsOthersPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSeeMoreMovements;

  /**
   * A LinearLayout despite its name; the subclass fills it from slot 0, the layout root.
   */
  @NonNull
  public final LinearLayout frameMain;

  @NonNull
  public final FrameLayout frameProducts;

  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvNoteProducts;

  @NonNull
  public final TextView tvTittlePortfolio;

  @NonNull
  public final TextView tvTotalBalance;

  /**
   * Parameters run in alphabetical order of field name. The three TextViews and the two
   * FrameLayouts can each be passed in the wrong order without a compile error, silently swapping
   * fields.
   */
  protected ADetailsOthersPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSeeMoreMovements, LinearLayout frameMain,
      FrameLayout frameProducts, FrameLayout frameProgress, ImageView imgBack,
      RecyclerView rvProducts, TextView tvNoteProducts, TextView tvTittlePortfolio,
      TextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeMoreMovements = buttonSeeMoreMovements;
    this.frameMain = frameMain;
    this.frameProducts = frameProducts;
    this.frameProgress = frameProgress;
    this.imgBack = imgBack;
    this.rvProducts = rvProducts;
    this.tvNoteProducts = tvNoteProducts;
    this.tvTittlePortfolio = tvTittlePortfolio;
    this.tvTotalBalance = tvTotalBalance;
  }

  @NonNull
  public static ADetailsOthersPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root with attachToRoot true adds the views
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ADetailsOthersPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_details_others_portfolio; the cast expects that layout
    // to produce this type.
    return (ADetailsOthersPortfolioBinding)ViewDataBinding.<ADetailsOthersPortfolioBinding>inflateInternal(inflater, R.layout.a_details_others_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static ADetailsOthersPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ADetailsOthersPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the views are inflated without a parent and attached
    // nowhere.
    return (ADetailsOthersPortfolioBinding)ViewDataBinding.<ADetailsOthersPortfolioBinding>inflateInternal(inflater, R.layout.a_details_others_portfolio, null, false, component);
  }

  public static ADetailsOthersPortfolioBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed user of {@see DataBindingComponent} other than the default {@link DataBindingComponent}.
   */
  @Deprecated
  public static ADetailsOthersPortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding for this layout on the given view to be this type.
    return (ADetailsOthersPortfolioBinding)bind(component, view, R.layout.a_details_others_portfolio);
  }
}
