/*
 * View binding, not data binding, for the a_marketplace_smart_green layout. It looks up five views
 * under a LinearLayout root and keeps them in final fields. inflate creates the root and passes it
 * to bind. bind finds three frames and two included sub-layouts, and wraps each included root in
 * its own binding class. If any expected view is absent, bind throws instead of returning a
 * partial binding.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class AMarketplaceSmartGreenBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final FrameLayout frameSuccessSmartGreen;

  @NonNull
  public final FrameLayout frameTermConditionsSmartGreen;

  /**
   * A binding over the included success layout rather than a raw View, so that layout's children
   * are reachable through it.
   */
  @NonNull
  public final ViewSuccessSmartGreenBinding includeViewSuccessSmartGreen;

  @NonNull
  public final ViewTermConditionsSmartGreenBinding includeViewTermConditionsSmart;

  private AMarketplaceSmartGreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLoading, @NonNull FrameLayout frameSuccessSmartGreen,
      @NonNull FrameLayout frameTermConditionsSmartGreen,
      @NonNull ViewSuccessSmartGreenBinding includeViewSuccessSmartGreen,
      @NonNull ViewTermConditionsSmartGreenBinding includeViewTermConditionsSmart) {
    this.rootView = rootView;
    this.frameLoading = frameLoading;
    this.frameSuccessSmartGreen = frameSuccessSmartGreen;
    this.frameTermConditionsSmartGreen = frameTermConditionsSmartGreen;
    this.includeViewSuccessSmartGreen = includeViewSuccessSmartGreen;
    this.includeViewTermConditionsSmart = includeViewTermConditionsSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMarketplaceSmartGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMarketplaceSmartGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent,
    // which is what bind needs. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.a_marketplace_smart_green, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMarketplaceSmartGreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The only way to reach the throw below is to leave this block early. A full set of views
    // returns from inside it.
    missingId: {
      id = R.id.frameLoading;
      // Returns null if no child subtree of rootView holds the id. The result type is inferred
      // from the variable, so a view of another class fails the cast here.
      FrameLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.frameSuccessSmartGreen;
      FrameLayout frameSuccessSmartGreen = ViewBindings.findChildViewById(rootView, id);
      if (frameSuccessSmartGreen == null) {
        break missingId;
      }

      id = R.id.frameTermConditionsSmartGreen;
      FrameLayout frameTermConditionsSmartGreen = ViewBindings.findChildViewById(rootView, id);
      if (frameTermConditionsSmartGreen == null) {
        break missingId;
      }

      id = R.id.includeViewSuccessSmartGreen;
      View includeViewSuccessSmartGreen = ViewBindings.findChildViewById(rootView, id);
      if (includeViewSuccessSmartGreen == null) {
        break missingId;
      }
      // Each included root is bound as soon as it is found, before the next include is looked up.
      ViewSuccessSmartGreenBinding binding_includeViewSuccessSmartGreen = ViewSuccessSmartGreenBinding.bind(includeViewSuccessSmartGreen);

      id = R.id.includeViewTermConditionsSmart;
      View includeViewTermConditionsSmart = ViewBindings.findChildViewById(rootView, id);
      if (includeViewTermConditionsSmart == null) {
        break missingId;
      }
      ViewTermConditionsSmartGreenBinding binding_includeViewTermConditionsSmart = ViewTermConditionsSmartGreenBinding.bind(includeViewTermConditionsSmart);

      // Reached only when all five views were found. The cast requires the root to be a
      // LinearLayout.
      return new AMarketplaceSmartGreenBinding((LinearLayout) rootView, frameLoading,
          frameSuccessSmartGreen, frameTermConditionsSmartGreen,
          binding_includeViewSuccessSmartGreen, binding_includeViewTermConditionsSmart);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers must catch that type to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
