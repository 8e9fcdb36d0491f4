/*
 * Binds the activity_child layout: a LinearLayout root containing a frame container and an
 * included toolbar, exposed as a ToolbarChildBinding. bind checks frameContainer first, then
 * toolbarChild, and throws naming whichever is missing first. inflate creates the tree unattached
 * and routes it through bind.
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

public final class ActivityChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ToolbarChildBinding toolbarChild;

  private ActivityChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ToolbarChildBinding toolbarChild) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.toolbarChild = toolbarChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout as the returned view that bind casts; addView attaches it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.toolbarChild;
      View toolbarChild = rootView.findViewById(id);
      if (toolbarChild == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding once the null check has passed.
      ToolbarChildBinding binding_toolbarChild = ToolbarChildBinding.bind(toolbarChild);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChildBinding((LinearLayout) rootView, frameContainer,
          binding_toolbarChild);
    }
    // Example: a tree with frameContainer but no toolbarChild leaves id at R.id.toolbarChild, so
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
