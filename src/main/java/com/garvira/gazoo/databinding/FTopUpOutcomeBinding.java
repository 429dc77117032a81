/*
 * Declares the typed binding for the top-up outcome screen: final fields for its views plus five
 * bindable values (image key, error flag, disclaimer flag, title, description). Callers get an
 * instance through inflate or bind, set the values through the abstract setters, and the concrete
 * subclass pushes them into the views. The getters return whatever was last stored, with no
 * defaults applied.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.DisclaimerView;

public abstract class FTopUpOutcomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vContactUs;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final Button vGotIt;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final DisclaimerView vOutcomeDisclaimerView;

  @NonNull
  public final TextView vTitle;

  /**
   * Key passed to the image binder, not an image; null until set.
   */
  @Bindable
  protected String mImage;

  /**
   * Boxed so it can be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mShowError;

  /**
   * Boxed like mShowError; null also ends up as false.
   */
  @Bindable
  protected Boolean mShowDisclaimer;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Receives the views already resolved by the subclass, in this argument order; _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  protected FTopUpOutcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginBottom, Guideline marginLeft, Guideline marginRight, TextView vContactUs,
      TextView vDescription, Button vGotIt, ImageView vImage, DisclaimerView vOutcomeDisclaimerView,
      TextView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vContactUs = vContactUs;
    this.vDescription = vDescription;
    this.vGotIt = vGotIt;
    this.vImage = vImage;
    this.vOutcomeDisclaimerView = vOutcomeDisclaimerView;
    this.vTitle = vTitle;
  }

  /**
   * Implemented by the subclass, which stores the key, marks it dirty and schedules a rebind.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  public abstract void setShowDisclaimer(@Nullable Boolean showDisclaimer);

  @Nullable
  public Boolean getShowDisclaimer() {
    return mShowDisclaimer;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FTopUpOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTopUpOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.f_top_up_outcome and returns the binding for its root, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FTopUpOutcomeBinding>inflateInternal(inflater, R.layout.f_top_up_outcome, root, attachToRoot, component);
  }

  @NonNull
  public static FTopUpOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTopUpOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // root view itself.
    return ViewDataBinding.<FTopUpOutcomeBinding>inflateInternal(inflater, R.layout.f_top_up_outcome, null, false, component);
  }

  public static FTopUpOutcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTopUpOutcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_top_up_outcome, since the library looks up the binding for
    // that layout id and the result is cast to this type.
    return (FTopUpOutcomeBinding)bind(component, view, R.layout.f_top_up_outcome);
  }
}
