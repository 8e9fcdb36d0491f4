/*
 * Binds the fragment_directions layout, exposing a text view, a RecyclerView and the included
 * toolbar layout as final fields. inflate creates the tree and delegates to bind. bind looks up
 * the three ids in order and throws a NullPointerException naming the first one absent. The
 * toolbar is wrapped by ToolbarLocationsBinding.bind, so its own views are reached through that
 * nested binding.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView directionsRecentsEmptyTextView;

  @NonNull
  public final RecyclerView directionsRecentsRecyclerView;

  /**
   * Nested binding for the included toolbar; its child views come from this object rather than
   * from the root.
   */
  @NonNull
  public final ToolbarLocationsBinding directionsToolbarLocations;

  private FragmentDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView directionsRecentsEmptyTextView,
      @NonNull RecyclerView directionsRecentsRecyclerView,
      @NonNull ToolbarLocationsBinding directionsToolbarLocations) {
    this.rootView = rootView;
    this.directionsRecentsEmptyTextView = directionsRecentsEmptyTextView;
    this.directionsRecentsRecyclerView = directionsRecentsRecyclerView;
    this.directionsToolbarLocations = directionsToolbarLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind gets the inflated root, not the parent that
    // inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked top to bottom. If the RecyclerView id is missing, id holds
      // R.id.directionsRecentsRecyclerView when the block is left, and the toolbar is never looked
      // up.
      id = R.id.directionsRecentsEmptyTextView;
      TextView directionsRecentsEmptyTextView = rootView.findViewById(id);
      if (directionsRecentsEmptyTextView == null) {
        break missingId;
      }

      id = R.id.directionsRecentsRecyclerView;
      RecyclerView directionsRecentsRecyclerView = rootView.findViewById(id);
      if (directionsRecentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.directionsToolbarLocations;
      View directionsToolbarLocations = rootView.findViewById(id);
      if (directionsToolbarLocations == null) {
        break missingId;
      }
      // ToolbarLocationsBinding.bind applies its own checks to the included view and may throw on
      // its own.
      ToolbarLocationsBinding binding_directionsToolbarLocations = ToolbarLocationsBinding.bind(directionsToolbarLocations);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentDirectionsBinding((LinearLayout) rootView, directionsRecentsEmptyTextView,
          directionsRecentsRecyclerView, binding_directionsToolbarLocations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
