/*
 * Data-binding handle on the a_options_filterable layout, holding a cancel text view, a divider, a
 * search field and a results RecyclerView. The inflate and bind overloads without a component add
 * the library's default one and delegate to the deprecated variants. Those variants give
 * R.layout.a_options_filterable to ViewDataBinding, and AOptionsFilterableBindingImpl supplies the
 * views.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.gazoo.R;

public abstract class AOptionsFilterableBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final AppCompatEditText searchBar;

  /**
   * The parameters run cancel, divider, results list, search field. This differs from the slot
   * order the subclass reads them in.
   */
  protected AOptionsFilterableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, View divider, RecyclerView resultsRecyclerView,
      AppCompatEditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.divider = divider;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchBar = searchBar;
  }

  @NonNull
  public static AOptionsFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters, and attachToParent decides whether the
    // root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOptionsFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the library's binding for this layout, typed as this class.
    return ViewDataBinding.<AOptionsFilterableBinding>inflateInternal(inflater, R.layout.a_options_filterable, parent, attachToParent, component);
  }

  @NonNull
  public static AOptionsFilterableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOptionsFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AOptionsFilterableBinding>inflateInternal(inflater, R.layout.a_options_filterable, null, false, component);
  }

  @NonNull
  public static AOptionsFilterableBinding bind(@NonNull View view) {
    // Wraps an already inflated a_options_filterable root rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AOptionsFilterableBinding bind(@NonNull View view, @Nullable Object component) {
    return (AOptionsFilterableBinding)bind(component, view, R.layout.a_options_filterable);
  }
}
