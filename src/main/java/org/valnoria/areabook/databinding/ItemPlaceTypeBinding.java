/*
 * Holds typed references to the card, icon and label views of the place-type item layout. Unlike
 * the other item bindings, inflate puts the layout's views straight into the caller's parent and
 * then binds that parent, so the binding's root is the parent, not a fresh view. bind checks the
 * three children in a fixed order and reports the first it cannot find.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ItemPlaceTypeBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; when created through inflate, this is the parent group
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView placeTypeItemCardView;

  @NonNull
  public final ImageView placeTypeItemIconImageView;

  @NonNull
  public final TextView placeTypeItemLabelTextView;

  private ItemPlaceTypeBinding(@NonNull View rootView,
      @NonNull CardView placeTypeItemCardView, @NonNull ImageView placeTypeItemIconImageView,
      @NonNull TextView placeTypeItemLabelTextView) {
    this.rootView = rootView;
    this.placeTypeItemCardView = placeTypeItemCardView;
    this.placeTypeItemIconImageView = placeTypeItemIconImageView;
    this.placeTypeItemLabelTextView = placeTypeItemLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is always attached into it and then searched. A
    // null parent fails here with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater attaches the inflated views to parent. The returned
    // view is not used.
    inflater.inflate(R.layout.item_place_type, parent);
    // The lookups search parent's whole subtree, so views already in parent that have the same IDs
    // can be found ahead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static ItemPlaceTypeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.placeTypeItemCardView;
      CardView placeTypeItemCardView = rootView.findViewById(id);
      if (placeTypeItemCardView == null) {
        break missingId;
      }

      id = R.id.placeTypeItemIconImageView;
      ImageView placeTypeItemIconImageView = rootView.findViewById(id);
      if (placeTypeItemIconImageView == null) {
        break missingId;
      }

      id = R.id.placeTypeItemLabelTextView;
      TextView placeTypeItemLabelTextView = rootView.findViewById(id);
      if (placeTypeItemLabelTextView == null) {
        break missingId;
      }

      return new ItemPlaceTypeBinding(rootView, placeTypeItemCardView, placeTypeItemIconImageView,
          placeTypeItemLabelTextView);
    }
    // Reached only through a break, when id holds the ID whose lookup came back null. For example,
    // if the card is found but the icon is not, id is the icon's ID, and getResourceName turns it
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
