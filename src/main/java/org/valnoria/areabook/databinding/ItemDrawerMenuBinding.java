/*
 * Gives typed access to the item_drawer_menu layout: an ImageView and a TextView under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up the
 * image first and the text second, throwing on the first one missing. Only after both are found
 * does it cast the root and build the binding.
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

import org.valnoria.areabook.R;

public final class ItemDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerMenuItemImageView;

  @NonNull
  public final TextView drawerMenuItemTextView;

  private ItemDrawerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerMenuItemImageView, @NonNull TextView drawerMenuItemTextView) {
    this.rootView = rootView;
    this.drawerMenuItemImageView = drawerMenuItemImageView;
    this.drawerMenuItemTextView = drawerMenuItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the root receives parent-based layout params. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerMenuBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.drawerMenuItemImageView;
      ImageView drawerMenuItemImageView = rootView.findViewById(id);
      if (drawerMenuItemImageView == null) {
        break missingId;
      }

      id = R.id.drawerMenuItemTextView;
      TextView drawerMenuItemTextView = rootView.findViewById(id);
      if (drawerMenuItemTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last: a wrong root type is only detected after both children
      // were found.
      return new ItemDrawerMenuBinding((LinearLayout) rootView, drawerMenuItemImageView,
          drawerMenuItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
