/*
 * Wraps an inflated schedule task row and holds typed references to its checkbox, nested day
 * section, colour view, inner task layout, and time and title text views. Both inflate overloads
 * load the item_schedule_task layout and pass the root to bind. bind looks up each child by id in
 * a fixed order and builds the instance only when every one is found. The nested day section is
 * wrapped by its own binding, so its children are reached through that object rather than through
 * fields here.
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

public final class ItemScheduleTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox scheduleTaskItemCheckbox;

  @NonNull
  public final LayoutScheduleItemDayBinding scheduleTaskItemDay;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout scheduleTaskItemLayout;

  @NonNull
  public final View scheduleTaskItemTaskColor;

  @NonNull
  public final LinearLayout scheduleTaskItemTaskLayout;

  @NonNull
  public final TextView scheduleTaskItemTaskTimeTextView;

  @NonNull
  public final TextView scheduleTaskItemTaskTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemScheduleTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox scheduleTaskItemCheckbox, @NonNull LayoutScheduleItemDayBinding scheduleTaskItemDay,
      @NonNull LinearLayout scheduleTaskItemLayout, @NonNull View scheduleTaskItemTaskColor,
      @NonNull LinearLayout scheduleTaskItemTaskLayout,
      @NonNull TextView scheduleTaskItemTaskTimeTextView,
      @NonNull TextView scheduleTaskItemTaskTitleTextView) {
    this.rootView = rootView;
    this.scheduleTaskItemCheckbox = scheduleTaskItemCheckbox;
    this.scheduleTaskItemDay = scheduleTaskItemDay;
    this.scheduleTaskItemLayout = scheduleTaskItemLayout;
    this.scheduleTaskItemTaskColor = scheduleTaskItemTaskColor;
    this.scheduleTaskItemTaskLayout = scheduleTaskItemTaskLayout;
    this.scheduleTaskItemTaskTimeTextView = scheduleTaskItemTaskTimeTextView;
    this.scheduleTaskItemTaskTitleTextView = scheduleTaskItemTaskTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached, with no parent to
    // resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout parameters from it,
    // and attaching is done separately with addView. When attachToParent is true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_schedule_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.scheduleTaskItemCheckbox;
      CheckBox scheduleTaskItemCheckbox = rootView.findViewById(id);
      if (scheduleTaskItemCheckbox == null) {
        break missingId;
      }

      id = R.id.scheduleTaskItemDay;
      View scheduleTaskItemDay = rootView.findViewById(id);
      if (scheduleTaskItemDay == null) {
        break missingId;
      }
      // Binds the nested day layout; if one of that layout's own children is missing, its bind
      // throws before the remaining views here are checked.
      LayoutScheduleItemDayBinding binding_scheduleTaskItemDay = LayoutScheduleItemDayBinding.bind(scheduleTaskItemDay);

      // No lookup here: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout scheduleTaskItemLayout = (LinearLayout) rootView;

      id = R.id.scheduleTaskItemTaskColor;
      View scheduleTaskItemTaskColor = rootView.findViewById(id);
      if (scheduleTaskItemTaskColor == null) {
        break missingId;
      }

      id = R.id.scheduleTaskItemTaskLayout;
      LinearLayout scheduleTaskItemTaskLayout = rootView.findViewById(id);
      if (scheduleTaskItemTaskLayout == null) {
        break missingId;
      }

      id = R.id.scheduleTaskItemTaskTimeTextView;
      TextView scheduleTaskItemTaskTimeTextView = rootView.findViewById(id);
      if (scheduleTaskItemTaskTimeTextView == null) {
        break missingId;
      }

      id = R.id.scheduleTaskItemTaskTitleTextView;
      TextView scheduleTaskItemTaskTitleTextView = rootView.findViewById(id);
      if (scheduleTaskItemTaskTitleTextView == null) {
        break missingId;
      }

      return new ItemScheduleTaskBinding((LinearLayout) rootView, scheduleTaskItemCheckbox,
          binding_scheduleTaskItemDay, scheduleTaskItemLayout, scheduleTaskItemTaskColor,
          scheduleTaskItemTaskLayout, scheduleTaskItemTaskTimeTextView,
          scheduleTaskItemTaskTitleTextView);
    }
    // id holds the last id assigned before the break. For example, if the colour view is absent,
    // id is R.id.scheduleTaskItemTaskColor and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
