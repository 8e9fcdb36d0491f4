/*
 * Binds a training-banner layout, exposing a banner layout with title and subtitle text views.
 * inflate attaches the layout's views into the caller's parent and runs bind on that parent, so
 * getRoot returns the parent. bind finds the three IDs in a fixed order and constructs the binding
 * only when all three are present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ComponentTrainingBannerBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, so it is a different object from whatever the
   * layout itself declares as its top view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout trainingBannerLayout;

  @NonNull
  public final TextView trainingBannerSubTitleTextView;

  @NonNull
  public final TextView trainingBannerTitleTextView;

  private ComponentTrainingBannerBinding(@NonNull View rootView,
      @NonNull LinearLayout trainingBannerLayout,
      @NonNull TextView trainingBannerSubTitleTextView,
      @NonNull TextView trainingBannerTitleTextView) {
    this.rootView = rootView;
    this.trainingBannerLayout = trainingBannerLayout;
    this.trainingBannerSubTitleTextView = trainingBannerSubTitleTextView;
    this.trainingBannerTitleTextView = trainingBannerTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTrainingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to or bind against, so it is rejected here with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_training_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTrainingBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is checked before the title. With both missing, the message names
      // R.id.trainingBannerSubTitleTextView.
      id = R.id.trainingBannerLayout;
      LinearLayout trainingBannerLayout = rootView.findViewById(id);
      if (trainingBannerLayout == null) {
        break missingId;
      }

      id = R.id.trainingBannerSubTitleTextView;
      TextView trainingBannerSubTitleTextView = rootView.findViewById(id);
      if (trainingBannerSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.trainingBannerTitleTextView;
      TextView trainingBannerTitleTextView = rootView.findViewById(id);
      if (trainingBannerTitleTextView == null) {
        break missingId;
      }

      return new ComponentTrainingBannerBinding(rootView, trainingBannerLayout,
          trainingBannerSubTitleTextView, trainingBannerTitleTextView);
    }
    // Only the ID held by the failing step reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
