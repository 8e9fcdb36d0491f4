/*
 * Gives typed access to the twelve required child views of the fragment_boundaries layout under a
 * ScrollView root: five LinearLayouts, three GVSGSectionHeader headers, three GVSGCheckbox
 * checkboxes and one TextView. inflate builds the layout and always ends in bind, which finds
 * every child by ID in a fixed order. bind either returns a binding with every field set or throws
 * before any binding exists. The instance keeps no state beyond these final references, so the
 * same views are shared by everything that holds the binding.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGCheckbox;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class FragmentBoundariesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout boundariesCollapsibleSectionsLayout;

  @NonNull
  public final GVSGSectionHeader boundariesDistrictsHeader;

  @NonNull
  public final LinearLayout boundariesDistrictsLayout;

  @NonNull
  public final LinearLayout boundariesLayout;

  @NonNull
  public final GVSGCheckbox boundariesMissionCheckbox;

  @NonNull
  public final GVSGSectionHeader boundariesOtherAreasHeader;

  @NonNull
  public final LinearLayout boundariesOtherAreasLayout;

  @NonNull
  public final GVSGCheckbox boundariesProsAreaCheckbox;

  @NonNull
  public final GVSGSectionHeader boundariesUnitsHeader;

  @NonNull
  public final LinearLayout boundariesUnitsLayout;

  @NonNull
  public final GVSGCheckbox boundariesZoneCheckbox;

  @NonNull
  public final TextView churchUnitsNoUnitsTextView;

  /**
   * Private, so the only way to get an instance is through bind. bind passes a found view for each
   * of the twelve parameters, which is what lets every field be marked NonNull.
   */
  private FragmentBoundariesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout boundariesCollapsibleSectionsLayout,
      @NonNull GVSGSectionHeader boundariesDistrictsHeader,
      @NonNull LinearLayout boundariesDistrictsLayout, @NonNull LinearLayout boundariesLayout,
      @NonNull GVSGCheckbox boundariesMissionCheckbox,
      @NonNull GVSGSectionHeader boundariesOtherAreasHeader,
      @NonNull LinearLayout boundariesOtherAreasLayout,
      @NonNull GVSGCheckbox boundariesProsAreaCheckbox,
      @NonNull GVSGSectionHeader boundariesUnitsHeader,
      @NonNull LinearLayout boundariesUnitsLayout, @NonNull GVSGCheckbox boundariesZoneCheckbox,
      @NonNull TextView churchUnitsNoUnitsTextView) {
    this.rootView = rootView;
    this.boundariesCollapsibleSectionsLayout = boundariesCollapsibleSectionsLayout;
    this.boundariesDistrictsHeader = boundariesDistrictsHeader;
    this.boundariesDistrictsLayout = boundariesDistrictsLayout;
    this.boundariesLayout = boundariesLayout;
    this.boundariesMissionCheckbox = boundariesMissionCheckbox;
    this.boundariesOtherAreasHeader = boundariesOtherAreasHeader;
    this.boundariesOtherAreasLayout = boundariesOtherAreasLayout;
    this.boundariesProsAreaCheckbox = boundariesProsAreaCheckbox;
    this.boundariesUnitsHeader = boundariesUnitsHeader;
    this.boundariesUnitsLayout = boundariesUnitsLayout;
    this.boundariesZoneCheckbox = boundariesZoneCheckbox;
    this.churchUnitsNoUnitsTextView = churchUnitsNoUnitsTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoundariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with a null parent and no attachment, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoundariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when attachToParent is true. The attach happens by
    // hand through addView, so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_boundaries, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoundariesBinding bind(@NonNull View rootView) {
    // Written before each lookup so the error path after the block can name the view that failed.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw twelve times.
    missingId: {
      id = R.id.boundariesCollapsibleSectionsLayout;
      // findViewById searches rootView and its descendants. If the view with this ID is of another
      // type, the assignment fails with ClassCastException rather than taking the null branch.
      LinearLayout boundariesCollapsibleSectionsLayout = rootView.findViewById(id);
      if (boundariesCollapsibleSectionsLayout == null) {
        break missingId;
      }

      id = R.id.boundariesDistrictsHeader;
      GVSGSectionHeader boundariesDistrictsHeader = rootView.findViewById(id);
      if (boundariesDistrictsHeader == null) {
        break missingId;
      }

      id = R.id.boundariesDistrictsLayout;
      LinearLayout boundariesDistrictsLayout = rootView.findViewById(id);
      if (boundariesDistrictsLayout == null) {
        break missingId;
      }

      id = R.id.boundariesLayout;
      LinearLayout boundariesLayout = rootView.findViewById(id);
      if (boundariesLayout == null) {
        break missingId;
      }

      // Example: if the layout had no boundariesMissionCheckbox, the first four lookups succeed
      // and the break leaves id at R.id.boundariesMissionCheckbox. The message then ends with a
      // resource name such as package:id/boundariesMissionCheckbox, and later views are never
      // searched.
      id = R.id.boundariesMissionCheckbox;
      GVSGCheckbox boundariesMissionCheckbox = rootView.findViewById(id);
      if (boundariesMissionCheckbox == null) {
        break missingId;
      }

      id = R.id.boundariesOtherAreasHeader;
      GVSGSectionHeader boundariesOtherAreasHeader = rootView.findViewById(id);
      if (boundariesOtherAreasHeader == null) {
        break missingId;
      }

      id = R.id.boundariesOtherAreasLayout;
      LinearLayout boundariesOtherAreasLayout = rootView.findViewById(id);
      if (boundariesOtherAreasLayout == null) {
        break missingId;
      }

      id = R.id.boundariesProsAreaCheckbox;
      GVSGCheckbox boundariesProsAreaCheckbox = rootView.findViewById(id);
      if (boundariesProsAreaCheckbox == null) {
        break missingId;
      }

      id = R.id.boundariesUnitsHeader;
      GVSGSectionHeader boundariesUnitsHeader = rootView.findViewById(id);
      if (boundariesUnitsHeader == null) {
        break missingId;
      }

      id = R.id.boundariesUnitsLayout;
      LinearLayout boundariesUnitsLayout = rootView.findViewById(id);
      if (boundariesUnitsLayout == null) {
        break missingId;
      }

      id = R.id.boundariesZoneCheckbox;
      GVSGCheckbox boundariesZoneCheckbox = rootView.findViewById(id);
      if (boundariesZoneCheckbox == null) {
        break missingId;
      }

      // The ID name differs from the boundaries prefix used by the other fields, but it is looked
      // up in this same root, so the layout must contain a view with exactly this ID.
      id = R.id.churchUnitsNoUnitsTextView;
      TextView churchUnitsNoUnitsTextView = rootView.findViewById(id);
      if (churchUnitsNoUnitsTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast still throws
      // ClassCastException if rootView is not a ScrollView.
      return new FragmentBoundariesBinding((ScrollView) rootView,
          boundariesCollapsibleSectionsLayout, boundariesDistrictsHeader, boundariesDistrictsLayout,
          boundariesLayout, boundariesMissionCheckbox, boundariesOtherAreasHeader,
          boundariesOtherAreasLayout, boundariesProsAreaCheckbox, boundariesUnitsHeader,
          boundariesUnitsLayout, boundariesZoneCheckbox, churchUnitsNoUnitsTextView);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception text
    // points at the layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
