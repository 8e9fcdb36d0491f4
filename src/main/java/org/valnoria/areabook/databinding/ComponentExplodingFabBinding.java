/*
 * Binds the single floating action menu of the exploding FAB layout after merging that layout into
 * the caller's parent, which becomes the binding's root. inflate rejects a null parent, inflates
 * into it and calls bind on it. bind throws with the id's name if the menu is not found anywhere
 * under the root.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionMenu;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ComponentExplodingFabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  private ComponentExplodingFabBinding(@NonNull View rootView,
      @NonNull FloatingActionMenu floatingActionMenu) {
    this.rootView = rootView;
    this.floatingActionMenu = floatingActionMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExplodingFabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException reading "parent" before any inflation.
    parent = Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_exploding_fab, parent);
    // The menu is searched for under parent, so an existing descendant with the same id would also
    // match.
    return bind(parent);
  }

  @NonNull
  public static ComponentExplodingFabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports R.id.floatingActionMenu.
      id = R.id.floatingActionMenu;
      FloatingActionMenu floatingActionMenu = rootView.findViewById(id);
      if (floatingActionMenu == null) {
        break missingId;
      }

      return new ComponentExplodingFabBinding(rootView, floatingActionMenu);
    }
    // Reached only when the menu lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
