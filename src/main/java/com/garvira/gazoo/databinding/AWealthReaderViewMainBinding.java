/*
 * View binding for the a_wealth_reader_view_main layout, whose root is a ViewFlipper containing an
 * alert view, back and close images and a constraint layout. inflate always inflates unattached
 * and adds the root itself on request, so bind always receives the ViewFlipper root. bind looks up
 * the four required children in a fixed order and throws a NullPointerException naming the first
 * id that is absent. The root is exposed both through getRoot and as container.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.widgets.AlertView;

public final class AWealthReaderViewMainBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final ImageView anotherServicesImgBack;

  @NonNull
  public final ImageView anotherServicesImgClose;

  @NonNull
  public final ConstraintLayout constraintMainWealthReader;

  /**
   * Same object as rootView, cast once in bind.
   */
  @NonNull
  public final ViewFlipper container;

  private AWealthReaderViewMainBinding(@NonNull ViewFlipper rootView,
      @NonNull AlertView alertView, @NonNull ImageView anotherServicesImgBack,
      @NonNull ImageView anotherServicesImgClose,
      @NonNull ConstraintLayout constraintMainWealthReader, @NonNull ViewFlipper container) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.anotherServicesImgBack = anotherServicesImgBack;
    this.anotherServicesImgClose = anotherServicesImgClose;
    this.constraintMainWealthReader = constraintMainWealthReader;
    this.container = container;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static AWealthReaderViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWealthReaderViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached and add below, so bind sees the layout root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.a_wealth_reader_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWealthReaderViewMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing, the first one here is the
      // one reported.
      id = R.id.alertView;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.anotherServicesImgBack;
      ImageView anotherServicesImgBack = ViewBindings.findChildViewById(rootView, id);
      if (anotherServicesImgBack == null) {
        break missingId;
      }

      id = R.id.anotherServicesImgClose;
      ImageView anotherServicesImgClose = ViewBindings.findChildViewById(rootView, id);
      if (anotherServicesImgClose == null) {
        break missingId;
      }

      id = R.id.constraint_main_wealth_reader;
      ConstraintLayout constraintMainWealthReader = ViewBindings.findChildViewById(rootView, id);
      if (constraintMainWealthReader == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a ViewFlipper or a ClassCastException
      // follows.
      ViewFlipper container = (ViewFlipper) rootView;

      return new AWealthReaderViewMainBinding((ViewFlipper) rootView, alertView,
          anotherServicesImgBack, anotherServicesImgClose, constraintMainWealthReader, container);
    }
    // Turns the numeric id left in id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
