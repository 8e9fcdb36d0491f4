/*
 * Collects the views of the fragment_place layout into one object, with a field for each required
 * child. inflate builds the tree from the layout and forwards its root to bind. bind searches that
 * root by id for all six children in turn and calls the private constructor only when each one is
 * found; otherwise it throws with the missing view's resource name. The returned fields are final,
 * so a new binding is needed whenever the view tree is inflated again.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGEditText;

public final class FragmentPlaceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final GVSGAddButton placeAddBoundariesButton;

  @NonNull
  public final LinearLayout placeAddedBoundaryLayout;

  @NonNull
  public final ImageView placeAddedDeleteImageView;

  @NonNull
  public final GVSGEditText placeLabelEditText;

  @NonNull
  public final FlexboxLayout placeTypesLayout;

  /**
   * Only bind calls this, after confirming that every argument is non-null; it stores the
   * references and does no lookups of its own.
   */
  private FragmentPlaceBinding(@NonNull ScrollView rootView, @NonNull LinearLayout focusableLayout,
      @NonNull GVSGAddButton placeAddBoundariesButton,
      @NonNull LinearLayout placeAddedBoundaryLayout, @NonNull ImageView placeAddedDeleteImageView,
      @NonNull GVSGEditText placeLabelEditText, @NonNull FlexboxLayout placeTypesLayout) {
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.placeAddBoundariesButton = placeAddBoundariesButton;
    this.placeAddedBoundaryLayout = placeAddedBoundaryLayout;
    this.placeAddedDeleteImageView = placeAddedDeleteImageView;
    this.placeLabelEditText = placeLabelEditText;
    this.placeTypesLayout = placeTypesLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the new root, but the inflater does not attach it, so the
    // returned view is the layout root. The manual addView keeps attaching optional and needs a
    // non-null parent when it is used.
    View root = inflater.inflate(R.layout.fragment_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these children may sit at any
      // depth under the root.
      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.placeAddBoundariesButton;
      GVSGAddButton placeAddBoundariesButton = rootView.findViewById(id);
      if (placeAddBoundariesButton == null) {
        break missingId;
      }

      id = R.id.placeAddedBoundaryLayout;
      LinearLayout placeAddedBoundaryLayout = rootView.findViewById(id);
      if (placeAddedBoundaryLayout == null) {
        break missingId;
      }

      id = R.id.placeAddedDeleteImageView;
      ImageView placeAddedDeleteImageView = rootView.findViewById(id);
      if (placeAddedDeleteImageView == null) {
        break missingId;
      }

      id = R.id.placeLabelEditText;
      GVSGEditText placeLabelEditText = rootView.findViewById(id);
      if (placeLabelEditText == null) {
        break missingId;
      }

      id = R.id.placeTypesLayout;
      FlexboxLayout placeTypesLayout = rootView.findViewById(id);
      if (placeTypesLayout == null) {
        break missingId;
      }

      return new FragmentPlaceBinding((ScrollView) rootView, focusableLayout,
          placeAddBoundariesButton, placeAddedBoundaryLayout, placeAddedDeleteImageView,
          placeLabelEditText, placeTypesLayout);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
