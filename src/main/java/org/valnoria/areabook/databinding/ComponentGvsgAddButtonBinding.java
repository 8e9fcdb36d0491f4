/*
 * Binds the image and text views of the add button layout after merging it into a parent view,
 * which becomes the root. inflate requires the parent and binds it, and bind fails with the name
 * of whichever of the two ids is missing first.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ComponentGvsgAddButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gvsgAddButtonImageView;

  @NonNull
  public final TextView gvsgAddButtonTextView;

  private ComponentGvsgAddButtonBinding(@NonNull View rootView,
      @NonNull ImageView gvsgAddButtonImageView, @NonNull TextView gvsgAddButtonTextView) {
    // Holds the parent that inflate merged into, because that parent is what bind receives.
    this.rootView = rootView;
    this.gvsgAddButtonImageView = gvsgAddButtonImageView;
    this.gvsgAddButtonTextView = gvsgAddButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGvsgAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException reading "parent".
    parent = Objects.requireNonNull(parent, "parent");
    // The two views are attached directly under parent, with no wrapper view between them and
    // parent.
    inflater.inflate(R.layout.component_gvsg_add_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentGvsgAddButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image view is checked first, so if both views are missing, the message names
    // R.id.gvsgAddButtonImageView.
    missingId: {
      id = R.id.gvsgAddButtonImageView;
      ImageView gvsgAddButtonImageView = rootView.findViewById(id);
      if (gvsgAddButtonImageView == null) {
        break missingId;
      }

      id = R.id.gvsgAddButtonTextView;
      TextView gvsgAddButtonTextView = rootView.findViewById(id);
      if (gvsgAddButtonTextView == null) {
        break missingId;
      }

      // Reached only when both the image view and the text view were found.
      return new ComponentGvsgAddButtonBinding(rootView, gvsgAddButtonImageView,
          gvsgAddButtonTextView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
