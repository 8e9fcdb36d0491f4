/*
 * Binds the type selector group layout's add button and selected-types container into one object.
 * `inflate` attaches the layout's views directly into the given parent and binds that parent.
 * `bind` then checks both IDs in turn, returning a binding only if both views are found and
 * otherwise throwing with the missing ID's name.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;

public final class ComponentTypeSelectorGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGAddButton typeSelectorGroupAddButton;

  @NonNull
  public final LinearLayout typeSelectorGroupSelectedTypesLayout;

  private ComponentTypeSelectorGroupBinding(@NonNull View rootView,
      @NonNull GVSGAddButton typeSelectorGroupAddButton,
      @NonNull LinearLayout typeSelectorGroupSelectedTypesLayout) {
    this.rootView = rootView;
    this.typeSelectorGroupAddButton = typeSelectorGroupAddButton;
    this.typeSelectorGroupSelectedTypesLayout = typeSelectorGroupSelectedTypesLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTypeSelectorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the inflated views must go into it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_type_selector_group, parent);
    // The binding's root is `parent` itself, so `getRoot` returns the caller's `ViewGroup`, not a
    // new view.
    return bind(parent);
  }

  @NonNull
  public static ComponentTypeSelectorGroupBinding bind(@NonNull View rootView) {
    int id;
    // The add button is checked first; when both views are absent, the message names the add
    // button's ID.
    missingId: {
      id = R.id.typeSelectorGroupAddButton;
      GVSGAddButton typeSelectorGroupAddButton = rootView.findViewById(id);
      if (typeSelectorGroupAddButton == null) {
        break missingId;
      }

      id = R.id.typeSelectorGroupSelectedTypesLayout;
      LinearLayout typeSelectorGroupSelectedTypesLayout = rootView.findViewById(id);
      if (typeSelectorGroupSelectedTypesLayout == null) {
        break missingId;
      }

      return new ComponentTypeSelectorGroupBinding(rootView, typeSelectorGroupAddButton,
          typeSelectorGroupSelectedTypesLayout);
    }
    // Reached only through a `break`; `id` holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
