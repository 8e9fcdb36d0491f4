/*
 * Binds view_map_household_persons_bottomsheet by inflating it into a required parent and locating
 * a section header and a RecyclerView inside it. The parent becomes the root, and bind throws,
 * naming the first required ID it cannot find.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

/**
 * A view binding for <code>view_map_household_persons_bottomsheet.xml</code>.
 */
public final class ViewMapHouseholdPersonsBottomsheetBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind, kept as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGSectionHeader mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader;

  @NonNull
  public final RecyclerView mapHouseholdPersonsBottomSheetRecyclerView;

  private ViewMapHouseholdPersonsBottomsheetBinding(@NonNull View rootView,
      @NonNull GVSGSectionHeader mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader,
      @NonNull RecyclerView mapHouseholdPersonsBottomSheetRecyclerView) {
    this.rootView = rootView;
    this.mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader = mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader;
    this.mapHouseholdPersonsBottomSheetRecyclerView = mapHouseholdPersonsBottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapHouseholdPersonsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Null is rejected up front because parent both receives the inflated views and is bound as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches directly to parent. The returned parent is ignored, and parent is bound below.
    inflater.inflate(R.layout.view_map_household_persons_bottomsheet, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapHouseholdPersonsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks with id on that ID. For example, a missing header means the
    // RecyclerView is never searched, and the header's name is reported.
    missingId: {
      id = R.id.mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader;
      GVSGSectionHeader mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader = rootView.findViewById(id);
      if (mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader == null) {
        break missingId;
      }

      id = R.id.mapHouseholdPersonsBottomSheetRecyclerView;
      RecyclerView mapHouseholdPersonsBottomSheetRecyclerView = rootView.findViewById(id);
      if (mapHouseholdPersonsBottomSheetRecyclerView == null) {
        break missingId;
      }

      return new ViewMapHouseholdPersonsBottomsheetBinding(rootView, mapHouseholdPersonsBottomSheetHouseholdsCountSectionHeader, mapHouseholdPersonsBottomSheetRecyclerView);
    }
    // Converts the numeric ID to its package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
