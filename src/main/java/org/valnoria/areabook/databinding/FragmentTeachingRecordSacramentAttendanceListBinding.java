/*
 * Gives typed access to the one required view, a LinearLayout, of the sacrament attendance list
 * layout, whose root is a ScrollView. inflate builds the tree from
 * R.layout.fragment_teaching_record_sacrament_attendance_list and hands it to bind. bind finds the
 * layout by id and passes it to the private constructor, or throws if it is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

@SuppressWarnings("all")
public final class FragmentTeachingRecordSacramentAttendanceListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout teachingRecordSacramentAttendanceLayout;

  private FragmentTeachingRecordSacramentAttendanceListBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout teachingRecordSacramentAttendanceLayout) {
    this.rootView = rootView;
    this.teachingRecordSacramentAttendanceLayout = teachingRecordSacramentAttendanceLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingRecordSacramentAttendanceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingRecordSacramentAttendanceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself; the parent, if any,
    // only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_teaching_record_sacrament_attendance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingRecordSacramentAttendanceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teachingRecordSacramentAttendanceLayout;
      LinearLayout teachingRecordSacramentAttendanceLayout = rootView.findViewById(id);
      if (teachingRecordSacramentAttendanceLayout == null) {
        break missingId;
      }

      // A root of any class other than ScrollView throws ClassCastException at this cast.
      return new FragmentTeachingRecordSacramentAttendanceListBinding((ScrollView) rootView,
          teachingRecordSacramentAttendanceLayout);
    }
    // Reached only when the single lookup fails, so the message always names
    // teachingRecordSacramentAttendanceLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
