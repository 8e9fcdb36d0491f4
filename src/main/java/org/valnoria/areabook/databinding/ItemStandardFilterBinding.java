/*
 * Wraps the item_standard_filter row: a LinearLayout root holding an icon image view and a name
 * text view. Either inflate overload loads the layout and passes it to bind. bind looks up the
 * icon first and the name second, throwing a NullPointerException with the resource name of the
 * first id it cannot find. The resulting object only keeps the three references for callers to
 * fill in.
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

public final class ItemStandardFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView standardFilterIconImageView;

  @NonNull
  public final TextView standardFilterNameTextView;

  private ItemStandardFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView standardFilterIconImageView,
      @NonNull TextView standardFilterNameTextView) {
    this.rootView = rootView;
    this.standardFilterIconImageView = standardFilterIconImageView;
    this.standardFilterNameTextView = standardFilterNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater only uses the parent for layout parameters; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_standard_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.standardFilterIconImageView;
      ImageView standardFilterIconImageView = rootView.findViewById(id);
      if (standardFilterIconImageView == null) {
        break missingId;
      }

      id = R.id.standardFilterNameTextView;
      TextView standardFilterNameTextView = rootView.findViewById(id);
      if (standardFilterNameTextView == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, which throws if the layout's
      // top view is of another type.
      return new ItemStandardFilterBinding((LinearLayout) rootView, standardFilterIconImageView,
          standardFilterNameTextView);
    }
    // Reached only through a break, so id names the missing view. If both views are absent, it is
    // the icon's id, since the icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
