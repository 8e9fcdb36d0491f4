/*
 * Inflates the read-only sacrament attendance layout, whose root is a ScrollView, and binds four
 * views from it to final fields: a TextView, a GVSGLabelValueItemView, a LinearLayout and a
 * PersonChipList. Both inflate methods funnel into bind, which checks each lookup for null in
 * turn. Bind reaches the private constructor only when all four are found, so every field of an
 * instance is non-null.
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
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.PersonChipList;

public final class FragmentSacramentAttendanceReadOnlyBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts its argument to that type; getRoot hands it back with
   * the same type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView sacramentAttendancePersonChipListLabelTextView;

  @NonNull
  public final GVSGLabelValueItemView sacramentAttendanceReadOnlyDateTextWithLabel;

  @NonNull
  public final LinearLayout sacramentAttendanceReadOnlyPeopleLayout;

  @NonNull
  public final PersonChipList sacramentAttendanceReadOnlyPersonChipList;

  private FragmentSacramentAttendanceReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull TextView sacramentAttendancePersonChipListLabelTextView,
      @NonNull GVSGLabelValueItemView sacramentAttendanceReadOnlyDateTextWithLabel,
      @NonNull LinearLayout sacramentAttendanceReadOnlyPeopleLayout,
      @NonNull PersonChipList sacramentAttendanceReadOnlyPersonChipList) {
    this.rootView = rootView;
    this.sacramentAttendancePersonChipListLabelTextView = sacramentAttendancePersonChipListLabelTextView;
    this.sacramentAttendanceReadOnlyDateTextWithLabel = sacramentAttendanceReadOnlyDateTextWithLabel;
    this.sacramentAttendanceReadOnlyPeopleLayout = sacramentAttendanceReadOnlyPeopleLayout;
    this.sacramentAttendanceReadOnlyPersonChipList = sacramentAttendanceReadOnlyPersonChipList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSacramentAttendanceReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not turned into layout
    // parameters, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSacramentAttendanceReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the ScrollView itself rather than the parent.
    // The attach, if asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sacrament_attendance_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSacramentAttendanceReadOnlyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The order of the checks decides the error. If the label TextView is present but the date
    // view is missing, id stops at R.id.sacramentAttendanceReadOnlyDateTextWithLabel, and the
    // people layout and chip list are never searched for.
    missingId: {
      id = R.id.sacramentAttendancePersonChipListLabelTextView;
      TextView sacramentAttendancePersonChipListLabelTextView = rootView.findViewById(id);
      if (sacramentAttendancePersonChipListLabelTextView == null) {
        break missingId;
      }

      id = R.id.sacramentAttendanceReadOnlyDateTextWithLabel;
      GVSGLabelValueItemView sacramentAttendanceReadOnlyDateTextWithLabel = rootView.findViewById(id);
      if (sacramentAttendanceReadOnlyDateTextWithLabel == null) {
        break missingId;
      }

      id = R.id.sacramentAttendanceReadOnlyPeopleLayout;
      LinearLayout sacramentAttendanceReadOnlyPeopleLayout = rootView.findViewById(id);
      if (sacramentAttendanceReadOnlyPeopleLayout == null) {
        break missingId;
      }

      id = R.id.sacramentAttendanceReadOnlyPersonChipList;
      PersonChipList sacramentAttendanceReadOnlyPersonChipList = rootView.findViewById(id);
      if (sacramentAttendanceReadOnlyPersonChipList == null) {
        break missingId;
      }

      // A rootView that holds all four views but is not a ScrollView still fails here, with
      // ClassCastException rather than the missing-view error.
      return new FragmentSacramentAttendanceReadOnlyBinding((ScrollView) rootView,
          sacramentAttendancePersonChipListLabelTextView, sacramentAttendanceReadOnlyDateTextWithLabel,
          sacramentAttendanceReadOnlyPeopleLayout, sacramentAttendanceReadOnlyPersonChipList);
    }
    // Turns the numeric ID into its resource name, so the message reads as the layout's ID name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
