/*
 * Gives typed access to the three views of the sacrament attendance layout: a floating action
 * button, a ViewPager and a TextView under a FrameLayout root. inflate builds the tree from
 * R.layout.fragment_teaching_record_sacrament_attendance and passes its root to bind. bind finds
 * each view by id and hands them to the private constructor; if any id is missing, bind throws
 * instead of returning.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valnoria.areabook.R;

@SuppressWarnings("all")
public final class FragmentTeachingRecordSacramentAttendanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addSacramentAttendanceFab;

  @NonNull
  public final ViewPager sacramentViewPager;

  @NonNull
  public final TextView teachingRecordSacramentAttendanceSummaryTextView;

  private FragmentTeachingRecordSacramentAttendanceBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addSacramentAttendanceFab,
      @NonNull ViewPager sacramentViewPager,
      @NonNull TextView teachingRecordSacramentAttendanceSummaryTextView) {
    this.rootView = rootView;
    this.addSacramentAttendanceFab = addSacramentAttendanceFab;
    this.sacramentViewPager = sacramentViewPager;
    this.teachingRecordSacramentAttendanceSummaryTextView = teachingRecordSacramentAttendanceSummaryTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingRecordSacramentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingRecordSacramentAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately, so the returned
    // view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_teaching_record_sacrament_attendance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingRecordSacramentAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break keeps the failing value in id. For example, a
    // missing sacramentViewPager leaves id at R.id.sacramentViewPager after the button lookup has
    // succeeded.
    missingId: {
      id = R.id.addSacramentAttendanceFab;
      FloatingActionButton addSacramentAttendanceFab = rootView.findViewById(id);
      if (addSacramentAttendanceFab == null) {
        break missingId;
      }

      id = R.id.sacramentViewPager;
      ViewPager sacramentViewPager = rootView.findViewById(id);
      if (sacramentViewPager == null) {
        break missingId;
      }

      id = R.id.teachingRecordSacramentAttendanceSummaryTextView;
      TextView teachingRecordSacramentAttendanceSummaryTextView = rootView.findViewById(id);
      if (teachingRecordSacramentAttendanceSummaryTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups pass.
      return new FragmentTeachingRecordSacramentAttendanceBinding((FrameLayout) rootView,
          addSacramentAttendanceFab, sacramentViewPager, teachingRecordSacramentAttendanceSummaryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
