/*
 * Wraps the locations toolbar layout, whose root is a LocationsToolbar and the only view exposed.
 * inflate builds the tree and passes its root to bind, which casts it and stores the same object
 * as rootView and toolbarLocations.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.map.LocationsToolbar;

public final class ToolbarLocationsBinding implements ViewBinding {
  /**
   * Typed as LocationsToolbar, so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final LocationsToolbar rootView;

  @NonNull
  public final LocationsToolbar toolbarLocations;

  private ToolbarLocationsBinding(@NonNull LocationsToolbar rootView,
      @NonNull LocationsToolbar toolbarLocations) {
    this.rootView = rootView;
    this.toolbarLocations = toolbarLocations;
  }

  @Override
  @NonNull
  public LocationsToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is a separate addView so bind sees the
    // LocationsToolbar itself.
    View root = inflater.inflate(R.layout.toolbar_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLocationsBinding bind(@NonNull View rootView) {
    // A null root would survive the cast and leave both fields null, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a LocationsToolbar.
    LocationsToolbar toolbarLocations = (LocationsToolbar) rootView;

    return new ToolbarLocationsBinding((LocationsToolbar) rootView, toolbarLocations);
  }
}
