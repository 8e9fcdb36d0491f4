/*
 * Binds two FloatingActionButtons, for current location and directions, which a layout adds
 * straight into a given parent that then acts as the root. inflate attaches the content and calls
 * bind on parent. bind finds both buttons by ID or throws, naming the first one missing.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class LayoutMapFloatingActionButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton mapCurrentLocationButton;

  @NonNull
  public final FloatingActionButton mapDirectionsButton;

  private LayoutMapFloatingActionButtonsBinding(@NonNull View rootView,
      @NonNull FloatingActionButton mapCurrentLocationButton,
      @NonNull FloatingActionButton mapDirectionsButton) {
    this.rootView = rootView;
    this.mapCurrentLocationButton = mapCurrentLocationButton;
    this.mapDirectionsButton = mapDirectionsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapFloatingActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the content is attached to parent and parent becomes the root; a null
    // parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_map_floating_action_buttons, parent);
    // Binds against parent rather than an inflated root, since inflate here returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static LayoutMapFloatingActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapCurrentLocationButton;
      FloatingActionButton mapCurrentLocationButton = rootView.findViewById(id);
      if (mapCurrentLocationButton == null) {
        break missingId;
      }

      id = R.id.mapDirectionsButton;
      FloatingActionButton mapDirectionsButton = rootView.findViewById(id);
      if (mapDirectionsButton == null) {
        break missingId;
      }

      return new LayoutMapFloatingActionButtonsBinding(rootView, mapCurrentLocationButton,
          mapDirectionsButton);
    }
    // id holds the ID whose lookup returned null; for example, if mapDirectionsButton is absent,
    // the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
