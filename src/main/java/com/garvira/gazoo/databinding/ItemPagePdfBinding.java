/*
 * Builds a holder for the item_page_pdf layout, whose root CardView contains two frames and a page
 * image. inflate always inflates detached, attaches to parent only on request, then passes the
 * root to bind. bind looks up frame_add_page_qa, img_page and item_page_pdf_frame_add_firma in
 * that order and throws on the first one absent, naming it. The root CardView is returned by
 * getRoot and is also exposed as cardView.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;

public final class ItemPagePdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameAddPageQa;

  @NonNull
  public final ImageView imgPage;

  @NonNull
  public final FrameLayout itemPagePdfFrameAddFirma;

  /**
   * rootView and cardView receive the same object from bind.
   */
  private ItemPagePdfBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout frameAddPageQa, @NonNull ImageView imgPage,
      @NonNull FrameLayout itemPagePdfFrameAddFirma) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameAddPageQa = frameAddPageQa;
    this.imgPage = imgPage;
    this.itemPagePdfFrameAddFirma = itemPagePdfFrameAddFirma;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than parent; with attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_page_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagePdfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is used as cardView directly, so a root that is not a CardView fails with
      // ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.frame_add_page_qa;
      FrameLayout frameAddPageQa = ViewBindings.findChildViewById(rootView, id);
      if (frameAddPageQa == null) {
        break missingId;
      }

      id = R.id.img_page;
      ImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.item_page_pdf_frame_add_firma;
      FrameLayout itemPagePdfFrameAddFirma = ViewBindings.findChildViewById(rootView, id);
      if (itemPagePdfFrameAddFirma == null) {
        break missingId;
      }

      return new ItemPagePdfBinding((CardView) rootView, cardView, frameAddPageQa, imgPage,
          itemPagePdfFrameAddFirma);
    }
    // After a break, id holds the first failed lookup; if frame_add_page_qa was found but img_page
    // was not, the message names img_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
