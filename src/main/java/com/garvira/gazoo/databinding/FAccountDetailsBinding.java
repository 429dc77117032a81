/*
 * Holds typed references to the views of the f_account_details layout, whose root is a
 * NestedScrollView. inflate creates the layout and hands the root to bind. bind looks up each
 * required child by id and fails with the missing view's resource name if any lookup returns null.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView vGeneralConditions;

  @NonNull
  public final View vGeneralConditionsDivider;

  @NonNull
  public final TextView vRequestCancellation;

  @NonNull
  public final TextView vRequestWithdrawal;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FAccountDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView vGeneralConditions, @NonNull View vGeneralConditionsDivider,
      @NonNull TextView vRequestCancellation, @NonNull TextView vRequestWithdrawal) {
    this.rootView = rootView;
    this.vGeneralConditions = vGeneralConditions;
    this.vGeneralConditionsDivider = vGeneralConditionsDivider;
    this.vRequestCancellation = vRequestCancellation;
    this.vRequestWithdrawal = vRequestWithdrawal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the layout is inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterward, so bind receives the layout's own
    // root. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.f_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of the labelled
    // block, so id names the first view that is missing.
    missingId: {
      id = R.id.vGeneralConditions;
      TextView vGeneralConditions = ViewBindings.findChildViewById(rootView, id);
      if (vGeneralConditions == null) {
        break missingId;
      }

      id = R.id.vGeneralConditionsDivider;
      View vGeneralConditionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vGeneralConditionsDivider == null) {
        break missingId;
      }

      id = R.id.vRequestCancellation;
      TextView vRequestCancellation = ViewBindings.findChildViewById(rootView, id);
      if (vRequestCancellation == null) {
        break missingId;
      }

      id = R.id.vRequestWithdrawal;
      TextView vRequestWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (vRequestWithdrawal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FAccountDetailsBinding((NestedScrollView) rootView, vGeneralConditions,
          vGeneralConditionsDivider, vRequestCancellation, vRequestWithdrawal);
    }
    // Reached only through a break. For example, if vGeneralConditions exists but
    // vGeneralConditionsDivider does not, id holds R.id.vGeneralConditionsDivider and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
