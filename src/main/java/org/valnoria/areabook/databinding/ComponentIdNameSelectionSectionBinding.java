/*
 * Binds the component_id_name_selection_section layout, whose views are inflated straight into a
 * caller's parent rather than under a root of their own. inflate therefore requires a non-null
 * parent, lets the inflater attach the layout's views to it, and binds the parent itself, so
 * getRoot returns that parent. bind then finds the add button, section header and items layout by
 * id anywhere under the view it is given.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class ComponentIdNameSelectionSectionBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received; through inflate, that is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGAddButton idNameSelectionSectionAddButton;

  @NonNull
  public final GVSGSectionHeader idNameSelectionSectionHeader;

  @NonNull
  public final LinearLayout idNameSelectionSectionItemsLayout;

  private ComponentIdNameSelectionSectionBinding(@NonNull View rootView,
      @NonNull GVSGAddButton idNameSelectionSectionAddButton,
      @NonNull GVSGSectionHeader idNameSelectionSectionHeader,
      @NonNull LinearLayout idNameSelectionSectionItemsLayout) {
    this.rootView = rootView;
    this.idNameSelectionSectionAddButton = idNameSelectionSectionAddButton;
    this.idNameSelectionSectionHeader = idNameSelectionSectionHeader;
    this.idNameSelectionSectionItemsLayout = idNameSelectionSectionItemsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and it always attaches to the parent.
   */
  @NonNull
  public static ComponentIdNameSelectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With this explicit check, a null parent fails here with the message parent instead of
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the new views to it. Its
    // return value is ignored, and the parent is bound instead.
    inflater.inflate(R.layout.component_id_name_selection_section, parent);
    // Lookups search the whole parent. If it already holds views with these ids, from other
    // content or an earlier inflate of this layout, findViewById may return those instead of the
    // new ones.
    return bind(parent);
  }

  @NonNull
  public static ComponentIdNameSelectionSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.idNameSelectionSectionAddButton;
      GVSGAddButton idNameSelectionSectionAddButton = rootView.findViewById(id);
      if (idNameSelectionSectionAddButton == null) {
        break missingId;
      }

      id = R.id.idNameSelectionSectionHeader;
      GVSGSectionHeader idNameSelectionSectionHeader = rootView.findViewById(id);
      if (idNameSelectionSectionHeader == null) {
        break missingId;
      }

      id = R.id.idNameSelectionSectionItemsLayout;
      LinearLayout idNameSelectionSectionItemsLayout = rootView.findViewById(id);
      if (idNameSelectionSectionItemsLayout == null) {
        break missingId;
      }

      // No cast: rootView is stored as given, so any View type is accepted as the root.
      return new ComponentIdNameSelectionSectionBinding(rootView,
          idNameSelectionSectionAddButton, idNameSelectionSectionHeader,
          idNameSelectionSectionItemsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
