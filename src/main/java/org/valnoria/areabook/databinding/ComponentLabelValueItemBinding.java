/*
 * Gives typed access to the six child views of the component_label_value_item layout, whose top
 * view must be a LinearLayout. Both inflate overloads end in bind, which looks up each id in a
 * fixed order and builds the holder only when all six are found. A missing id stops the search and
 * is reported by resource name in a NullPointerException, so callers never receive a binding with
 * null fields.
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

public final class ComponentLabelValueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLabelTextView;

  @NonNull
  public final LinearLayout itemMiniLabelAndValueLayout;

  @NonNull
  public final TextView itemValueSubTextView;

  @NonNull
  public final TextView itemValueTextView;

  @NonNull
  public final ImageView primaryIconImageView;

  @NonNull
  public final ImageView secondaryIconImageView;

  private ComponentLabelValueItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLabelTextView, @NonNull LinearLayout itemMiniLabelAndValueLayout,
      @NonNull TextView itemValueSubTextView, @NonNull TextView itemValueTextView,
      @NonNull ImageView primaryIconImageView, @NonNull ImageView secondaryIconImageView) {
    this.rootView = rootView;
    this.itemLabelTextView = itemLabelTextView;
    this.itemMiniLabelAndValueLayout = itemMiniLabelAndValueLayout;
    this.itemValueSubTextView = itemValueSubTextView;
    this.itemValueTextView = itemValueTextView;
    this.primaryIconImageView = primaryIconImageView;
    this.secondaryIconImageView = secondaryIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLabelValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLabelValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only uses its LayoutParams, so root is the inflated
    // layout's own top view, not parent.
    View root = inflater.inflate(R.layout.component_label_value_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLabelValueItemBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Each break leaves id at the value of the failed lookup and jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.itemLabelTextView;
      TextView itemLabelTextView = rootView.findViewById(id);
      if (itemLabelTextView == null) {
        break missingId;
      }

      id = R.id.itemMiniLabelAndValueLayout;
      LinearLayout itemMiniLabelAndValueLayout = rootView.findViewById(id);
      if (itemMiniLabelAndValueLayout == null) {
        break missingId;
      }

      id = R.id.itemValueSubTextView;
      TextView itemValueSubTextView = rootView.findViewById(id);
      if (itemValueSubTextView == null) {
        break missingId;
      }

      id = R.id.itemValueTextView;
      TextView itemValueTextView = rootView.findViewById(id);
      if (itemValueTextView == null) {
        break missingId;
      }

      id = R.id.primaryIconImageView;
      ImageView primaryIconImageView = rootView.findViewById(id);
      if (primaryIconImageView == null) {
        break missingId;
      }

      id = R.id.secondaryIconImageView;
      ImageView secondaryIconImageView = rootView.findViewById(id);
      if (secondaryIconImageView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the bound
      // view is not a LinearLayout.
      return new ComponentLabelValueItemBinding((LinearLayout) rootView, itemLabelTextView,
          itemMiniLabelAndValueLayout, itemValueSubTextView, itemValueTextView,
          primaryIconImageView, secondaryIconImageView);
    }
    // Example: if itemValueTextView is missing, the first three lookups succeed, the fourth
    // breaks, and the message carries the resource name of R.id.itemValueTextView; the two icon
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
