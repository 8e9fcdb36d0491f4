/*
 * Binds the clear-boundary button views, a TextView and a FrameLayout, which a layout adds
 * straight into a given parent; the parent itself serves as the root. inflate attaches the content
 * and then calls bind on parent, which finds both views by ID or throws.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class LayoutMapClearBoundaryButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mapClearBoundaryButton;

  @NonNull
  public final FrameLayout mapClearBoundaryButtonFrameLayout;

  private LayoutMapClearBoundaryButtonBinding(@NonNull View rootView,
      @NonNull TextView mapClearBoundaryButton,
      @NonNull FrameLayout mapClearBoundaryButtonFrameLayout) {
    this.rootView = rootView;
    this.mapClearBoundaryButton = mapClearBoundaryButton;
    this.mapClearBoundaryButtonFrameLayout = mapClearBoundaryButtonFrameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapClearBoundaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException naming parent, because the layout's content can be
    // neither inflated into nor searched without a container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate attaches the content to parent and
    // returns parent, so the lookups run on parent.
    inflater.inflate(R.layout.layout_map_clear_boundary_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMapClearBoundaryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapClearBoundaryButton;
      TextView mapClearBoundaryButton = rootView.findViewById(id);
      if (mapClearBoundaryButton == null) {
        break missingId;
      }

      id = R.id.mapClearBoundaryButtonFrameLayout;
      FrameLayout mapClearBoundaryButtonFrameLayout = rootView.findViewById(id);
      if (mapClearBoundaryButtonFrameLayout == null) {
        break missingId;
      }

      return new LayoutMapClearBoundaryButtonBinding(rootView, mapClearBoundaryButton,
          mapClearBoundaryButtonFrameLayout);
    }
    // id names the first view that was not found, because each lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
