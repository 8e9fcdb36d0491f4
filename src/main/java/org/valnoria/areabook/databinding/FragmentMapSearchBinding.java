/*
 * Binds the three views of the fragment_map_search layout under its CoordinatorLayout root: an
 * empty-state text view, a search header and a RecyclerView for results. inflate builds the tree
 * and passes its root to bind. bind looks up each view by id and constructs the binding only when
 * all three exist. A missing view ends in a NullPointerException naming its resource id, and a
 * root of another class ends in ClassCastException.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSearchHeader;

public final class FragmentMapSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView mapSearchEmptyTextView;

  @NonNull
  public final GVSGSearchHeader mapSearchHeader;

  @NonNull
  public final RecyclerView mapSearchResultsList;

  /**
   * Only stores the references. bind has already checked that none is null, and nothing reassigns
   * them afterwards.
   */
  private FragmentMapSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView mapSearchEmptyTextView, @NonNull GVSGSearchHeader mapSearchHeader,
      @NonNull RecyclerView mapSearchResultsList) {
    this.rootView = rootView;
    this.mapSearchEmptyTextView = mapSearchEmptyTextView;
    this.mapSearchHeader = mapSearchHeader;
    this.mapSearchResultsList = mapSearchResultsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error below names its id.
    int id;
    missingId: {
      id = R.id.mapSearchEmptyTextView;
      TextView mapSearchEmptyTextView = (TextView) rootView.findViewById(id);
      if (mapSearchEmptyTextView == null) {
        break missingId;
      }

      id = R.id.mapSearchHeader;
      GVSGSearchHeader mapSearchHeader = (GVSGSearchHeader) rootView.findViewById(id);
      if (mapSearchHeader == null) {
        break missingId;
      }

      id = R.id.mapSearchResultsList;
      RecyclerView mapSearchResultsList = (RecyclerView) rootView.findViewById(id);
      if (mapSearchResultsList == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a CoordinatorLayout, the type getRoot
      // promises.
      return new FragmentMapSearchBinding((CoordinatorLayout) rootView, mapSearchEmptyTextView,
          mapSearchHeader, mapSearchResultsList);
    }
    // With lookups in the order empty text, header, list, a layout lacking both the header and the
    // list reports mapSearchHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
