/*
 * Gives typed access to the single text view of the edit-pin-location link layout. Its inflate
 * always puts the layout into the given parent and then binds the parent itself. The binding's
 * root is therefore that parent, not a view of its own. bind throws a NullPointerException naming
 * the ID when the text view cannot be found under the root.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class MapHouseholdsPersonsBottomsheetEditPinLocationLinkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView editPinLocationTextView;

  private MapHouseholdsPersonsBottomsheetEditPinLocationLinkBinding(@NonNull View rootView,
      @NonNull TextView editPinLocationTextView) {
    this.rootView = rootView;
    this.editPinLocationTextView = editPinLocationTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHouseholdsPersonsBottomsheetEditPinLocationLinkBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, because this inflate always puts its result into
    // the parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the inflated content to parent,
    // which is why bind then searches from parent.
    inflater.inflate(R.layout.map_households_persons_bottomsheet_edit_pin_location_link, parent);
    return bind(parent);
  }

  @NonNull
  public static MapHouseholdsPersonsBottomsheetEditPinLocationLinkBinding bind(
      @NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.editPinLocationTextView;
      TextView editPinLocationTextView = rootView.findViewById(id);
      if (editPinLocationTextView == null) {
        break missingId;
      }

      // rootView is kept uncast, because any View may serve as the root here.
      return new MapHouseholdsPersonsBottomsheetEditPinLocationLinkBinding(rootView,
          editPinLocationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
