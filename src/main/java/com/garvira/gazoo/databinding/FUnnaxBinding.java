/*
 * Wraps the f_unnax layout, whose only required child is a WebView, in a typed view-binding
 * handle. inflate creates the layout detached and adds it to the parent only when asked. bind then
 * resolves the WebView by id and throws a NullPointerException naming the id if the WebView is not
 * there.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class FUnnaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView unnaxWebView;

  private FUnnaxBinding(@NonNull ConstraintLayout rootView, @NonNull WebView unnaxWebView) {
    this.rootView = rootView;
    this.unnaxWebView = unnaxWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FUnnaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FUnnaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching false makes the returned view the layout root that bind expects, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.f_unnax, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FUnnaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unnaxWebView;
      WebView unnaxWebView = ViewBindings.findChildViewById(rootView, id);
      if (unnaxWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FUnnaxBinding((ConstraintLayout) rootView, unnaxWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
