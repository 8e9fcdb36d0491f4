/*
 * Inflates the search-with-list layout and binds four views from it to final fields next to the
 * root FrameLayout: a CoordinatorLayout, a ProgressBar, a RecyclerView and a GVSGSearchHeader.
 * Every path to an instance runs through bind, which finds each view by ID in a fixed order. Bind
 * builds the binding only when none is missing, and the first absent ID ends in a
 * NullPointerException that names it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSearchHeader;

public final class FragmentSearchWithListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout searchContentLayout;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final GVSGSearchHeader searchSearchHeader;

  /**
   * Private, so a binding exists only after bind has found all four views; the arguments are
   * stored as given.
   */
  private FragmentSearchWithListBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout searchContentLayout, @NonNull ProgressBar searchProgressBar,
      @NonNull RecyclerView searchRecyclerView, @NonNull GVSGSearchHeader searchSearchHeader) {
    this.rootView = rootView;
    this.searchContentLayout = searchContentLayout;
    this.searchProgressBar = searchProgressBar;
    this.searchRecyclerView = searchRecyclerView;
    this.searchSearchHeader = searchSearchHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given and attaching off, the inflater builds layout parameters suited to
    // that parent but still returns the FrameLayout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_search_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWithListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // findViewById searches the whole subtree, so the RecyclerView is found even if it sits inside
    // the CoordinatorLayout. A missing searchRecyclerView leaves id at R.id.searchRecyclerView and
    // skips the header lookup.
    missingId: {
      id = R.id.searchContentLayout;
      CoordinatorLayout searchContentLayout = rootView.findViewById(id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = rootView.findViewById(id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchSearchHeader;
      GVSGSearchHeader searchSearchHeader = rootView.findViewById(id);
      if (searchSearchHeader == null) {
        break missingId;
      }

      return new FragmentSearchWithListBinding((FrameLayout) rootView, searchContentLayout,
          searchProgressBar, searchRecyclerView, searchSearchHeader);
    }
    // The message gives the resource name, in package:id/name form, of the view whose check broke
    // out of the block; for example, it gives package:id/searchSearchHeader when only the header
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
