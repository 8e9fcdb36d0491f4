/*
 * Binds the smart-sort update button, a TextView, and its FrameLayout container, which a layout
 * adds directly into a given parent that then serves as the root. inflate attaches the content and
 * calls bind on parent; bind finds both views by ID or throws.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class LayoutMapUpdateSmartSortBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mapUpdateSmartSortButton;

  @NonNull
  public final FrameLayout mapUpdateSmartSortButtonFrameLayout;

  private LayoutMapUpdateSmartSortBinding(@NonNull View rootView,
      @NonNull TextView mapUpdateSmartSortButton,
      @NonNull FrameLayout mapUpdateSmartSortButtonFrameLayout) {
    this.rootView = rootView;
    this.mapUpdateSmartSortButton = mapUpdateSmartSortButton;
    this.mapUpdateSmartSortButtonFrameLayout = mapUpdateSmartSortButtonFrameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapUpdateSmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with the message parent, since the content must
    // be attached to a container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_map_update_smart_sort, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMapUpdateSmartSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapUpdateSmartSortButton;
      TextView mapUpdateSmartSortButton = rootView.findViewById(id);
      if (mapUpdateSmartSortButton == null) {
        break missingId;
      }

      // Checked after the button, so when both views are absent the exception names the button.
      id = R.id.mapUpdateSmartSortButtonFrameLayout;
      FrameLayout mapUpdateSmartSortButtonFrameLayout = rootView.findViewById(id);
      if (mapUpdateSmartSortButtonFrameLayout == null) {
        break missingId;
      }

      return new LayoutMapUpdateSmartSortBinding(rootView, mapUpdateSmartSortButton,
          mapUpdateSmartSortButtonFrameLayout);
    }
    // Converts the ID left in id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
