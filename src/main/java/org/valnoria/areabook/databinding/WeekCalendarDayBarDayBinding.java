/*
 * Wraps a layout whose FrameLayout root also serves as weekCalendarDayItemLayout and holds a
 * marker view and two text views. inflate creates the tree and hands it to bind. bind finds the
 * marker and both text views by id in turn, throws an exception naming the first missing one, and
 * otherwise builds the binding through the private constructor.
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

import org.valnoria.areabook.R;

public final class WeekCalendarDayBarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any type with this id is accepted; callers must cast it
   * themselves to use subtype methods.
   */
  @NonNull
  public final View weekCalendarDayCurrentDayView;

  @NonNull
  public final FrameLayout weekCalendarDayItemLayout;

  @NonNull
  public final TextView weekCalendarDayTextView;

  @NonNull
  public final TextView weekCalendarDayWeekdayTextView;

  private WeekCalendarDayBarDayBinding(@NonNull FrameLayout rootView,
      @NonNull View weekCalendarDayCurrentDayView,
      @NonNull FrameLayout weekCalendarDayItemLayout, @NonNull TextView weekCalendarDayTextView,
      @NonNull TextView weekCalendarDayWeekdayTextView) {
    this.rootView = rootView;
    this.weekCalendarDayCurrentDayView = weekCalendarDayCurrentDayView;
    this.weekCalendarDayItemLayout = weekCalendarDayItemLayout;
    this.weekCalendarDayTextView = weekCalendarDayTextView;
    this.weekCalendarDayWeekdayTextView = weekCalendarDayWeekdayTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCalendarDayBarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCalendarDayBarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the
    // inflated root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.week_calendar_day_bar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCalendarDayBarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.weekCalendarDayCurrentDayView;
      View weekCalendarDayCurrentDayView = rootView.findViewById(id);
      if (weekCalendarDayCurrentDayView == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, so it and getRoot are the same
      // FrameLayout, and id still holds the id of weekCalendarDayCurrentDayView. The cast throws
      // ClassCastException for a root that is not a FrameLayout.
      FrameLayout weekCalendarDayItemLayout = (FrameLayout) rootView;

      id = R.id.weekCalendarDayTextView;
      TextView weekCalendarDayTextView = rootView.findViewById(id);
      if (weekCalendarDayTextView == null) {
        break missingId;
      }

      id = R.id.weekCalendarDayWeekdayTextView;
      TextView weekCalendarDayWeekdayTextView = rootView.findViewById(id);
      if (weekCalendarDayWeekdayTextView == null) {
        break missingId;
      }

      return new WeekCalendarDayBarDayBinding((FrameLayout) rootView, weekCalendarDayCurrentDayView,
          weekCalendarDayItemLayout, weekCalendarDayTextView, weekCalendarDayWeekdayTextView);
    }
    // For example, if the marker and day text are found but the weekday text is missing, id is
    // R.id.weekCalendarDayWeekdayTextView and the message ends with
    // id/weekCalendarDayWeekdayTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
