/*
 * Exposes the row_document layout's plain background View, its name TextView and its RadioButton
 * as typed fields. The binding is created by inflating the layout or by binding an inflated root.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand R.layout.row_document to inflateInternal or the base class bind. The
 * subclass gives the located views to the protected constructor, which stores each one once.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_document; the layout declares no variables.
 */
public abstract class RowDocumentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final RadioButton selection;

  /**
   * background is typed as a plain View, so callers get only View methods on it. The arguments
   * arrive in field order.
   */
  protected RowDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView documentName, RadioButton selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.documentName = documentName;
    this.selection = selection;
  }

  /**
   * A parent supplies layout parameters, and attachToRoot true adds the row to that parent.
   */
  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDocumentBinding>inflateInternal(inflater, R.layout.row_document, root, attachToRoot, component);
  }

  /**
   * No parent, no attachment and no parent layout parameters on the returned root.
   */
  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDocumentBinding>inflateInternal(inflater, R.layout.row_document, null, false, component);
  }

  /**
   * Only a root inflated from row_document fits, since the lookup is keyed by that layout id.
   */
  public static RowDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDocumentBinding)bind(component, view, R.layout.row_document);
  }
}
