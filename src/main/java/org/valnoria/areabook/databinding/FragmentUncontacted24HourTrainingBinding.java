/*
 * Binds the uncontacted 24-hour training layout, a ScrollView root with an image and a body text
 * view. Both inflate overloads end in bind, which finds the two views by ID in a fixed order. It
 * creates the binding only when both exist, so the public fields are never null.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentUncontacted24HourTrainingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView sendInspirationWebsiteImageView;

  @NonNull
  public final TextView uncontacted24HourTrainingBodyTextView;

  private FragmentUncontacted24HourTrainingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView sendInspirationWebsiteImageView,
      @NonNull TextView uncontacted24HourTrainingBodyTextView) {
    this.rootView = rootView;
    this.sendInspirationWebsiteImageView = sendInspirationWebsiteImageView;
    this.uncontacted24HourTrainingBodyTextView = uncontacted24HourTrainingBodyTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUncontacted24HourTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUncontacted24HourTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout's own root; the parent, if any, only
    // shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_uncontacted_24_hour_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUncontacted24HourTrainingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sendInspirationWebsiteImageView;
      ImageView sendInspirationWebsiteImageView = rootView.findViewById(id);
      if (sendInspirationWebsiteImageView == null) {
        break missingId;
      }

      // Checked only after the image view was found, so a missing image is reported even when the
      // text view is also absent.
      id = R.id.uncontacted24HourTrainingBodyTextView;
      TextView uncontacted24HourTrainingBodyTextView = rootView.findViewById(id);
      if (uncontacted24HourTrainingBodyTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView, or this cast throws ClassCastException.
      return new FragmentUncontacted24HourTrainingBinding((ScrollView) rootView,
          sendInspirationWebsiteImageView, uncontacted24HourTrainingBodyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
