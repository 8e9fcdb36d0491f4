/*
 * Binds view_locations_toolbar by inflating it into a required parent and collecting eight views.
 * These are a back arrow, a switchLocations image, and from and to boxes, each with an image and a
 * value text. The parent serves as the root, so the binding does not own a separate top-level
 * view. bind checks each ID in turn and throws on the first one it cannot find.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

/**
 * A view binding for <code>view_locations_toolbar.xml</code>.
 */
public final class ViewLocationsToolbarBinding implements ViewBinding {
  /**
   * Whatever view was bound. After inflate it is the caller's parent, uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout fromLocationBox;

  @NonNull
  public final ImageView fromLocationImage;

  @NonNull
  public final TextView fromLocationValue;

  @NonNull
  public final ImageView locationsToolbarBackArrow;

  @NonNull
  public final ImageView switchLocations;

  @NonNull
  public final LinearLayout toLocationBox;

  @NonNull
  public final ImageView toLocationImage;

  @NonNull
  public final TextView toLocationValue;

  /**
   * Private: bind is the only route, and it passes only non-null references.
   */
  private ViewLocationsToolbarBinding(@NonNull View rootView,
      @NonNull LinearLayout fromLocationBox, @NonNull ImageView fromLocationImage,
      @NonNull TextView fromLocationValue, @NonNull ImageView locationsToolbarBackArrow,
      @NonNull ImageView switchLocations, @NonNull LinearLayout toLocationBox,
      @NonNull ImageView toLocationImage, @NonNull TextView toLocationValue) {
    this.rootView = rootView;
    this.fromLocationBox = fromLocationBox;
    this.fromLocationImage = fromLocationImage;
    this.fromLocationValue = fromLocationValue;
    this.locationsToolbarBackArrow = locationsToolbarBackArrow;
    this.switchLocations = switchLocations;
    this.toLocationBox = toLocationBox;
    this.toLocationImage = toLocationImage;
    this.toLocationValue = toLocationValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent and parent is then bound, so null cannot be
    // allowed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the views and returns that root, so the
    // result is not needed.
    inflater.inflate(R.layout.view_locations_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. With both toLocationBox and
    // toLocationValue absent, the break happens at toLocationBox and only that ID is named.
    missingId: {
      id = R.id.fromLocationBox;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this ID throws ClassCastException.
      LinearLayout fromLocationBox = rootView.findViewById(id);
      if (fromLocationBox == null) {
        break missingId;
      }

      id = R.id.fromLocationImage;
      ImageView fromLocationImage = rootView.findViewById(id);
      if (fromLocationImage == null) {
        break missingId;
      }

      id = R.id.fromLocationValue;
      TextView fromLocationValue = rootView.findViewById(id);
      if (fromLocationValue == null) {
        break missingId;
      }

      id = R.id.locationsToolbarBackArrow;
      ImageView locationsToolbarBackArrow = rootView.findViewById(id);
      if (locationsToolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.switchLocations;
      ImageView switchLocations = rootView.findViewById(id);
      if (switchLocations == null) {
        break missingId;
      }

      id = R.id.toLocationBox;
      LinearLayout toLocationBox = rootView.findViewById(id);
      if (toLocationBox == null) {
        break missingId;
      }

      id = R.id.toLocationImage;
      ImageView toLocationImage = rootView.findViewById(id);
      if (toLocationImage == null) {
        break missingId;
      }

      id = R.id.toLocationValue;
      TextView toLocationValue = rootView.findViewById(id);
      if (toLocationValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ViewLocationsToolbarBinding(rootView, fromLocationBox, fromLocationImage, fromLocationValue, locationsToolbarBackArrow, switchLocations, toLocationBox, toLocationImage, toLocationValue);
    }
    // id still holds the ID whose lookup failed when the break jumped here.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
