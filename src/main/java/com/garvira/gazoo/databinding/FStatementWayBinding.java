/*
 * Gives typed access to the four views of the f_statement_way layout, a title, two message texts
 * and a finish button, and creates bindings for it. The inflate and bind overloads that omit a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads pass R.layout.f_statement_way to ViewDataBinding. The subclass locates the views
 * and passes them to the protected constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class FStatementWayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTittleMessage;

  /**
   * Stores the views handed over by the subclass; they are final, so a binding always points at
   * the same view objects. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FStatementWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, TextView tvMessage, TextView tvTitle, TextView tvTittleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTittleMessage = tvTittleMessage;
  }

  @NonNull
  public static FStatementWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new tree detached while still using root for the top view's
    // layout parameters.
    return ViewDataBinding.<FStatementWayBinding>inflateInternal(inflater, R.layout.f_statement_way, root, attachToRoot, component);
  }

  @NonNull
  public static FStatementWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout parameters from inflation and must be
    // attached by the caller.
    return ViewDataBinding.<FStatementWayBinding>inflateInternal(inflater, R.layout.f_statement_way, null, false, component);
  }

  public static FStatementWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FStatementWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless view was inflated from f_statement_way; the layout id tells the lookup
    // which layout to expect.
    return (FStatementWayBinding)bind(component, view, R.layout.f_statement_way);
  }
}
