/*
 * Gives typed access to the fragment_offer_details layout: a FrameLayout root and six children,
 * namely an info header, two label-value item views, a progress bar, a section header and a
 * LinearLayout. The inflate overloads create the tree and send it through bind, which fetches
 * every child by id before constructing the object. A binding therefore exists only when all six
 * were found. A missing child ends the lookups at that id and raises a NullPointerException naming
 * it; no partly filled binding is ever returned.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGInfoHeader lastUpdatedInfoHeader;

  /**
   * This field and the next have the same type and are told apart only by their ids in bind.
   * Swapping those two ids in the layout would swap what each field refers to without any error.
   */
  @NonNull
  public final GVSGLabelValueItemView offerDetailsDateRequestedLabelValueItemView;

  @NonNull
  public final GVSGLabelValueItemView offerDetailsDeliveryMethodLabelValueItemView;

  @NonNull
  public final ProgressBar offerDetailsLoadingProgressbar;

  @NonNull
  public final GVSGSectionHeader offerDetailsOfferDescriptionSectionHeader;

  @NonNull
  public final LinearLayout offerDetailsQuestionLayout;

  private FragmentOfferDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGInfoHeader lastUpdatedInfoHeader,
      @NonNull GVSGLabelValueItemView offerDetailsDateRequestedLabelValueItemView,
      @NonNull GVSGLabelValueItemView offerDetailsDeliveryMethodLabelValueItemView,
      @NonNull ProgressBar offerDetailsLoadingProgressbar,
      @NonNull GVSGSectionHeader offerDetailsOfferDescriptionSectionHeader,
      @NonNull LinearLayout offerDetailsQuestionLayout) {
    this.rootView = rootView;
    this.lastUpdatedInfoHeader = lastUpdatedInfoHeader;
    this.offerDetailsDateRequestedLabelValueItemView = offerDetailsDateRequestedLabelValueItemView;
    this.offerDetailsDeliveryMethodLabelValueItemView = offerDetailsDeliveryMethodLabelValueItemView;
    this.offerDetailsLoadingProgressbar = offerDetailsLoadingProgressbar;
    this.offerDetailsOfferDescriptionSectionHeader = offerDetailsOfferDescriptionSectionHeader;
    this.offerDetailsQuestionLayout = offerDetailsQuestionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, giving a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; any attachment the caller
    // asks for is then done by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both lastUpdatedInfoHeader and offerDetailsQuestionLayout
      // are absent, the exception names lastUpdatedInfoHeader.
      id = R.id.lastUpdatedInfoHeader;
      GVSGInfoHeader lastUpdatedInfoHeader = rootView.findViewById(id);
      if (lastUpdatedInfoHeader == null) {
        break missingId;
      }

      id = R.id.offerDetailsDateRequestedLabelValueItemView;
      // findViewById is generic, so the cast happens at this assignment. A view under this id that
      // is of a different class fails here with a ClassCastException rather than being reported as
      // missing.
      GVSGLabelValueItemView offerDetailsDateRequestedLabelValueItemView = rootView.findViewById(id);
      if (offerDetailsDateRequestedLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.offerDetailsDeliveryMethodLabelValueItemView;
      GVSGLabelValueItemView offerDetailsDeliveryMethodLabelValueItemView = rootView.findViewById(id);
      if (offerDetailsDeliveryMethodLabelValueItemView == null) {
        break missingId;
      }

      id = R.id.offerDetailsLoadingProgressbar;
      ProgressBar offerDetailsLoadingProgressbar = rootView.findViewById(id);
      if (offerDetailsLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.offerDetailsOfferDescriptionSectionHeader;
      GVSGSectionHeader offerDetailsOfferDescriptionSectionHeader = rootView.findViewById(id);
      if (offerDetailsOfferDescriptionSectionHeader == null) {
        break missingId;
      }

      id = R.id.offerDetailsQuestionLayout;
      LinearLayout offerDetailsQuestionLayout = rootView.findViewById(id);
      if (offerDetailsQuestionLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentOfferDetailsBinding((FrameLayout) rootView, lastUpdatedInfoHeader,
          offerDetailsDateRequestedLabelValueItemView, offerDetailsDeliveryMethodLabelValueItemView,
          offerDetailsLoadingProgressbar, offerDetailsOfferDescriptionSectionHeader,
          offerDetailsQuestionLayout);
    }
    // The id still holds the failed lookup's value, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
