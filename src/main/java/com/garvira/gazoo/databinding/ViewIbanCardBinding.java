/*
 * Binds the view_iban_card layout, whose views are placed directly into a parent that the caller
 * supplies rather than under a root of their own. The views are a background ImageView, four
 * AppCompatTextViews and sixteen Guidelines. By name, the Guidelines form date, date label, name
 * and number sets of top, bottom, start and end. inflate adds the layout's views to the parent and
 * then binds that parent, so the binding's root is the caller's container. bind requires all
 * twenty-one children and throws a NullPointerException naming the first one it cannot find.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ViewIbanCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewCardBackground;

  @NonNull
  public final AppCompatTextView viewCardDate;

  @NonNull
  public final AppCompatTextView viewCardDateLabel;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn; views constrained to it follow its
   * position. These sixteen fields give access to those positioning lines, not to visible content.
   */
  @NonNull
  public final Guideline viewCardGuidelineDateBottom;

  @NonNull
  public final Guideline viewCardGuidelineDateEnd;

  @NonNull
  public final Guideline viewCardGuidelineDateLabelBottom;

  @NonNull
  public final Guideline viewCardGuidelineDateLabelEnd;

  @NonNull
  public final Guideline viewCardGuidelineDateLabelStart;

  @NonNull
  public final Guideline viewCardGuidelineDateLabelTop;

  @NonNull
  public final Guideline viewCardGuidelineDateStart;

  @NonNull
  public final Guideline viewCardGuidelineDateTop;

  @NonNull
  public final Guideline viewCardGuidelineNameBottom;

  @NonNull
  public final Guideline viewCardGuidelineNameEnd;

  @NonNull
  public final Guideline viewCardGuidelineNameStart;

  @NonNull
  public final Guideline viewCardGuidelineNameTop;

  @NonNull
  public final Guideline viewCardGuidelineNumberBottom;

  @NonNull
  public final Guideline viewCardGuidelineNumberEnd;

  @NonNull
  public final Guideline viewCardGuidelineNumberStart;

  @NonNull
  public final Guideline viewCardGuidelineNumberTop;

  @NonNull
  public final AppCompatTextView viewCardName;

  @NonNull
  public final AppCompatTextView viewCardNumber;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ViewIbanCardBinding(@NonNull View rootView, @NonNull ImageView viewCardBackground,
      @NonNull AppCompatTextView viewCardDate, @NonNull AppCompatTextView viewCardDateLabel,
      @NonNull Guideline viewCardGuidelineDateBottom, @NonNull Guideline viewCardGuidelineDateEnd,
      @NonNull Guideline viewCardGuidelineDateLabelBottom,
      @NonNull Guideline viewCardGuidelineDateLabelEnd,
      @NonNull Guideline viewCardGuidelineDateLabelStart,
      @NonNull Guideline viewCardGuidelineDateLabelTop,
      @NonNull Guideline viewCardGuidelineDateStart, @NonNull Guideline viewCardGuidelineDateTop,
      @NonNull Guideline viewCardGuidelineNameBottom, @NonNull Guideline viewCardGuidelineNameEnd,
      @NonNull Guideline viewCardGuidelineNameStart, @NonNull Guideline viewCardGuidelineNameTop,
      @NonNull Guideline viewCardGuidelineNumberBottom,
      @NonNull Guideline viewCardGuidelineNumberEnd,
      @NonNull Guideline viewCardGuidelineNumberStart, @NonNull Guideline viewCardGuidelineNumberTop,
      @NonNull AppCompatTextView viewCardName, @NonNull AppCompatTextView viewCardNumber) {
    this.rootView = rootView;
    this.viewCardBackground = viewCardBackground;
    this.viewCardDate = viewCardDate;
    this.viewCardDateLabel = viewCardDateLabel;
    this.viewCardGuidelineDateBottom = viewCardGuidelineDateBottom;
    this.viewCardGuidelineDateEnd = viewCardGuidelineDateEnd;
    this.viewCardGuidelineDateLabelBottom = viewCardGuidelineDateLabelBottom;
    this.viewCardGuidelineDateLabelEnd = viewCardGuidelineDateLabelEnd;
    this.viewCardGuidelineDateLabelStart = viewCardGuidelineDateLabelStart;
    this.viewCardGuidelineDateLabelTop = viewCardGuidelineDateLabelTop;
    this.viewCardGuidelineDateStart = viewCardGuidelineDateStart;
    this.viewCardGuidelineDateTop = viewCardGuidelineDateTop;
    this.viewCardGuidelineNameBottom = viewCardGuidelineNameBottom;
    this.viewCardGuidelineNameEnd = viewCardGuidelineNameEnd;
    this.viewCardGuidelineNameStart = viewCardGuidelineNameStart;
    this.viewCardGuidelineNameTop = viewCardGuidelineNameTop;
    this.viewCardGuidelineNumberBottom = viewCardGuidelineNumberBottom;
    this.viewCardGuidelineNumberEnd = viewCardGuidelineNumberEnd;
    this.viewCardGuidelineNumberStart = viewCardGuidelineNumberStart;
    this.viewCardGuidelineNumberTop = viewCardGuidelineNumberTop;
    this.viewCardName = viewCardName;
    this.viewCardNumber = viewCardNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent the views were added into, not a view owned by this layout. Removing or
    // reusing the root affects the caller's container and anything else it holds.
    return rootView;
  }

  /**
   * There is no attach flag: the layout's views always become children of parent. A detached copy
   * cannot be made with this class.
   */
  @NonNull
  public static ViewIbanCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast with
    // the argument's name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is dropped because the views
    // are then found through parent.
    inflater.inflate(R.layout.view_iban_card, parent);
    // Binds parent rather than an inflated view, so every lookup searches the whole container.
    return bind(parent);
  }

  /**
   * Accepts any view that holds these IDs below it, such as a container the layout was already
   * inflated into.
   */
  @NonNull
  public static ViewIbanCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups run in alphabetical order of ID name. That order decides which name is reported when
    // several views are missing: if both view_card_background and view_card_number are absent,
    // only view_card_background is named.
    missingId: {
      id = R.id.view_card_background;
      ImageView viewCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCardBackground == null) {
        break missingId;
      }

      id = R.id.view_card_date;
      AppCompatTextView viewCardDate = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDate == null) {
        break missingId;
      }

      id = R.id.view_card_date_label;
      AppCompatTextView viewCardDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDateLabel == null) {
        break missingId;
      }

      // The date guidelines are split by the alphabetical order: bottom and end come first, then
      // the date label set, then start and top.
      id = R.id.view_card_guideline_date_bottom;
      Guideline viewCardGuidelineDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateBottom == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_date_end;
      Guideline viewCardGuidelineDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateEnd == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_date_label_bottom;
      Guideline viewCardGuidelineDateLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateLabelBottom == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_date_label_end;
      Guideline viewCardGuidelineDateLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateLabelEnd == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_date_label_start;
      Guideline viewCardGuidelineDateLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateLabelStart == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_date_label_top;
      Guideline viewCardGuidelineDateLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateLabelTop == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_date_start;
      Guideline viewCardGuidelineDateStart = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateStart == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_date_top;
      Guideline viewCardGuidelineDateTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineDateTop == null) {
        break missingId;
      }

      // The name guidelines follow, again ordered bottom, end, start, top.
      id = R.id.view_card_guideline_name_bottom;
      Guideline viewCardGuidelineNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNameBottom == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_name_end;
      Guideline viewCardGuidelineNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNameEnd == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_name_start;
      Guideline viewCardGuidelineNameStart = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNameStart == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_name_top;
      Guideline viewCardGuidelineNameTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNameTop == null) {
        break missingId;
      }

      // The number guidelines follow in the same order.
      id = R.id.view_card_guideline_number_bottom;
      Guideline viewCardGuidelineNumberBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNumberBottom == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_number_end;
      Guideline viewCardGuidelineNumberEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNumberEnd == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_number_start;
      Guideline viewCardGuidelineNumberStart = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNumberStart == null) {
        break missingId;
      }

      id = R.id.view_card_guideline_number_top;
      Guideline viewCardGuidelineNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGuidelineNumberTop == null) {
        break missingId;
      }

      // The two remaining text views are checked last.
      id = R.id.view_card_name;
      AppCompatTextView viewCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewCardName == null) {
        break missingId;
      }

      id = R.id.view_card_number;
      AppCompatTextView viewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewCardNumber == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View type works as the root here, unlike
      // bindings whose root must be a specific layout class.
      return new ViewIbanCardBinding(rootView, viewCardBackground, viewCardDate, viewCardDateLabel,
          viewCardGuidelineDateBottom, viewCardGuidelineDateEnd, viewCardGuidelineDateLabelBottom,
          viewCardGuidelineDateLabelEnd, viewCardGuidelineDateLabelStart,
          viewCardGuidelineDateLabelTop, viewCardGuidelineDateStart, viewCardGuidelineDateTop,
          viewCardGuidelineNameBottom, viewCardGuidelineNameEnd, viewCardGuidelineNameStart,
          viewCardGuidelineNameTop, viewCardGuidelineNumberBottom, viewCardGuidelineNumberEnd,
          viewCardGuidelineNumberStart, viewCardGuidelineNumberTop, viewCardName, viewCardNumber);
    }
    // getResourceName gives the full resource name of the failed ID, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
