/*
 * Binds a schedule goal-plan row: a day header, a checkbox, name and time labels, a task colour
 * view and an inner layout, under a LinearLayout root. Both inflate overloads end in bind, which
 * finds each child by ID in order and wraps the day header in its own
 * LayoutScheduleItemDayBinding. It also uses the root itself as the row layout. The first child
 * not found ends the method with a NullPointerException naming its ID.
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

public final class ItemScheduleGoalPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view found under the scheduleGoalItemDay ID.
   */
  @NonNull
  public final LayoutScheduleItemDayBinding scheduleGoalItemDay;

  @NonNull
  public final CheckBox scheduleGoalPlanItemCheckbox;

  @NonNull
  public final LinearLayout scheduleGoalPlanItemGoalPlanLayout;

  /**
   * Refers to the root view, not to a separate child.
   */
  @NonNull
  public final LinearLayout scheduleGoalPlanItemLayout;

  @NonNull
  public final TextView scheduleGoalPlanItemNameTextView;

  @NonNull
  public final View scheduleGoalPlanItemTaskColor;

  @NonNull
  public final TextView scheduleGoalPlanItemTimeTextView;

  private ItemScheduleGoalPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutScheduleItemDayBinding scheduleGoalItemDay,
      @NonNull CheckBox scheduleGoalPlanItemCheckbox,
      @NonNull LinearLayout scheduleGoalPlanItemGoalPlanLayout,
      @NonNull LinearLayout scheduleGoalPlanItemLayout,
      @NonNull TextView scheduleGoalPlanItemNameTextView, @NonNull View scheduleGoalPlanItemTaskColor,
      @NonNull TextView scheduleGoalPlanItemTimeTextView) {
    this.rootView = rootView;
    this.scheduleGoalItemDay = scheduleGoalItemDay;
    this.scheduleGoalPlanItemCheckbox = scheduleGoalPlanItemCheckbox;
    this.scheduleGoalPlanItemGoalPlanLayout = scheduleGoalPlanItemGoalPlanLayout;
    this.scheduleGoalPlanItemLayout = scheduleGoalPlanItemLayout;
    this.scheduleGoalPlanItemNameTextView = scheduleGoalPlanItemNameTextView;
    this.scheduleGoalPlanItemTaskColor = scheduleGoalPlanItemTaskColor;
    this.scheduleGoalPlanItemTimeTextView = scheduleGoalPlanItemTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleGoalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleGoalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_schedule_goal_plan, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleGoalPlanBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.scheduleGoalItemDay;
      View scheduleGoalItemDay = rootView.findViewById(id);
      if (scheduleGoalItemDay == null) {
        break missingId;
      }
      // The nested bind receives only the header view, so its lookups are limited to that subtree.
      LayoutScheduleItemDayBinding binding_scheduleGoalItemDay = LayoutScheduleItemDayBinding.bind(scheduleGoalItemDay);

      id = R.id.scheduleGoalPlanItemCheckbox;
      CheckBox scheduleGoalPlanItemCheckbox = rootView.findViewById(id);
      if (scheduleGoalPlanItemCheckbox == null) {
        break missingId;
      }

      id = R.id.scheduleGoalPlanItemGoalPlanLayout;
      LinearLayout scheduleGoalPlanItemGoalPlanLayout = rootView.findViewById(id);
      if (scheduleGoalPlanItemGoalPlanLayout == null) {
        break missingId;
      }

      // A cast, not a lookup: the root must be a LinearLayout, or ClassCastException is thrown
      // here once the header, checkbox and inner layout were found.
      LinearLayout scheduleGoalPlanItemLayout = (LinearLayout) rootView;

      id = R.id.scheduleGoalPlanItemNameTextView;
      TextView scheduleGoalPlanItemNameTextView = rootView.findViewById(id);
      if (scheduleGoalPlanItemNameTextView == null) {
        break missingId;
      }

      id = R.id.scheduleGoalPlanItemTaskColor;
      View scheduleGoalPlanItemTaskColor = rootView.findViewById(id);
      if (scheduleGoalPlanItemTaskColor == null) {
        break missingId;
      }

      id = R.id.scheduleGoalPlanItemTimeTextView;
      TextView scheduleGoalPlanItemTimeTextView = rootView.findViewById(id);
      if (scheduleGoalPlanItemTimeTextView == null) {
        break missingId;
      }

      // rootView and scheduleGoalPlanItemLayout end up as the same object, beside six looked-up
      // references.
      return new ItemScheduleGoalPlanBinding((LinearLayout) rootView, binding_scheduleGoalItemDay,
          scheduleGoalPlanItemCheckbox, scheduleGoalPlanItemGoalPlanLayout, scheduleGoalPlanItemLayout,
          scheduleGoalPlanItemNameTextView, scheduleGoalPlanItemTaskColor,
          scheduleGoalPlanItemTimeTextView);
    }
    // id holds the last ID assigned before the break; for example, a missing time label leaves
    // R.id.scheduleGoalPlanItemTimeTextView there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
