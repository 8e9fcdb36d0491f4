/*
 * Wraps the item_task row, exposing its checkbox, date-time text, note text and a PersonChipList
 * along with the root LinearLayout. The inflate overloads load item_task and hand the root to
 * bind. bind finds the children by id one at a time and stops at the first absent one, reporting
 * its resource name in a NullPointerException. The root is exposed twice, through getRoot and as
 * taskItemLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.PersonChipList;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox taskCheckBox;

  @NonNull
  public final TextView taskDateTimeTextView;

  /**
   * This is the root view itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout taskItemLayout;

  @NonNull
  public final PersonChipList taskItemPersonChipList;

  @NonNull
  public final TextView taskNoteTextView;

  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull CheckBox taskCheckBox,
      @NonNull TextView taskDateTimeTextView, @NonNull LinearLayout taskItemLayout,
      @NonNull PersonChipList taskItemPersonChipList, @NonNull TextView taskNoteTextView) {
    this.rootView = rootView;
    this.taskCheckBox = taskCheckBox;
    this.taskDateTimeTextView = taskDateTimeTextView;
    this.taskItemLayout = taskItemLayout;
    this.taskItemPersonChipList = taskItemPersonChipList;
    this.taskNoteTextView = taskNoteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView, so the inflater only borrows the parent's layout parameters. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.taskCheckBox;
      CheckBox taskCheckBox = rootView.findViewById(id);
      if (taskCheckBox == null) {
        break missingId;
      }

      id = R.id.taskDateTimeTextView;
      TextView taskDateTimeTextView = rootView.findViewById(id);
      if (taskDateTimeTextView == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining children are checked.
      LinearLayout taskItemLayout = (LinearLayout) rootView;

      id = R.id.taskItemPersonChipList;
      // The generic findViewById result is cast to the custom PersonChipList, so a view of another
      // type under this id throws ClassCastException here.
      PersonChipList taskItemPersonChipList = rootView.findViewById(id);
      if (taskItemPersonChipList == null) {
        break missingId;
      }

      id = R.id.taskNoteTextView;
      TextView taskNoteTextView = rootView.findViewById(id);
      if (taskNoteTextView == null) {
        break missingId;
      }

      return new ItemTaskBinding((LinearLayout) rootView, taskCheckBox, taskDateTimeTextView,
          taskItemLayout, taskItemPersonChipList, taskNoteTextView);
    }
    // id is whichever lookup failed first. For example, a missing note view leaves id as
    // R.id.taskNoteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
