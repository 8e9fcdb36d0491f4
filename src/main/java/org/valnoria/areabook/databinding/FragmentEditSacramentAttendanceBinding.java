/*
 * Binds the fragment_edit_sacrament_attendance layout, a ScrollView root holding a date picker, a
 * label and value view, a LinearLayout and an EditablePersonChipList. inflate builds the tree and
 * passes the root to bind. bind resolves the four ids in order and throws a NullPointerException
 * naming the first absent one. A returned instance therefore holds all four views.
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
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.component.EditablePersonChipList;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;

public final class FragmentEditSacramentAttendanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A DatePicker from this app's custom view package, not the android.widget DatePicker.
   */
  @NonNull
  public final DatePicker editSacramentAttendanceDatePicker;

  /**
   * A GVSGLabelValueItemView bound separately from the date picker, under its own id.
   */
  @NonNull
  public final GVSGLabelValueItemView editSacramentAttendanceDateTextWithLabel;

  @NonNull
  public final LinearLayout editSacramentAttendanceMainLayout;

  @NonNull
  public final EditablePersonChipList editSacramentAttendancePersonChipList;

  private FragmentEditSacramentAttendanceBinding(@NonNull ScrollView rootView,
      @NonNull DatePicker editSacramentAttendanceDatePicker,
      @NonNull GVSGLabelValueItemView editSacramentAttendanceDateTextWithLabel,
      @NonNull LinearLayout editSacramentAttendanceMainLayout,
      @NonNull EditablePersonChipList editSacramentAttendancePersonChipList) {
    this.rootView = rootView;
    this.editSacramentAttendanceDatePicker = editSacramentAttendanceDatePicker;
    this.editSacramentAttendanceDateTextWithLabel = editSacramentAttendanceDateTextWithLabel;
    this.editSacramentAttendanceMainLayout = editSacramentAttendanceMainLayout;
    this.editSacramentAttendancePersonChipList = editSacramentAttendancePersonChipList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSacramentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSacramentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. addView below does the attaching, so the returned
    // binding wraps this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_edit_sacrament_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSacramentAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Four lookups in fixed order. With the main layout and the chip list both absent, the first
      // two succeed and id is left at R.id.editSacramentAttendanceMainLayout. The chip list is
      // never looked up in that case.
      id = R.id.editSacramentAttendanceDatePicker;
      DatePicker editSacramentAttendanceDatePicker = rootView.findViewById(id);
      if (editSacramentAttendanceDatePicker == null) {
        break missingId;
      }

      id = R.id.editSacramentAttendanceDateTextWithLabel;
      GVSGLabelValueItemView editSacramentAttendanceDateTextWithLabel = rootView.findViewById(id);
      if (editSacramentAttendanceDateTextWithLabel == null) {
        break missingId;
      }

      id = R.id.editSacramentAttendanceMainLayout;
      LinearLayout editSacramentAttendanceMainLayout = rootView.findViewById(id);
      if (editSacramentAttendanceMainLayout == null) {
        break missingId;
      }

      id = R.id.editSacramentAttendancePersonChipList;
      EditablePersonChipList editSacramentAttendancePersonChipList = rootView.findViewById(id);
      if (editSacramentAttendancePersonChipList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, even after all
      // lookups pass.
      return new FragmentEditSacramentAttendanceBinding((ScrollView) rootView,
          editSacramentAttendanceDatePicker, editSacramentAttendanceDateTextWithLabel,
          editSacramentAttendanceMainLayout, editSacramentAttendancePersonChipList);
    }
    // The numeric id becomes its readable package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
