/*
 * Wraps the row_other_product layout and gives typed access to its LinearLayout root and six child
 * views. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order. It either returns a binding that holds all six or throws, naming the
 * first id it could not find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class RowOtherProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSeeMovements;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvIbanCode;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvSeeDetailsAccount;

  private RowOtherProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSeeMovements, @NonNull TextView tvBalance,
      @NonNull TextView tvCurrency, @NonNull TextView tvIbanCode, @NonNull TextView tvNameProduct,
      @NonNull TextView tvSeeDetailsAccount) {
    this.rootView = rootView;
    this.btnSeeMovements = btnSeeMovements;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvIbanCode = tvIbanCode;
    this.tvNameProduct = tvNameProduct;
    this.tvSeeDetailsAccount = tvSeeDetailsAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtherProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtherProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.row_other_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id set
    // to the view that was missing. For example, a layout without tvCurrency breaks after the
    // third lookup, and the message below names R.id.tvCurrency.
    missingId: {
      id = R.id.btnSeeMovements;
      LinearLayout btnSeeMovements = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMovements == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvIbanCode;
      TextView tvIbanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanCode == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      TextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvSeeDetailsAccount;
      TextView tvSeeDetailsAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetailsAccount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new RowOtherProductBinding((LinearLayout) rootView, btnSeeMovements, tvBalance,
          tvCurrency, tvIbanCode, tvNameProduct, tvSeeDetailsAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
