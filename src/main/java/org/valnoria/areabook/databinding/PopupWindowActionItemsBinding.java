/*
 * Holds references to the views of the action-items popup window layout: the LinearLayout root, a
 * RecyclerView and a title TextView. inflate expands the layout, can add it to a parent, and
 * passes the root to bind. bind uses the root itself as actionItemsPopupWindowLayout. It then
 * requires the recycler view and the title by ID and throws a NullPointerException naming the
 * first one that is missing.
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

public final class PopupWindowActionItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout actionItemsPopupWindowLayout;

  @NonNull
  public final RecyclerView actionItemsPopupWindowRecyclerView;

  @NonNull
  public final TextView actionItemsPopupWindowTitle;

  private PopupWindowActionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionItemsPopupWindowLayout,
      @NonNull RecyclerView actionItemsPopupWindowRecyclerView,
      @NonNull TextView actionItemsPopupWindowTitle) {
    this.rootView = rootView;
    this.actionItemsPopupWindowLayout = actionItemsPopupWindowLayout;
    this.actionItemsPopupWindowRecyclerView = actionItemsPopupWindowRecyclerView;
    this.actionItemsPopupWindowTitle = actionItemsPopupWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowActionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.popup_window_action_items, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowActionItemsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so it needs no ID, and no break can
      // happen before id holds a value. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout actionItemsPopupWindowLayout = (LinearLayout) rootView;

      id = R.id.actionItemsPopupWindowRecyclerView;
      RecyclerView actionItemsPopupWindowRecyclerView = rootView.findViewById(id);
      if (actionItemsPopupWindowRecyclerView == null) {
        break missingId;
      }

      // Checked only after the recycler view was found, so if both views are missing, the recycler
      // view's ID is the one reported.
      id = R.id.actionItemsPopupWindowTitle;
      TextView actionItemsPopupWindowTitle = rootView.findViewById(id);
      if (actionItemsPopupWindowTitle == null) {
        break missingId;
      }

      return new PopupWindowActionItemsBinding((LinearLayout) rootView,
          actionItemsPopupWindowLayout, actionItemsPopupWindowRecyclerView,
          actionItemsPopupWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
