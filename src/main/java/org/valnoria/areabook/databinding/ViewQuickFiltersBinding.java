/*
 * Binds the view_quick_filters layout to typed fields: a QuickFilterChipList, an items layout, a
 * filter icon, and the root LinearLayout exposed a second time as quickFiltersLayout. inflate
 * builds the tree and calls bind. bind looks up three children by id before reusing the root, and
 * it throws at the first one missing.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterChipList;

public final class ViewQuickFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuickFilterChipList quickFilterChipList;

  @NonNull
  public final LinearLayout quickFilterItemsLayout;

  @NonNull
  public final ImageView quickFiltersFilterIconImageView;

  @NonNull
  public final LinearLayout quickFiltersLayout;

  private ViewQuickFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull QuickFilterChipList quickFilterChipList,
      @NonNull LinearLayout quickFilterItemsLayout,
      @NonNull ImageView quickFiltersFilterIconImageView, @NonNull LinearLayout quickFiltersLayout) {
    this.rootView = rootView;
    this.quickFilterChipList = quickFilterChipList;
    this.quickFilterItemsLayout = quickFilterItemsLayout;
    this.quickFiltersFilterIconImageView = quickFiltersFilterIconImageView;
    this.quickFiltersLayout = quickFiltersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quick_filters, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The root was inflated with parent only to get
      // matching layout params, so it is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quickFilterChipList;
      QuickFilterChipList quickFilterChipList = rootView.findViewById(id);
      if (quickFilterChipList == null) {
        break missingId;
      }

      id = R.id.quickFilterItemsLayout;
      LinearLayout quickFilterItemsLayout = rootView.findViewById(id);
      if (quickFilterItemsLayout == null) {
        break missingId;
      }

      id = R.id.quickFiltersFilterIconImageView;
      ImageView quickFiltersFilterIconImageView = rootView.findViewById(id);
      if (quickFiltersFilterIconImageView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id, so this field can never be the missing
      // view reported below.
      LinearLayout quickFiltersLayout = (LinearLayout) rootView;

      return new ViewQuickFiltersBinding((LinearLayout) rootView, quickFilterChipList,
          quickFilterItemsLayout, quickFiltersFilterIconImageView, quickFiltersLayout);
    }
    // For example, if the chip list exists but the items layout does not, id still holds
    // R.id.quickFilterItemsLayout at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
