/*
 * Inflates the request unit list layout and binds five views from it to final fields beside the
 * root FrameLayout. Both inflate overloads end in bind, which looks the views up in field order
 * and builds an instance only when all five are present. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.TrainingBanner;

public final class FragmentRequestUnitListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout peopleSelectionFragmentLayout;

  @NonNull
  public final GVSGInfoHeader unitRequestInfoHeader;

  @NonNull
  public final GVSGEmptyState unitRequestListEmptyState;

  @NonNull
  public final RecyclerView unitRequestListRecyclerView;

  @NonNull
  public final TrainingBanner unitRequestListTrainingBanner;

  /**
   * Private, so the only way in is through bind, which has already rejected any null view.
   */
  private FragmentRequestUnitListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout peopleSelectionFragmentLayout,
      @NonNull GVSGInfoHeader unitRequestInfoHeader,
      @NonNull GVSGEmptyState unitRequestListEmptyState,
      @NonNull RecyclerView unitRequestListRecyclerView,
      @NonNull TrainingBanner unitRequestListTrainingBanner) {
    this.rootView = rootView;
    this.peopleSelectionFragmentLayout = peopleSelectionFragmentLayout;
    this.unitRequestInfoHeader = unitRequestInfoHeader;
    this.unitRequestListEmptyState = unitRequestListEmptyState;
    this.unitRequestListRecyclerView = unitRequestListRecyclerView;
    this.unitRequestListTrainingBanner = unitRequestListTrainingBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only. Attaching is done by addView
    // below, so the returned view is the layout's own root, which bind expects to be a
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_request_unit_list, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestUnitListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookups run in the order of the fields. For example, if both the empty state and the
    // RecyclerView IDs were absent, id would hold R.id.unitRequestListEmptyState when the block is
    // left, and only that name would appear in the error.
    missingId: {
      id = R.id.peopleSelectionFragmentLayout;
      LinearLayout peopleSelectionFragmentLayout = rootView.findViewById(id);
      if (peopleSelectionFragmentLayout == null) {
        break missingId;
      }

      id = R.id.unitRequestInfoHeader;
      GVSGInfoHeader unitRequestInfoHeader = rootView.findViewById(id);
      if (unitRequestInfoHeader == null) {
        break missingId;
      }

      id = R.id.unitRequestListEmptyState;
      GVSGEmptyState unitRequestListEmptyState = rootView.findViewById(id);
      if (unitRequestListEmptyState == null) {
        break missingId;
      }

      id = R.id.unitRequestListRecyclerView;
      RecyclerView unitRequestListRecyclerView = rootView.findViewById(id);
      if (unitRequestListRecyclerView == null) {
        break missingId;
      }

      id = R.id.unitRequestListTrainingBanner;
      TrainingBanner unitRequestListTrainingBanner = rootView.findViewById(id);
      if (unitRequestListTrainingBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all five
      // views were found.
      return new FragmentRequestUnitListBinding((FrameLayout) rootView, peopleSelectionFragmentLayout,
          unitRequestInfoHeader, unitRequestListEmptyState, unitRequestListRecyclerView,
          unitRequestListTrainingBanner);
    }
    // getResourceName turns the integer ID into a name of the form package:id/name, so the message
    // shows which view the layout lacks rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
