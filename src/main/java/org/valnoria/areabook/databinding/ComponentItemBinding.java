/*
 * Gives typed access to the ten child views of the component_item layout, so callers do not repeat
 * their own lookups. Both inflate overloads build the layout, optionally add it to a parent, and
 * pass the layout's root to bind. bind looks up each id in a fixed order and constructs the holder
 * only when every lookup succeeds. The first id that cannot be found ends the search and is
 * reported by resource name in a NullPointerException, so a layout lacking any of these ids fails
 * at bind time rather than on a later field access.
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

/**
 * Every public field is final and set once in the private constructor, so a binding stays tied to
 * the view tree it was bound to; binding another tree needs a new instance.
 */
public final class ComponentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLeadingIconImageView;

  @NonNull
  public final LinearLayout itemLeadingIconLayout;

  @NonNull
  public final TextView itemMainTextView;

  @NonNull
  public final TextView itemPrimarySubtitleTextView;

  @NonNull
  public final TextView itemSecondarySubtitleTextView;

  @NonNull
  public final TextView itemSubtitleEllipsisTextView;

  @NonNull
  public final LinearLayout itemTitleAndSubtitleLayout;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final ImageView primaryIconImageView;

  @NonNull
  public final ImageView secondaryIconImageView;

  private ComponentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLeadingIconImageView, @NonNull LinearLayout itemLeadingIconLayout,
      @NonNull TextView itemMainTextView, @NonNull TextView itemPrimarySubtitleTextView,
      @NonNull TextView itemSecondarySubtitleTextView,
      @NonNull TextView itemSubtitleEllipsisTextView,
      @NonNull LinearLayout itemTitleAndSubtitleLayout, @NonNull TextView itemTitleTextView,
      @NonNull ImageView primaryIconImageView, @NonNull ImageView secondaryIconImageView) {
    this.rootView = rootView;
    this.itemLeadingIconImageView = itemLeadingIconImageView;
    this.itemLeadingIconLayout = itemLeadingIconLayout;
    this.itemMainTextView = itemMainTextView;
    this.itemPrimarySubtitleTextView = itemPrimarySubtitleTextView;
    this.itemSecondarySubtitleTextView = itemSecondarySubtitleTextView;
    this.itemSubtitleEllipsisTextView = itemSubtitleEllipsisTextView;
    this.itemTitleAndSubtitleLayout = itemTitleAndSubtitleLayout;
    this.itemTitleTextView = itemTitleTextView;
    this.primaryIconImageView = primaryIconImageView;
    this.secondaryIconImageView = secondaryIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without parent LayoutParams and left detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams and the view is not added, so
    // this returns the layout's own top view rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.component_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.itemLeadingIconImageView;
      // findViewById searches rootView itself and its descendants; a view with this id but a
      // different class fails with ClassCastException at this assignment instead of reaching the
      // null check.
      ImageView itemLeadingIconImageView = rootView.findViewById(id);
      if (itemLeadingIconImageView == null) {
        break missingId;
      }

      id = R.id.itemLeadingIconLayout;
      LinearLayout itemLeadingIconLayout = rootView.findViewById(id);
      if (itemLeadingIconLayout == null) {
        break missingId;
      }

      id = R.id.itemMainTextView;
      TextView itemMainTextView = rootView.findViewById(id);
      if (itemMainTextView == null) {
        break missingId;
      }

      id = R.id.itemPrimarySubtitleTextView;
      TextView itemPrimarySubtitleTextView = rootView.findViewById(id);
      if (itemPrimarySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.itemSecondarySubtitleTextView;
      TextView itemSecondarySubtitleTextView = rootView.findViewById(id);
      if (itemSecondarySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.itemSubtitleEllipsisTextView;
      TextView itemSubtitleEllipsisTextView = rootView.findViewById(id);
      if (itemSubtitleEllipsisTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleAndSubtitleLayout;
      LinearLayout itemTitleAndSubtitleLayout = rootView.findViewById(id);
      if (itemTitleAndSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ComponentItemBinding((LinearLayout) rootView, itemLeadingIconImageView,
          itemLeadingIconLayout, itemMainTextView, itemPrimarySubtitleTextView,
          itemSecondarySubtitleTextView, itemSubtitleEllipsisTextView, itemTitleAndSubtitleLayout,
          itemTitleTextView, primaryIconImageView, secondaryIconImageView);
    }
    // Reached only through a break. Example: if itemTitleTextView is absent, the seven lookups
    // before it succeed, the eighth breaks, the message names R.id.itemTitleTextView, and the last
    // two ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
