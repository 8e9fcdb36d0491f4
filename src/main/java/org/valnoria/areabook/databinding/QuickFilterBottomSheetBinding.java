/*
 * Holds references to the quick filter bottom sheet layout, whose root is a NestedScrollView
 * around a LinearLayout. inflate expands the layout, can attach it to a parent, and hands the root
 * to bind. bind finds the inner layout by ID and throws a NullPointerException naming that ID if
 * it is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class QuickFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by ID under the scroll view root; it is a different view from the root.
   */
  @NonNull
  public final LinearLayout quickFilterBottomSheetLayout;

  private QuickFilterBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout quickFilterBottomSheetLayout) {
    this.rootView = rootView;
    this.quickFilterBottomSheetLayout = quickFilterBottomSheetLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.quick_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.quickFilterBottomSheetLayout;
      LinearLayout quickFilterBottomSheetLayout = rootView.findViewById(id);
      if (quickFilterBottomSheetLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new QuickFilterBottomSheetBinding((NestedScrollView) rootView,
          quickFilterBottomSheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
