/*
 * Plain view binding for dialog_confirmation with no bindable data. It finds the card root, the
 * two buttons and the question text once and keeps them in final fields. The three-argument
 * inflate inflates without attaching, adds the root to the parent itself when asked, and then
 * hands the view to bind. bind looks up each required child by id and throws as soon as one is
 * absent.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * Refers to the same object as vConfirmationDialog, since bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView vConfirmationDialog;

  @NonNull
  public final Button vNegativeButton;

  @NonNull
  public final Button vPositiveButton;

  @NonNull
  public final TextView vQuestion;

  private DialogConfirmationBinding(@NonNull CardView rootView,
      @NonNull CardView vConfirmationDialog, @NonNull Button vNegativeButton,
      @NonNull Button vPositiveButton, @NonNull TextView vQuestion) {
    this.rootView = rootView;
    this.vConfirmationDialog = vConfirmationDialog;
    this.vNegativeButton = vNegativeButton;
    this.vPositiveButton = vPositiveButton;
    this.vQuestion = vQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the inflated card rather than the
    // parent, so bind receives the card. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing child breaks out while id still holds the id that failed, so the
    // code after the block can name it in the message.
    missingId: {
      // Throws ClassCastException if the root is not a CardView.
      CardView vConfirmationDialog = (CardView) rootView;

      id = R.id.vNegativeButton;
      Button vNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (vNegativeButton == null) {
        break missingId;
      }

      id = R.id.vPositiveButton;
      Button vPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (vPositiveButton == null) {
        break missingId;
      }

      id = R.id.vQuestion;
      TextView vQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vQuestion == null) {
        break missingId;
      }

      return new DialogConfirmationBinding((CardView) rootView, vConfirmationDialog,
          vNegativeButton, vPositiveButton, vQuestion);
    }
    // Reached only through a break. getResourceName converts the failed id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
