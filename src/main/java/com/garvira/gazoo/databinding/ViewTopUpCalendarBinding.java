/*
 * Holds references to the views of the view_top_up_calendar layout. Its ConstraintLayout root
 * contains a CalendarView, image views, linear layouts and text views. The inflate overloads
 * create that tree and pass it to bind. bind resolves seventeen children by id, in field-name
 * order rather than layout position, and adds the root itself as vTopUpCalendar. A binding exists
 * only if every lookup succeeds; otherwise bind throws with the name of the first absent id.
 * Callers read the public final fields directly; the class keeps no other state.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewTopUpCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView vCalendar;

  @NonNull
  public final LinearLayout vDaysHeader;

  @NonNull
  public final TextView vFRI;

  @NonNull
  public final TextView vMON;

  @NonNull
  public final TextView vMonthLabel;

  @NonNull
  public final ImageView vMonthMinus;

  @NonNull
  public final LinearLayout vMonthPicker;

  @NonNull
  public final ImageView vMonthPlus;

  @NonNull
  public final TextView vSAT;

  @NonNull
  public final TextView vSUN;

  @NonNull
  public final TextView vTHU;

  @NonNull
  public final TextView vTUE;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout vTopUpCalendar;

  @NonNull
  public final TextView vWED;

  @NonNull
  public final TextView vYearLabel;

  @NonNull
  public final ImageView vYearMinus;

  @NonNull
  public final LinearLayout vYearPicker;

  @NonNull
  public final ImageView vYearPlus;

  /**
   * Eighteen view parameters follow the root. The argument order in bind must match this list
   * exactly, since many neighbours share a type and a swap would still compile.
   */
  private ViewTopUpCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView vCalendar, @NonNull LinearLayout vDaysHeader, @NonNull TextView vFRI,
      @NonNull TextView vMON, @NonNull TextView vMonthLabel, @NonNull ImageView vMonthMinus,
      @NonNull LinearLayout vMonthPicker, @NonNull ImageView vMonthPlus, @NonNull TextView vSAT,
      @NonNull TextView vSUN, @NonNull TextView vTHU, @NonNull TextView vTUE,
      @NonNull ConstraintLayout vTopUpCalendar, @NonNull TextView vWED,
      @NonNull TextView vYearLabel, @NonNull ImageView vYearMinus,
      @NonNull LinearLayout vYearPicker, @NonNull ImageView vYearPlus) {
    this.rootView = rootView;
    this.vCalendar = vCalendar;
    this.vDaysHeader = vDaysHeader;
    this.vFRI = vFRI;
    this.vMON = vMON;
    this.vMonthLabel = vMonthLabel;
    this.vMonthMinus = vMonthMinus;
    this.vMonthPicker = vMonthPicker;
    this.vMonthPlus = vMonthPlus;
    this.vSAT = vSAT;
    this.vSUN = vSUN;
    this.vTHU = vTHU;
    this.vTUE = vTUE;
    this.vTopUpCalendar = vTopUpCalendar;
    this.vWED = vWED;
    this.vYearLabel = vYearLabel;
    this.vYearMinus = vYearMinus;
    this.vYearPicker = vYearPicker;
    this.vYearPlus = vYearPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopUpCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopUpCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent, if any, just supplies layout parameters, and addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_top_up_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopUpCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vCalendar;
      // A failed lookup breaks out before any later id is tried, so one call reports at most one
      // absent view.
      CalendarView vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      id = R.id.vDaysHeader;
      LinearLayout vDaysHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDaysHeader == null) {
        break missingId;
      }

      id = R.id.vFRI;
      TextView vFRI = ViewBindings.findChildViewById(rootView, id);
      if (vFRI == null) {
        break missingId;
      }

      id = R.id.vMON;
      TextView vMON = ViewBindings.findChildViewById(rootView, id);
      if (vMON == null) {
        break missingId;
      }

      id = R.id.vMonthLabel;
      TextView vMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (vMonthLabel == null) {
        break missingId;
      }

      id = R.id.vMonthMinus;
      ImageView vMonthMinus = ViewBindings.findChildViewById(rootView, id);
      if (vMonthMinus == null) {
        break missingId;
      }

      id = R.id.vMonthPicker;
      LinearLayout vMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (vMonthPicker == null) {
        break missingId;
      }

      id = R.id.vMonthPlus;
      ImageView vMonthPlus = ViewBindings.findChildViewById(rootView, id);
      if (vMonthPlus == null) {
        break missingId;
      }

      id = R.id.vSAT;
      TextView vSAT = ViewBindings.findChildViewById(rootView, id);
      if (vSAT == null) {
        break missingId;
      }

      id = R.id.vSUN;
      TextView vSUN = ViewBindings.findChildViewById(rootView, id);
      if (vSUN == null) {
        break missingId;
      }

      id = R.id.vTHU;
      TextView vTHU = ViewBindings.findChildViewById(rootView, id);
      if (vTHU == null) {
        break missingId;
      }

      id = R.id.vTUE;
      TextView vTUE = ViewBindings.findChildViewById(rootView, id);
      if (vTUE == null) {
        break missingId;
      }

      // Assigned between lookups without a null check because it is the root itself; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vTopUpCalendar = (ConstraintLayout) rootView;

      id = R.id.vWED;
      TextView vWED = ViewBindings.findChildViewById(rootView, id);
      if (vWED == null) {
        break missingId;
      }

      id = R.id.vYearLabel;
      TextView vYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (vYearLabel == null) {
        break missingId;
      }

      id = R.id.vYearMinus;
      ImageView vYearMinus = ViewBindings.findChildViewById(rootView, id);
      if (vYearMinus == null) {
        break missingId;
      }

      id = R.id.vYearPicker;
      LinearLayout vYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (vYearPicker == null) {
        break missingId;
      }

      id = R.id.vYearPlus;
      ImageView vYearPlus = ViewBindings.findChildViewById(rootView, id);
      if (vYearPlus == null) {
        break missingId;
      }

      // The same root goes in twice, once as rootView and once as vTopUpCalendar.
      return new ViewTopUpCalendarBinding((ConstraintLayout) rootView, vCalendar, vDaysHeader, vFRI,
          vMON, vMonthLabel, vMonthMinus, vMonthPicker, vMonthPlus, vSAT, vSUN, vTHU, vTUE,
          vTopUpCalendar, vWED, vYearLabel, vYearMinus, vYearPicker, vYearPlus);
    }
    // Example: if vMonthPlus and vYearPlus are both absent, bind stops at vMonthPlus, the eighth
    // lookup, and reports its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
