/*
 * Binds the map type selector: a RadioGroup root with road and satellite RadioButtons. Both
 * inflate overloads end in bind, which uses the root as the group and looks up the two buttons by
 * ID. The binding is constructed only when both buttons exist.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class LayoutMapTypeButtonsBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The same object as the root view, exposed under its layout ID as well as through getRoot.
   */
  @NonNull
  public final RadioGroup mapTypeButtonsRadioGroup;

  @NonNull
  public final RadioButton mapTypeRoadButton;

  @NonNull
  public final RadioButton mapTypeSatelliteButton;

  private LayoutMapTypeButtonsBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup mapTypeButtonsRadioGroup, @NonNull RadioButton mapTypeRoadButton,
      @NonNull RadioButton mapTypeSatelliteButton) {
    this.rootView = rootView;
    this.mapTypeButtonsRadioGroup = mapTypeButtonsRadioGroup;
    this.mapTypeRoadButton = mapTypeRoadButton;
    this.mapTypeSatelliteButton = mapTypeSatelliteButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapTypeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapTypeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated RadioGroup rather than parent because attachToRoot is false. Here
    // parent only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_map_type_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapTypeButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the group itself, so no lookup is done; a root that is not a RadioGroup throws
      // ClassCastException before any button is searched.
      RadioGroup mapTypeButtonsRadioGroup = (RadioGroup) rootView;

      id = R.id.mapTypeRoadButton;
      RadioButton mapTypeRoadButton = rootView.findViewById(id);
      if (mapTypeRoadButton == null) {
        break missingId;
      }

      id = R.id.mapTypeSatelliteButton;
      RadioButton mapTypeSatelliteButton = rootView.findViewById(id);
      if (mapTypeSatelliteButton == null) {
        break missingId;
      }

      return new LayoutMapTypeButtonsBinding((RadioGroup) rootView, mapTypeButtonsRadioGroup,
          mapTypeRoadButton, mapTypeSatelliteButton);
    }
    // Reached only through a break, when id names the RadioButton that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
