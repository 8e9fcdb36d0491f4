/*
 * Binds the activity_sync layout, which must have a LinearLayout root, to a FrameLayout and a
 * nested toolbar binding. inflate creates the tree and delegates to bind, which finds the two IDs
 * in order. It returns the filled object or throws, naming the first ID not found.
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

public final class ActivitySyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ToolbarTitleOnlyBinding toolbarTitleOnly;

  private ActivitySyncBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull ToolbarTitleOnlyBinding toolbarTitleOnly) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.toolbarTitleOnly = toolbarTitleOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so if frameContainer is absent the error names it even when
    // the toolbar is absent too.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitleOnly;
      View toolbarTitleOnly = rootView.findViewById(id);
      if (toolbarTitleOnly == null) {
        break missingId;
      }
      // The nested binding is built only after its view was found.
      ToolbarTitleOnlyBinding bindingToolbarTitleOnly = ToolbarTitleOnlyBinding.bind(toolbarTitleOnly);

      return new ActivitySyncBinding((LinearLayout) rootView, frameContainer,
          bindingToolbarTitleOnly);
    }
    // Message ends with the resource name, for example org.valnoria.areabook:id/toolbarTitleOnly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
