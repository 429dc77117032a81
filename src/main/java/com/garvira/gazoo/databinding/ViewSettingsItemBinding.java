/*
 * Holds direct references to the views of the view_settings_item layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child by id. It either returns a binding holding all of them or throws, naming the
 * first id it could not find. Instances share no state; each binding wraps only the tree it was
 * built from.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vItemHighlight;

  @NonNull
  public final ImageView vItemIcon;

  @NonNull
  public final Switch vItemSwitch;

  @NonNull
  public final TextView vItemText;

  /**
   * Same object as rootView: bind assigns the root view itself here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout vSettingsItemView;

  private ViewSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vItemHighlight, @NonNull ImageView vItemIcon, @NonNull Switch vItemSwitch,
      @NonNull TextView vItemText, @NonNull ConstraintLayout vSettingsItemView) {
    this.rootView = rootView;
    this.vItemHighlight = vItemHighlight;
    this.vItemIcon = vItemIcon;
    this.vItemSwitch = vItemSwitch;
    this.vItemText = vItemText;
    this.vSettingsItemView = vSettingsItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the addView below does the attaching; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vItemHighlight;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView vItemHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vItemHighlight == null) {
        break missingId;
      }

      id = R.id.vItemIcon;
      ImageView vItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (vItemIcon == null) {
        break missingId;
      }

      id = R.id.vItemSwitch;
      Switch vItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vItemSwitch == null) {
        break missingId;
      }

      id = R.id.vItemText;
      TextView vItemText = ViewBindings.findChildViewById(rootView, id);
      if (vItemText == null) {
        break missingId;
      }

      // The root needs no lookup, but the cast throws ClassCastException if bind is handed a view
      // that is not a ConstraintLayout.
      ConstraintLayout vSettingsItemView = (ConstraintLayout) rootView;

      return new ViewSettingsItemBinding((ConstraintLayout) rootView, vItemHighlight, vItemIcon,
          vItemSwitch, vItemText, vSettingsItemView);
    }
    // Reached only through a break, so id holds the first absent id in lookup order; if both
    // vItemIcon and vItemText are absent, vItemIcon is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
