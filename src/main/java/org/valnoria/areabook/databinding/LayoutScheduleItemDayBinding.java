/*
 * Binds one day cell of a schedule: a LinearLayout root with a day-of-month TextView and a weekday
 * TextView. Both inflate overloads end in bind. bind takes the root as the day layout, finds the
 * two TextViews by ID, and throws naming the first missing one.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class LayoutScheduleItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, assigned from rootView in bind.
   */
  @NonNull
  public final LinearLayout scheduleItemDayLayout;

  @NonNull
  public final TextView scheduleItemDayOfMonthTextView;

  @NonNull
  public final TextView scheduleItemWeekDayTextView;

  private LayoutScheduleItemDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduleItemDayLayout,
      @NonNull TextView scheduleItemDayOfMonthTextView,
      @NonNull TextView scheduleItemWeekDayTextView) {
    this.rootView = rootView;
    this.scheduleItemDayLayout = scheduleItemDayLayout;
    this.scheduleItemDayOfMonthTextView = scheduleItemDayOfMonthTextView;
    this.scheduleItemWeekDayTextView = scheduleItemWeekDayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the cell is left detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The cell is attached by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_schedule_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the day layout itself; a root that is not a LinearLayout throws
      // ClassCastException here, before either text view is searched.
      LinearLayout scheduleItemDayLayout = (LinearLayout) rootView;

      id = R.id.scheduleItemDayOfMonthTextView;
      TextView scheduleItemDayOfMonthTextView = rootView.findViewById(id);
      if (scheduleItemDayOfMonthTextView == null) {
        break missingId;
      }

      id = R.id.scheduleItemWeekDayTextView;
      TextView scheduleItemWeekDayTextView = rootView.findViewById(id);
      if (scheduleItemWeekDayTextView == null) {
        break missingId;
      }

      return new LayoutScheduleItemDayBinding((LinearLayout) rootView, scheduleItemDayLayout,
          scheduleItemDayOfMonthTextView, scheduleItemWeekDayTextView);
    }
    // id still holds the ID of the failed lookup; for example, the weekday view when the
    // day-of-month view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
