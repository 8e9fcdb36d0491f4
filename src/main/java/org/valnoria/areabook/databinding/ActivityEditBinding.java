/*
 * Binds the activity_edit layout, a LinearLayout root containing a frame container and an included
 * edit toolbar exposed as a ToolbarEditBinding. bind checks frameContainer, then toolbarEdit, and
 * throws naming the first one missing. inflate builds the tree without attaching it and hands it
 * to bind.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ToolbarEditBinding toolbarEdit;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull ToolbarEditBinding toolbarEdit) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.toolbarEdit = toolbarEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind casts; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.toolbarEdit;
      View toolbarEdit = rootView.findViewById(id);
      if (toolbarEdit == null) {
        break missingId;
      }
      // Wraps the included toolbar in its own binding once the view is known to exist.
      ToolbarEditBinding binding_toolbarEdit = ToolbarEditBinding.bind(toolbarEdit);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditBinding((LinearLayout) rootView, frameContainer, binding_toolbarEdit);
    }
    // Example: with no toolbarEdit in the tree, id holds R.id.toolbarEdit and the message reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
