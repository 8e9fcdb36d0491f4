/*
 * Holds typed references to the views of the tracking progress layout: a ScrollView root
 * containing an add-all image, commitment and principle sections, and seven status images. Both
 * inflate overloads create the tree and hand its root to bind. bind checks the ten child IDs one
 * by one and calls the private constructor only once all are found. Each view is then exposed as a
 * final public field and the ScrollView through getRoot, so callers never do their own lookups.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentTrackingProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addAll;

  @NonNull
  public final LinearLayout commitmentsSection;

  @NonNull
  public final LinearLayout principlesSection;

  @NonNull
  public final ImageView trackingInvitedImageView;

  @NonNull
  public final ImageView trackingKeepingImageView;

  @NonNull
  public final ImageView trackingMehImageView;

  @NonNull
  public final ImageView trackingNotInvitedImageView;

  @NonNull
  public final ImageView trackingNotKeepingImageView;

  @NonNull
  public final ImageView trackingNotTaughtImageView;

  @NonNull
  public final ImageView trackingWellImageView;

  /**
   * Private, so every instance comes from bind and all ten child views have already passed a null
   * check.
   */
  private FragmentTrackingProgressBinding(@NonNull ScrollView rootView, @NonNull ImageView addAll,
      @NonNull LinearLayout commitmentsSection, @NonNull LinearLayout principlesSection,
      @NonNull ImageView trackingInvitedImageView, @NonNull ImageView trackingKeepingImageView,
      @NonNull ImageView trackingMehImageView, @NonNull ImageView trackingNotInvitedImageView,
      @NonNull ImageView trackingNotKeepingImageView,
      @NonNull ImageView trackingNotTaughtImageView, @NonNull ImageView trackingWellImageView) {
    this.rootView = rootView;
    this.addAll = addAll;
    this.commitmentsSection = commitmentsSection;
    this.principlesSection = principlesSection;
    this.trackingInvitedImageView = trackingInvitedImageView;
    this.trackingKeepingImageView = trackingKeepingImageView;
    this.trackingMehImageView = trackingMehImageView;
    this.trackingNotInvitedImageView = trackingNotInvitedImageView;
    this.trackingNotKeepingImageView = trackingNotKeepingImageView;
    this.trackingNotTaughtImageView = trackingNotTaughtImageView;
    this.trackingWellImageView = trackingWellImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent; the explicit
    // addView then attaches it only on request, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_tracking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingProgressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order below, so when several views are absent only the earliest is
    // reported; for example, if both trackingMehImageView and trackingWellImageView are missing,
    // the exception names trackingMehImageView.
    missingId: {
      id = R.id.addAll;
      ImageView addAll = rootView.findViewById(id);
      if (addAll == null) {
        break missingId;
      }

      id = R.id.commitmentsSection;
      LinearLayout commitmentsSection = rootView.findViewById(id);
      if (commitmentsSection == null) {
        break missingId;
      }

      id = R.id.principlesSection;
      LinearLayout principlesSection = rootView.findViewById(id);
      if (principlesSection == null) {
        break missingId;
      }

      id = R.id.trackingInvitedImageView;
      ImageView trackingInvitedImageView = rootView.findViewById(id);
      if (trackingInvitedImageView == null) {
        break missingId;
      }

      id = R.id.trackingKeepingImageView;
      ImageView trackingKeepingImageView = rootView.findViewById(id);
      if (trackingKeepingImageView == null) {
        break missingId;
      }

      id = R.id.trackingMehImageView;
      ImageView trackingMehImageView = rootView.findViewById(id);
      if (trackingMehImageView == null) {
        break missingId;
      }

      id = R.id.trackingNotInvitedImageView;
      ImageView trackingNotInvitedImageView = rootView.findViewById(id);
      if (trackingNotInvitedImageView == null) {
        break missingId;
      }

      id = R.id.trackingNotKeepingImageView;
      ImageView trackingNotKeepingImageView = rootView.findViewById(id);
      if (trackingNotKeepingImageView == null) {
        break missingId;
      }

      id = R.id.trackingNotTaughtImageView;
      ImageView trackingNotTaughtImageView = rootView.findViewById(id);
      if (trackingNotTaughtImageView == null) {
        break missingId;
      }

      id = R.id.trackingWellImageView;
      ImageView trackingWellImageView = rootView.findViewById(id);
      if (trackingWellImageView == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ScrollView; another root type would throw
      // ClassCastException before any binding exists.
      return new FragmentTrackingProgressBinding((ScrollView) rootView, addAll, commitmentsSection,
          principlesSection, trackingInvitedImageView, trackingKeepingImageView, trackingMehImageView, trackingNotInvitedImageView, trackingNotKeepingImageView, trackingNotTaughtImageView, trackingWellImageView);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
