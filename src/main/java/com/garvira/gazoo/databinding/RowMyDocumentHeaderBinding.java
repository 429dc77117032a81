/*
 * Holds the single header text view of row_my_document_header and supplies static factories that
 * either inflate that layout or wrap an existing view from it. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with the layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for row_my_document_header; the layout declares no variables.
 */
public abstract class RowMyDocumentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * The header view has been located by the subclass before this runs, and it is never reassigned.
   */
  protected RowMyDocumentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static RowMyDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyDocumentHeaderBinding>inflateInternal(inflater, R.layout.row_my_document_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyDocumentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater gives the root no container layout parameters, and the caller
    // must add it.
    return ViewDataBinding.<RowMyDocumentHeaderBinding>inflateInternal(inflater, R.layout.row_my_document_header, null, false, component);
  }

  public static RowMyDocumentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyDocumentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as row_my_document_header and casts the result to this type.
    return (RowMyDocumentHeaderBinding)bind(component, view, R.layout.row_my_document_header);
  }
}
