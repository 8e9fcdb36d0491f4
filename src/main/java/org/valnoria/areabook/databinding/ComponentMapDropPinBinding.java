/*
 * Binds the drop-pin component, a GVSGItemView plus a layout holding two text views, all inflated
 * directly into a parent the caller supplies. inflate adds the layout's views to parent and then
 * binds parent, so getRoot returns that parent and the four views are found among its descendants.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first one that
 * is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGItemView;

public final class ComponentMapDropPinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGItemView mapDropPinItemView;

  @NonNull
  public final LinearLayout placesButtonsLayout;

  @NonNull
  public final TextView placesPrimaryButtonTextView;

  @NonNull
  public final TextView placesSecondaryButtonTextView;

  private ComponentMapDropPinBinding(@NonNull View rootView,
      @NonNull GVSGItemView mapDropPinItemView, @NonNull LinearLayout placesButtonsLayout,
      @NonNull TextView placesPrimaryButtonTextView,
      @NonNull TextView placesSecondaryButtonTextView) {
    this.rootView = rootView;
    this.mapDropPinItemView = mapDropPinItemView;
    this.placesButtonsLayout = placesButtonsLayout;
    this.placesPrimaryButtonTextView = placesPrimaryButtonTextView;
    this.placesSecondaryButtonTextView = placesSecondaryButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMapDropPinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because both the attaching inflate call and bind use parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the inflated views to parent, so its
    // return value is not kept.
    inflater.inflate(R.layout.component_map_drop_pin, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentMapDropPinBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Breaking out skips construction, and id then names the lookup that failed.
    missingId: {
      id = R.id.mapDropPinItemView;
      GVSGItemView mapDropPinItemView = rootView.findViewById(id);
      if (mapDropPinItemView == null) {
        break missingId;
      }

      id = R.id.placesButtonsLayout;
      LinearLayout placesButtonsLayout = rootView.findViewById(id);
      if (placesButtonsLayout == null) {
        break missingId;
      }

      id = R.id.placesPrimaryButtonTextView;
      TextView placesPrimaryButtonTextView = rootView.findViewById(id);
      if (placesPrimaryButtonTextView == null) {
        break missingId;
      }

      id = R.id.placesSecondaryButtonTextView;
      TextView placesSecondaryButtonTextView = rootView.findViewById(id);
      if (placesSecondaryButtonTextView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ComponentMapDropPinBinding(rootView, mapDropPinItemView, placesButtonsLayout,
          placesPrimaryButtonTextView, placesSecondaryButtonTextView);
    }
    // Example: if placesButtonsLayout is missing, only mapDropPinItemView has been found, and the
    // message carries the resource name of R.id.placesButtonsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
