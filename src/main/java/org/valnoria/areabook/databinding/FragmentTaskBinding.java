/*
 * Binds R.layout.fragment_task, a ScrollView root holding a LinearLayout, a text field, due-date
 * and due-time pickers with a switch, an owner dropdown, a person chip list and two info headers.
 * Callers get the tree from inflate or pass an existing one to bind. bind resolves the nine ids in
 * order and builds the binding only when every one resolves. The views are then exposed as public
 * final fields that never change for the life of the binding.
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
import org.valnoria.areabook.view.custom.TimePicker;
import org.valnoria.areabook.view.custom.component.EditablePersonChipList;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

/**
 * Binds R.layout.fragment_task. DatePicker and TimePicker here are the classes from
 * org.valnoria.areabook.view.custom, not the android.widget ones. A platform picker under these ids
 * throws ClassCastException in bind.
 */
public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final GVSGEditText taskDescriptionEditText;

  @NonNull
  public final DatePicker taskDueDatePicker;

  @NonNull
  public final GVSGSwitch taskDueDateSwitch;

  @NonNull
  public final TimePicker taskDueTimePicker;

  @NonNull
  public final GVSGDropdown taskOwnerDropdown;

  @NonNull
  public final GVSGInfoHeader taskOwnerInfoHeader;

  @NonNull
  public final EditablePersonChipList taskPersonChipList;

  @NonNull
  public final GVSGInfoHeader taskPrivacyInfoHeader;

  /**
   * Private, so only bind creates instances, and only after all nine views are found.
   */
  private FragmentTaskBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout focusableLayout, @NonNull GVSGEditText taskDescriptionEditText,
      @NonNull DatePicker taskDueDatePicker, @NonNull GVSGSwitch taskDueDateSwitch,
      @NonNull TimePicker taskDueTimePicker, @NonNull GVSGDropdown taskOwnerDropdown,
      @NonNull GVSGInfoHeader taskOwnerInfoHeader,
      @NonNull EditablePersonChipList taskPersonChipList,
      @NonNull GVSGInfoHeader taskPrivacyInfoHeader) {
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.taskDescriptionEditText = taskDescriptionEditText;
    this.taskDueDatePicker = taskDueDatePicker;
    this.taskDueDateSwitch = taskDueDateSwitch;
    this.taskDueTimePicker = taskDueTimePicker;
    this.taskOwnerDropdown = taskOwnerDropdown;
    this.taskOwnerInfoHeader = taskOwnerInfoHeader;
    this.taskPersonChipList = taskPersonChipList;
    this.taskPrivacyInfoHeader = taskPrivacyInfoHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct layout params, and attach is left false so the
    // inflater returns the layout root rather than the parent. When attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Only the first missing id is reported. For example, if both pickers are absent, the error
    // names taskDueDatePicker, because it is checked before taskDueTimePicker.
    missingId: {
      id = R.id.focusableLayout;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment.
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.taskDescriptionEditText;
      GVSGEditText taskDescriptionEditText = rootView.findViewById(id);
      if (taskDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.taskDueDatePicker;
      DatePicker taskDueDatePicker = rootView.findViewById(id);
      if (taskDueDatePicker == null) {
        break missingId;
      }

      id = R.id.taskDueDateSwitch;
      GVSGSwitch taskDueDateSwitch = rootView.findViewById(id);
      if (taskDueDateSwitch == null) {
        break missingId;
      }

      id = R.id.taskDueTimePicker;
      TimePicker taskDueTimePicker = rootView.findViewById(id);
      if (taskDueTimePicker == null) {
        break missingId;
      }

      id = R.id.taskOwnerDropdown;
      GVSGDropdown taskOwnerDropdown = rootView.findViewById(id);
      if (taskOwnerDropdown == null) {
        break missingId;
      }

      id = R.id.taskOwnerInfoHeader;
      GVSGInfoHeader taskOwnerInfoHeader = rootView.findViewById(id);
      if (taskOwnerInfoHeader == null) {
        break missingId;
      }

      // A view under this id that is not an EditablePersonChipList throws ClassCastException at
      // assignment rather than reaching the null check.
      id = R.id.taskPersonChipList;
      EditablePersonChipList taskPersonChipList = rootView.findViewById(id);
      if (taskPersonChipList == null) {
        break missingId;
      }

      id = R.id.taskPrivacyInfoHeader;
      GVSGInfoHeader taskPrivacyInfoHeader = rootView.findViewById(id);
      if (taskPrivacyInfoHeader == null) {
        break missingId;
      }

      // This runs only when all nine lookups succeed. A root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new FragmentTaskBinding((ScrollView) rootView, focusableLayout,
          taskDescriptionEditText, taskDueDatePicker, taskDueDateSwitch, taskDueTimePicker,
          taskOwnerDropdown, taskOwnerInfoHeader, taskPersonChipList, taskPrivacyInfoHeader);
    }
    // The message carries the first missing id's full package:id/entry name, for example one
    // ending in id/taskPrivacyInfoHeader. An id with no resource name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
