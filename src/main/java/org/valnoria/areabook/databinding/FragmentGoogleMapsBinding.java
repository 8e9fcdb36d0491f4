/*
 * Binds the fragment_google_maps layout, whose root is a TouchableWrapper containing a
 * FragmentContainerView with ID map. The same root also serves as the googleMapsTouchableWrapper
 * field. bind casts the root, so only the map lookup can trigger the missing-view exception.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.TouchableWrapper;

@SuppressWarnings("all")
public final class FragmentGoogleMapsBinding implements ViewBinding {
  @NonNull
  private final TouchableWrapper rootView;

  /**
   * This is the same object as rootView; bind assigns both from the single root view.
   */
  @NonNull
  public final TouchableWrapper googleMapsTouchableWrapper;

  @NonNull
  public final FragmentContainerView map;

  private FragmentGoogleMapsBinding(@NonNull TouchableWrapper rootView,
      @NonNull TouchableWrapper googleMapsTouchableWrapper, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.googleMapsTouchableWrapper = googleMapsTouchableWrapper;
    this.map = map;
  }

  @Override
  @NonNull
  public TouchableWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_google_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast instead of a lookup, so no ID is set for it. A root of another
      // type throws ClassCastException before any ID check.
      TouchableWrapper googleMapsTouchableWrapper = (TouchableWrapper) rootView;

      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      return new FragmentGoogleMapsBinding((TouchableWrapper) rootView, googleMapsTouchableWrapper,
          map);
    }
    // This line is reachable only from the map check, so the message always names the map ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
