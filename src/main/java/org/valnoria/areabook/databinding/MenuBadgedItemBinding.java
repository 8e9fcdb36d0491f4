/*
 * Holds references to the views of the badged menu item layout, whose root is a FrameLayout
 * holding a badge text view. inflate expands the layout, can attach it to a parent, and hands the
 * root to bind. bind finds the badge by ID and throws a NullPointerException naming that ID if it
 * is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class MenuBadgedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuItemBadgeTextView;

  private MenuBadgedItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView menuItemBadgeTextView) {
    this.rootView = rootView;
    this.menuItemBadgeTextView = menuItemBadgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBadgedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBadgedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.menu_badged_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBadgedItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.menuItemBadgeTextView;
      TextView menuItemBadgeTextView = rootView.findViewById(id);
      if (menuItemBadgeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MenuBadgedItemBinding((FrameLayout) rootView, menuItemBadgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
