/*
 * Gives typed access to the map toolbar layout: its MaterialToolbar root, an arrow image view, a
 * filter-name text view and a title-info linear layout. inflate produces the tree and calls bind,
 * which casts the root and looks the three children up by id in that order. The binding is
 * constructed only when all three are found; a null lookup stops the sequence and leads to a
 * NullPointerException naming that id.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.areabook.R;

public final class ToolbarMapBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Assigned the cast root in bind, so it is the same object as rootView rather than a child found
   * by id.
   */
  @NonNull
  public final MaterialToolbar mapToolbar;

  @NonNull
  public final ImageView mapToolbarArrowImageView;

  @NonNull
  public final TextView mapToolbarFilterNameTextView;

  @NonNull
  public final LinearLayout mapToolbarTitleInfoLayout;

  private ToolbarMapBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar mapToolbar,
      @NonNull ImageView mapToolbarArrowImageView,
      @NonNull TextView mapToolbarFilterNameTextView,
      @NonNull LinearLayout mapToolbarTitleInfoLayout) {
    this.rootView = rootView;
    this.mapToolbar = mapToolbar;
    this.mapToolbarArrowImageView = mapToolbarArrowImageView;
    this.mapToolbarFilterNameTextView = mapToolbarFilterNameTextView;
    this.mapToolbarTitleInfoLayout = mapToolbarTitleInfoLayout;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards, so bind always works on the toolbar root and not
    // on the parent.
    View root = inflater.inflate(R.layout.toolbar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before any lookup.
      MaterialToolbar mapToolbar = (MaterialToolbar) rootView;

      id = R.id.mapToolbarArrowImageView;
      ImageView mapToolbarArrowImageView = rootView.findViewById(id);
      if (mapToolbarArrowImageView == null) {
        break missingId;
      }

      id = R.id.mapToolbarFilterNameTextView;
      TextView mapToolbarFilterNameTextView = rootView.findViewById(id);
      if (mapToolbarFilterNameTextView == null) {
        break missingId;
      }

      id = R.id.mapToolbarTitleInfoLayout;
      LinearLayout mapToolbarTitleInfoLayout = rootView.findViewById(id);
      if (mapToolbarTitleInfoLayout == null) {
        break missingId;
      }

      return new ToolbarMapBinding((MaterialToolbar) rootView, mapToolbar, mapToolbarArrowImageView,
          mapToolbarFilterNameTextView, mapToolbarTitleInfoLayout);
    }
    // Only reached by a break. For example, if the arrow view is present and the filter-name view
    // is absent, id is the filter-name id and the title-info lookup never runs; getResourceName
    // turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
