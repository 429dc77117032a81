/*
 * Binds the f_wealth_reader_view_main layout, whose root is a ViewFlipper holding an AlertView and
 * a WebView. bind looks up those two children by id and reuses the root itself as the container
 * field. It then builds the instance, or throws NullPointerException naming the first child it
 * could not find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public final class FWealthReaderViewMainBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind passes the root for both.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AlertView alertView;

  /**
   * Not looked up by id: bind casts the root to ViewFlipper and stores it here, so the layout root
   * must be a ViewFlipper.
   */
  @NonNull
  public final ViewFlipper container;

  @NonNull
  public final WebView myWebView;

  private FWealthReaderViewMainBinding(@NonNull ViewFlipper rootView,
      @NonNull AlertView alertView, @NonNull ViewFlipper container, @NonNull WebView myWebView) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.container = container;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FWealthReaderViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWealthReaderViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_wealth_reader_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWealthReaderViewMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alertView;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      // No lookup and no break here. id keeps the alertView value until it is reassigned for
      // myWebView, so a failure can only report alertView or myWebView.
      ViewFlipper container = (ViewFlipper) rootView;

      id = R.id.myWebView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The root is passed twice, once as
      // rootView and once as container.
      return new FWealthReaderViewMainBinding((ViewFlipper) rootView, alertView, container,
          myWebView);
    }
    // id holds the last id that was assigned, which is the one that failed, and the message shows
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
