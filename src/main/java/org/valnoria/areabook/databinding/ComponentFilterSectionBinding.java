/*
 * Binds the content frame, section header and loading progress bar of the filter section layout,
 * which is merged into a caller's parent that then serves as root. inflate validates the parent,
 * inflates into it and hands it to bind. bind looks each view up by id and throws with the first
 * missing name. Callers reach the three views through the final public fields.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class ComponentFilterSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The FrameLayout that the layout provides as the section's content area.
   */
  @NonNull
  public final FrameLayout filterSectionContent;

  @NonNull
  public final GVSGSectionHeader filterSectionHeader;

  @NonNull
  public final ProgressBar filterSectionLoadingProgressBar;

  private ComponentFilterSectionBinding(@NonNull View rootView,
      @NonNull FrameLayout filterSectionContent, @NonNull GVSGSectionHeader filterSectionHeader,
      @NonNull ProgressBar filterSectionLoadingProgressBar) {
    // Stores the parent given to inflate, or whatever view was passed to bind.
    this.rootView = rootView;
    this.filterSectionContent = filterSectionContent;
    this.filterSectionHeader = filterSectionHeader;
    this.filterSectionLoadingProgressBar = filterSectionLoadingProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException reading "parent" when no parent is supplied.
    parent = Objects.requireNonNull(parent, "parent");
    // Attaches the section's views directly to parent instead of returning a separate root.
    inflater.inflate(R.layout.component_filter_section, parent);
    // parent is the search root, so lookups cover views it already contained as well as the new
    // ones.
    return bind(parent);
  }

  @NonNull
  public static ComponentFilterSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is content, header, progress bar. If both the header and the progress bar are
    // missing, only the header's id is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.filterSectionContent;
      FrameLayout filterSectionContent = rootView.findViewById(id);
      if (filterSectionContent == null) {
        break missingId;
      }

      id = R.id.filterSectionHeader;
      GVSGSectionHeader filterSectionHeader = rootView.findViewById(id);
      if (filterSectionHeader == null) {
        break missingId;
      }

      id = R.id.filterSectionLoadingProgressBar;
      ProgressBar filterSectionLoadingProgressBar = rootView.findViewById(id);
      if (filterSectionLoadingProgressBar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed.
      return new ComponentFilterSectionBinding(rootView, filterSectionContent, filterSectionHeader,
          filterSectionLoadingProgressBar);
    }
    // Resolves the id stored by the failing step into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
