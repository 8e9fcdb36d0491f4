/*
 * Binds the component_id_name_selection_item layout: a LinearLayout root with a check icon image
 * and a name text view. bind finds the two children by id and uses the root itself as
 * idNameSelectionItemLayout, so that field and getRoot are the same object. The inflate overloads
 * create the root, attach it to a parent only on request, and pass it to bind.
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

public final class ComponentIdNameSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idNameSelectionItemCheckIconImageView;

  /**
   * Set from the root by a cast in bind, never by findViewById.
   */
  @NonNull
  public final LinearLayout idNameSelectionItemLayout;

  @NonNull
  public final TextView idNameSelectionItemNameTextView;

  private ComponentIdNameSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idNameSelectionItemCheckIconImageView,
      @NonNull LinearLayout idNameSelectionItemLayout,
      @NonNull TextView idNameSelectionItemNameTextView) {
    this.rootView = rootView;
    this.idNameSelectionItemCheckIconImageView = idNameSelectionItemCheckIconImageView;
    this.idNameSelectionItemLayout = idNameSelectionItemLayout;
    this.idNameSelectionItemNameTextView = idNameSelectionItemNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIdNameSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentIdNameSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching, when requested, is done by
    // addView below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.component_id_name_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentIdNameSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.idNameSelectionItemCheckIconImageView;
      ImageView idNameSelectionItemCheckIconImageView = rootView.findViewById(id);
      if (idNameSelectionItemCheckIconImageView == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root of another type throws ClassCastException
      // after the icon is found and before the name view is searched; this step leaves id
      // unchanged.
      LinearLayout idNameSelectionItemLayout = (LinearLayout) rootView;

      id = R.id.idNameSelectionItemNameTextView;
      TextView idNameSelectionItemNameTextView = rootView.findViewById(id);
      if (idNameSelectionItemNameTextView == null) {
        break missingId;
      }

      return new ComponentIdNameSelectionItemBinding((LinearLayout) rootView,
          idNameSelectionItemCheckIconImageView, idNameSelectionItemLayout,
          idNameSelectionItemNameTextView);
    }
    // Reached after a failed lookup; the message carries the resource name of whichever of the two
    // ids was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
