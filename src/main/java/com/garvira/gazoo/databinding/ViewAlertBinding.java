/*
 * Finds the four child views of the alert layout and holds them together with the view they were
 * found under. inflate adds the layout's children straight into the given parent and then binds
 * that parent, so getRoot returns the parent itself. bind can also be used on its own with any
 * view that already holds the four ids. A missing id stops binding with an exception that names
 * that id.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

/**
 * View binding for view_alert, a merge layout inflated into its AlertView parent.
 */
public final class ViewAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewAlertClose;

  @NonNull
  public final TextView viewAlertDescription;

  @NonNull
  public final ImageView viewAlertIcon;

  @NonNull
  public final TextView viewAlertTitle;

  private ViewAlertBinding(@NonNull View rootView, @NonNull ImageView viewAlertClose,
      @NonNull TextView viewAlertDescription, @NonNull ImageView viewAlertIcon,
      @NonNull TextView viewAlertTitle) {
    this.rootView = rootView;
    this.viewAlertClose = viewAlertClose;
    this.viewAlertDescription = viewAlertDescription;
    this.viewAlertIcon = viewAlertIcon;
    this.viewAlertTitle = viewAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's children have nowhere else to go; a null parent
    // fails here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.viewAlertClose;
      ImageView viewAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertClose == null) {
        break missingId;
      }

      id = R.id.viewAlertDescription;
      TextView viewAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertDescription == null) {
        break missingId;
      }

      id = R.id.viewAlertIcon;
      ImageView viewAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertIcon == null) {
        break missingId;
      }

      id = R.id.viewAlertTitle;
      TextView viewAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertTitle == null) {
        break missingId;
      }

      return new ViewAlertBinding(rootView, viewAlertClose, viewAlertDescription, viewAlertIcon,
          viewAlertTitle);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
