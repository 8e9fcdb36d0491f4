/*
 * Binds the view_smart_sort_list layout to an empty-list text view and a RecyclerView. The layout
 * is inflated into a required parent, which becomes the binding's root. bind then finds both
 * children by id beneath that parent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ViewSmartSortListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView smartSortEmptyListTextView;

  @NonNull
  public final RecyclerView smartSortListRecyclerView;

  private ViewSmartSortListBinding(@NonNull View rootView,
      @NonNull TextView smartSortEmptyListTextView,
      @NonNull RecyclerView smartSortListRecyclerView) {
    this.rootView = rootView;
    this.smartSortEmptyListTextView = smartSortEmptyListTextView;
    this.smartSortListRecyclerView = smartSortListRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartSortListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_smart_sort_list, parent);
    // bind searches the parent and its descendants. If parent already held a view with one of
    // these ids, findViewById may return that view instead.
    return bind(parent);
  }

  @NonNull
  public static ViewSmartSortListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smartSortEmptyListTextView;
      TextView smartSortEmptyListTextView = rootView.findViewById(id);
      if (smartSortEmptyListTextView == null) {
        break missingId;
      }

      id = R.id.smartSortListRecyclerView;
      RecyclerView smartSortListRecyclerView = rootView.findViewById(id);
      if (smartSortListRecyclerView == null) {
        break missingId;
      }

      return new ViewSmartSortListBinding(rootView, smartSortEmptyListTextView,
          smartSortListRecyclerView);
    }
    // Names the first of the two ids not found, in the order they were looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
