/*
 * Gives typed access to the item_drawer_header_missionary layout: a LinearLayout root and one
 * TextView, drawerHeaderMissionaryTitleAndName. Either inflate overload inflates the layout and
 * passes the root to bind, which can also wrap an existing view. bind casts the root, finds the
 * TextView and returns a binding whose fields are final. If the TextView is absent it throws
 * NullPointerException carrying the ID's resource name.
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

public final class ItemDrawerHeaderMissionaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerHeaderMissionaryItem;

  @NonNull
  public final TextView drawerHeaderMissionaryTitleAndName;

  private ItemDrawerHeaderMissionaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerHeaderMissionaryItem,
      @NonNull TextView drawerHeaderMissionaryTitleAndName) {
    this.rootView = rootView;
    this.drawerHeaderMissionaryItem = drawerHeaderMissionaryItem;
    this.drawerHeaderMissionaryTitleAndName = drawerHeaderMissionaryTitleAndName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerHeaderMissionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerHeaderMissionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    // Attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.item_drawer_header_missionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerHeaderMissionaryBinding bind(@NonNull View rootView) {
    // Cast happens before the lookup, so a non-LinearLayout root fails with ClassCastException and
    // never reaches the ID check.
    LinearLayout drawerHeaderMissionaryItem = (LinearLayout) rootView;

    int id;
    // With a single lookup, id can only hold R.id.drawerHeaderMissionaryTitleAndName when the
    // block is left by break.
    missingId: {
      id = R.id.drawerHeaderMissionaryTitleAndName;
      TextView drawerHeaderMissionaryTitleAndName = rootView.findViewById(id);
      if (drawerHeaderMissionaryTitleAndName == null) {
        break missingId;
      }

      return new ItemDrawerHeaderMissionaryBinding((LinearLayout) rootView,
          drawerHeaderMissionaryItem, drawerHeaderMissionaryTitleAndName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
