/*
 * Binds the define-boundary button row: a LinearLayout root holding done and undo TextViews. Both
 * inflate overloads lead to bind, which finds the two TextViews by ID and takes the root itself as
 * the row layout. The binding is built only when both TextViews are present.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class LayoutMapDefineBoundaryButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapDefineBoundaryButtonsDoneTextView;

  /**
   * Refers to the same object as the root; bind assigns rootView to both fields.
   */
  @NonNull
  public final LinearLayout mapDefineBoundaryButtonsLayout;

  @NonNull
  public final TextView mapDefineBoundaryButtonsUndoTextView;

  private LayoutMapDefineBoundaryButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapDefineBoundaryButtonsDoneTextView,
      @NonNull LinearLayout mapDefineBoundaryButtonsLayout,
      @NonNull TextView mapDefineBoundaryButtonsUndoTextView) {
    this.rootView = rootView;
    this.mapDefineBoundaryButtonsDoneTextView = mapDefineBoundaryButtonsDoneTextView;
    this.mapDefineBoundaryButtonsLayout = mapDefineBoundaryButtonsLayout;
    this.mapDefineBoundaryButtonsUndoTextView = mapDefineBoundaryButtonsUndoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapDefineBoundaryButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapDefineBoundaryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated row instead of parent, while parent is
    // still used for layout params; addView then attaches the row, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_map_define_boundary_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapDefineBoundaryButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapDefineBoundaryButtonsDoneTextView;
      TextView mapDefineBoundaryButtonsDoneTextView = rootView.findViewById(id);
      if (mapDefineBoundaryButtonsDoneTextView == null) {
        break missingId;
      }

      // No lookup is needed for the row because it is the root view. The cast throws
      // ClassCastException if the layout's top view is not a LinearLayout, even after the done
      // lookup has succeeded.
      LinearLayout mapDefineBoundaryButtonsLayout = (LinearLayout) rootView;

      id = R.id.mapDefineBoundaryButtonsUndoTextView;
      TextView mapDefineBoundaryButtonsUndoTextView = rootView.findViewById(id);
      if (mapDefineBoundaryButtonsUndoTextView == null) {
        break missingId;
      }

      return new LayoutMapDefineBoundaryButtonsBinding((LinearLayout) rootView,
          mapDefineBoundaryButtonsDoneTextView, mapDefineBoundaryButtonsLayout,
          mapDefineBoundaryButtonsUndoTextView);
    }
    // Reached only through a break, with id naming the missing TextView; for example, the undo
    // view when the done view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
