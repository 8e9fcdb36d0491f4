/*
 * Gives typed access to the tasks toolbar layout: a MaterialToolbar root stored as childToolbar,
 * and one type-switcher image view inside it. inflate builds the tree and calls bind, which casts
 * the root and looks up the single child by id. bind then either constructs the binding or throws
 * a NullPointerException naming that id.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.areabook.R;

public final class ToolbarTasksBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialToolbar childToolbar;

  @NonNull
  public final ImageView tasksToolbarTypeSwitcherImageView;

  private ToolbarTasksBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar childToolbar,
      @NonNull ImageView tasksToolbarTypeSwitcherImageView) {
    this.rootView = rootView;
    this.childToolbar = childToolbar;
    this.tasksToolbarTypeSwitcherImageView = tasksToolbarTypeSwitcherImageView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView afterwards, so bind gets the toolbar and not the parent.
    View root = inflater.inflate(R.layout.toolbar_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTasksBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a MaterialToolbar.
      MaterialToolbar childToolbar = (MaterialToolbar) rootView;

      id = R.id.tasksToolbarTypeSwitcherImageView;
      ImageView tasksToolbarTypeSwitcherImageView = rootView.findViewById(id);
      if (tasksToolbarTypeSwitcherImageView == null) {
        break missingId;
      }

      return new ToolbarTasksBinding((MaterialToolbar) rootView, childToolbar,
          tasksToolbarTypeSwitcherImageView);
    }
    // Reached only when the switcher lookup returned null, so id can only be that view's id;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
