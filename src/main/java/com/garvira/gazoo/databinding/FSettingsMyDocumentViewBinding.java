/*
 * Abstract data-binding holder for the my-document settings layout. It carries nine final view
 * references and two bindable variables, a State and a Document. Callers obtain an instance
 * through inflate or bind and then pass the variables to setState and setDocument, which this
 * class leaves abstract. getState and getDocument simply return mState and mDocument, which stay
 * null until assigned.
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
import com.garvira.gazoo.ui.main.toolbar.settings.FMyDocumentView;
import com.garvira.gazoo.widgets.DisclaimerView;

public abstract class FSettingsMyDocumentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView vBackSide;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final DisclaimerView vDisclaimerView;

  @NonNull
  public final TextView vFrontSide;

  @NonNull
  public final Button vReplace;

  @NonNull
  public final TextView vTittle;

  /**
   * Protected so a subclass can assign it; getState only reads it back.
   */
  @Bindable
  protected FMyDocumentView.State mState;

  /**
   * Read back by getDocument; it is null until a value is assigned.
   */
  @Bindable
  protected FMyDocumentView.Document mDocument;

  /**
   * Subclasses must supply the views in this exact order; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected FSettingsMyDocumentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, Guideline marginLeft, Guideline marginRight,
      TextView vBackSide, TextView vDescription, DisclaimerView vDisclaimerView,
      TextView vFrontSide, Button vReplace, TextView vTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.vBackSide = vBackSide;
    this.vDescription = vDescription;
    this.vDisclaimerView = vDisclaimerView;
    this.vFrontSide = vFrontSide;
    this.vReplace = vReplace;
    this.vTittle = vTittle;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and when the views are
   * refreshed; null is allowed.
   */
  public abstract void setState(@Nullable FMyDocumentView.State state);

  @Nullable
  public FMyDocumentView.State getState() {
    return mState;
  }

  public abstract void setDocument(@Nullable FMyDocumentView.Document document);

  @Nullable
  public FMyDocumentView.Document getDocument() {
    return mDocument;
  }

  @NonNull
  public static FSettingsMyDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root receives the view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsMyDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout f_settings_my_document_view selects which binding inflateInternal creates.
    return ViewDataBinding.<FSettingsMyDocumentViewBinding>inflateInternal(inflater, R.layout.f_settings_my_document_view, root, attachToRoot, component);
  }

  @NonNull
  public static FSettingsMyDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSettingsMyDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FSettingsMyDocumentViewBinding>inflateInternal(inflater, R.layout.f_settings_my_document_view, null, false, component);
  }

  public static FSettingsMyDocumentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSettingsMyDocumentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind creates for this layout id, so view must be the
    // root of f_settings_my_document_view.
    return (FSettingsMyDocumentViewBinding)bind(component, view, R.layout.f_settings_my_document_view);
  }
}
