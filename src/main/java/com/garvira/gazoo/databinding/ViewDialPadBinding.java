/*
 * Wraps an inflated view_dial_pad layout whose root is a ConstraintLayout, giving typed access to
 * its image, text and spacer views and its vN button views. inflate creates the hierarchy and
 * passes it to bind. bind resolves every child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception with that view's resource name. Only bind calls the
 * private constructor, so an instance holds non-null references to all of these views.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewDialPadBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child fields, it is not looked up but cast from the view given
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * The four space fields are typed as plain View, so bind accepts any view class carrying those
   * ids.
   */
  @NonNull
  public final View spaceN0toFingerprintText;

  @NonNull
  public final View spaceN2toN5;

  @NonNull
  public final View spaceN5toN8;

  @NonNull
  public final View spaceN8toN0;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button vN0;

  @NonNull
  public final Button vN1;

  @NonNull
  public final Button vN10;

  /**
   * The only vN field typed ImageButton. ImageButton extends ImageView, not Button, so code that
   * treats the vN fields alike must handle this one separately.
   */
  @NonNull
  public final ImageButton vN11;

  @NonNull
  public final Button vN2;

  @NonNull
  public final Button vN3;

  @NonNull
  public final Button vN4;

  @NonNull
  public final Button vN5;

  @NonNull
  public final Button vN6;

  @NonNull
  public final Button vN7;

  @NonNull
  public final Button vN8;

  @NonNull
  public final Button vN9;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ViewDialPadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull View spaceN0toFingerprintText, @NonNull View spaceN2toN5, @NonNull View spaceN5toN8,
      @NonNull View spaceN8toN0, @NonNull TextView textView, @NonNull Button vN0,
      @NonNull Button vN1, @NonNull Button vN10, @NonNull ImageButton vN11, @NonNull Button vN2,
      @NonNull Button vN3, @NonNull Button vN4, @NonNull Button vN5, @NonNull Button vN6,
      @NonNull Button vN7, @NonNull Button vN8, @NonNull Button vN9) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.spaceN0toFingerprintText = spaceN0toFingerprintText;
    this.spaceN2toN5 = spaceN2toN5;
    this.spaceN5toN8 = spaceN5toN8;
    this.spaceN8toN0 = spaceN8toN0;
    this.textView = textView;
    this.vN0 = vN0;
    this.vN1 = vN1;
    this.vN10 = vN10;
    this.vN11 = vN11;
    this.vN2 = vN2;
    this.vN3 = vN3;
    this.vN4 = vN4;
    this.vN5 = vN5;
    this.vN6 = vN6;
    this.vN7 = vN7;
    this.vN8 = vN8;
    this.vN9 = vN9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the view; addView below
    // does that. As a result, attachToParent true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialPadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw. Reaching the return inside means every
    // lookup succeeded.
    missingId: {
      // Assigning id before each lookup keeps it naming the view being searched for when a break
      // happens.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.spaceN0toFingerprintText;
      View spaceN0toFingerprintText = ViewBindings.findChildViewById(rootView, id);
      if (spaceN0toFingerprintText == null) {
        break missingId;
      }

      id = R.id.spaceN2toN5;
      View spaceN2toN5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceN2toN5 == null) {
        break missingId;
      }

      id = R.id.spaceN5toN8;
      View spaceN5toN8 = ViewBindings.findChildViewById(rootView, id);
      if (spaceN5toN8 == null) {
        break missingId;
      }

      id = R.id.spaceN8toN0;
      View spaceN8toN0 = ViewBindings.findChildViewById(rootView, id);
      if (spaceN8toN0 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The vN lookups run in the order vN0, vN1, vN10, vN11, then vN2 to vN9. When several are
      // missing, the exception names the first in this order, for example vN10 before vN2.
      id = R.id.vN0;
      Button vN0 = ViewBindings.findChildViewById(rootView, id);
      if (vN0 == null) {
        break missingId;
      }

      id = R.id.vN1;
      Button vN1 = ViewBindings.findChildViewById(rootView, id);
      if (vN1 == null) {
        break missingId;
      }

      id = R.id.vN10;
      Button vN10 = ViewBindings.findChildViewById(rootView, id);
      if (vN10 == null) {
        break missingId;
      }

      id = R.id.vN11;
      ImageButton vN11 = ViewBindings.findChildViewById(rootView, id);
      if (vN11 == null) {
        break missingId;
      }

      id = R.id.vN2;
      Button vN2 = ViewBindings.findChildViewById(rootView, id);
      if (vN2 == null) {
        break missingId;
      }

      id = R.id.vN3;
      Button vN3 = ViewBindings.findChildViewById(rootView, id);
      if (vN3 == null) {
        break missingId;
      }

      id = R.id.vN4;
      Button vN4 = ViewBindings.findChildViewById(rootView, id);
      if (vN4 == null) {
        break missingId;
      }

      id = R.id.vN5;
      Button vN5 = ViewBindings.findChildViewById(rootView, id);
      if (vN5 == null) {
        break missingId;
      }

      id = R.id.vN6;
      Button vN6 = ViewBindings.findChildViewById(rootView, id);
      if (vN6 == null) {
        break missingId;
      }

      id = R.id.vN7;
      Button vN7 = ViewBindings.findChildViewById(rootView, id);
      if (vN7 == null) {
        break missingId;
      }

      id = R.id.vN8;
      Button vN8 = ViewBindings.findChildViewById(rootView, id);
      if (vN8 == null) {
        break missingId;
      }

      id = R.id.vN9;
      Button vN9 = ViewBindings.findChildViewById(rootView, id);
      if (vN9 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the given root is another type,
      // even after all children were found.
      return new ViewDialPadBinding((ConstraintLayout) rootView, imageView6,
          spaceN0toFingerprintText, spaceN2toN5, spaceN5toN8, spaceN8toN0, textView, vN0, vN1, vN10,
          vN11, vN2, vN3, vN4, vN5, vN6, vN7, vN8, vN9);
    }
    // getResourceName gives the full resource name of the last id tried, and that name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
