/*
 * Holds typed references to the views of the home screen's resources layout: a GVSGSectionHeader,
 * a FlexboxLayout content area and eight LinearLayout entries under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up each view by ID in a fixed order and passes them
 * all to the private constructor, so a binding exists only when every view was found. After
 * construction, callers read the public final fields and getRoot; nothing is reassigned.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class LayoutHomeResourcesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeAreaNoteResourceLayout;

  @NonNull
  public final LinearLayout homeInsightsResourceLayout;

  @NonNull
  public final LinearLayout homeMissionariesResourceLayout;

  @NonNull
  public final LinearLayout homeNewMembersResourceLayout;

  @NonNull
  public final LinearLayout homeReassignedRecordsResourceLayout;

  @NonNull
  public final LinearLayout homeRecentReferralsResourceLayout;

  /**
   * Typed as FlexboxLayout, so the view with this ID in the layout must be a FlexboxLayout;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout homeResourcesSectionContentLayout;

  @NonNull
  public final GVSGSectionHeader homeResourcesSectionHeader;

  @NonNull
  public final LinearLayout homeSendInspirationResourceLayout;

  @NonNull
  public final LinearLayout homeUnitsResourceLayout;

  private LayoutHomeResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeAreaNoteResourceLayout,
      @NonNull LinearLayout homeInsightsResourceLayout,
      @NonNull LinearLayout homeMissionariesResourceLayout,
      @NonNull LinearLayout homeNewMembersResourceLayout,
      @NonNull LinearLayout homeReassignedRecordsResourceLayout,
      @NonNull LinearLayout homeRecentReferralsResourceLayout,
      @NonNull FlexboxLayout homeResourcesSectionContentLayout,
      @NonNull GVSGSectionHeader homeResourcesSectionHeader,
      @NonNull LinearLayout homeSendInspirationResourceLayout,
      @NonNull LinearLayout homeUnitsResourceLayout) {
    this.rootView = rootView;
    this.homeAreaNoteResourceLayout = homeAreaNoteResourceLayout;
    this.homeInsightsResourceLayout = homeInsightsResourceLayout;
    this.homeMissionariesResourceLayout = homeMissionariesResourceLayout;
    this.homeNewMembersResourceLayout = homeNewMembersResourceLayout;
    this.homeReassignedRecordsResourceLayout = homeReassignedRecordsResourceLayout;
    this.homeRecentReferralsResourceLayout = homeRecentReferralsResourceLayout;
    this.homeResourcesSectionContentLayout = homeResourcesSectionContentLayout;
    this.homeResourcesSectionHeader = homeResourcesSectionHeader;
    this.homeSendInspirationResourceLayout = homeSendInspirationResourceLayout;
    this.homeUnitsResourceLayout = homeUnitsResourceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument overload when the result will be placed inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // makes inflate return the layout's own root rather than parent, which is what bind needs.
    // addView then does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeResourcesBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup returns null the break
    // leaves it naming exactly that view. For example, if the missionaries entry is absent, the
    // first two lookups succeed and id is left at R.id.homeMissionariesResourceLayout.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below; reaching the return means all ten views were found.
    missingId: {
      id = R.id.homeAreaNoteResourceLayout;
      LinearLayout homeAreaNoteResourceLayout = rootView.findViewById(id);
      if (homeAreaNoteResourceLayout == null) {
        break missingId;
      }

      id = R.id.homeInsightsResourceLayout;
      LinearLayout homeInsightsResourceLayout = rootView.findViewById(id);
      if (homeInsightsResourceLayout == null) {
        break missingId;
      }

      id = R.id.homeMissionariesResourceLayout;
      LinearLayout homeMissionariesResourceLayout = rootView.findViewById(id);
      if (homeMissionariesResourceLayout == null) {
        break missingId;
      }

      id = R.id.homeNewMembersResourceLayout;
      LinearLayout homeNewMembersResourceLayout = rootView.findViewById(id);
      if (homeNewMembersResourceLayout == null) {
        break missingId;
      }

      id = R.id.homeReassignedRecordsResourceLayout;
      LinearLayout homeReassignedRecordsResourceLayout = rootView.findViewById(id);
      if (homeReassignedRecordsResourceLayout == null) {
        break missingId;
      }

      id = R.id.homeRecentReferralsResourceLayout;
      LinearLayout homeRecentReferralsResourceLayout = rootView.findViewById(id);
      if (homeRecentReferralsResourceLayout == null) {
        break missingId;
      }

      id = R.id.homeResourcesSectionContentLayout;
      FlexboxLayout homeResourcesSectionContentLayout = rootView.findViewById(id);
      if (homeResourcesSectionContentLayout == null) {
        break missingId;
      }

      id = R.id.homeResourcesSectionHeader;
      GVSGSectionHeader homeResourcesSectionHeader = rootView.findViewById(id);
      if (homeResourcesSectionHeader == null) {
        break missingId;
      }

      id = R.id.homeSendInspirationResourceLayout;
      LinearLayout homeSendInspirationResourceLayout = rootView.findViewById(id);
      if (homeSendInspirationResourceLayout == null) {
        break missingId;
      }

      id = R.id.homeUnitsResourceLayout;
      LinearLayout homeUnitsResourceLayout = rootView.findViewById(id);
      if (homeUnitsResourceLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; the findViewById calls
      // above search rootView itself as well as all its descendants.
      return new LayoutHomeResourcesBinding((LinearLayout) rootView, homeAreaNoteResourceLayout,
          homeInsightsResourceLayout, homeMissionariesResourceLayout, homeNewMembersResourceLayout,
          homeReassignedRecordsResourceLayout, homeRecentReferralsResourceLayout,
          homeResourcesSectionContentLayout, homeResourcesSectionHeader,
          homeSendInspirationResourceLayout, homeUnitsResourceLayout);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message says
    // which view the layout lacks; the NullPointerException matches the @NonNull contract of the
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
