/*
 * Exposes the views of the f_statement_success_cancel layout as typed fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding. The concrete subclass then
 * resolves the views and supplies them through the protected constructor.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.R;

public abstract class FStatementSuccessCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTittleMessage;

  /**
   * The five view references arrive already resolved by the subclass and are stored once; being
   * final, they stay fixed for the life of the binding. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields it must track.
   */
  protected FStatementSuccessCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, FrameLayout frameLoading, TextView tvMessage, TextView tvTitle,
      TextView tvTittleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.frameLoading = frameLoading;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTittleMessage = tvTittleMessage;
  }

  @NonNull
  public static FStatementSuccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementSuccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree is not added to root, but root still supplies
    // layout parameters for the top view.
    return ViewDataBinding.<FStatementSuccessCancelBinding>inflateInternal(inflater, R.layout.f_statement_success_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FStatementSuccessCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FStatementSuccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater builds no layout parameters for the top view, so the caller
    // must add the returned root to a parent itself.
    return ViewDataBinding.<FStatementSuccessCancelBinding>inflateInternal(inflater, R.layout.f_statement_success_cancel, null, false, component);
  }

  public static FStatementSuccessCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FStatementSuccessCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup check the view against f_statement_success_cancel; the cast
    // assumes the view came from that layout.
    return (FStatementSuccessCancelBinding)bind(component, view, R.layout.f_statement_success_cancel);
  }
}
