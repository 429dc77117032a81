/*
 * Inflates or attaches dialog_linked_accounts_info and returns a binding that exposes no child
 * views, so callers reach the content only through getRoot. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated ones. Those pass the
 * layout id to ViewDataBinding for inflation or binding.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

/**
 * Data binding base for dialog_linked_accounts_info; an information sheet with no views looked up;
 * the layout declares no variables.
 */
public abstract class DialogLinkedAccountsInfoBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The subclass passes 0 for the local field count because it
   * observes nothing.
   */
  protected DialogLinkedAccountsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLinkedAccountsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload and the deprecated one inflate alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkedAccountsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogLinkedAccountsInfoBinding>inflateInternal(inflater, R.layout.dialog_linked_accounts_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkedAccountsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkedAccountsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return ViewDataBinding.<DialogLinkedAccountsInfoBinding>inflateInternal(inflater, R.layout.dialog_linked_accounts_info, null, false, component);
  }

  public static DialogLinkedAccountsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkedAccountsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_linked_accounts_info, the layout id passed to
    // ViewDataBinding.bind.
    return (DialogLinkedAccountsInfoBinding)bind(component, view, R.layout.dialog_linked_accounts_info);
  }
}
