/*
 * Gives typed access to the item_day_calendar_day_bar_day layout, a FrameLayout root holding a
 * plain View and two TextViews. inflate creates the layout and delegates to bind. bind checks
 * dayCalendarDayCurrentDayView, then casts the root, then checks the two TextViews. Any missing
 * child aborts with an exception naming that ID. dayCalendarDayItemLayout and rootView are the
 * same FrameLayout.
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

public final class ItemDayCalendarDayBarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast of their
   * own.
   */
  @NonNull
  public final View dayCalendarDayCurrentDayView;

  @NonNull
  public final FrameLayout dayCalendarDayItemLayout;

  @NonNull
  public final TextView dayCalendarDayTextView;

  @NonNull
  public final TextView dayCalendarDayWeekdayTextView;

  private ItemDayCalendarDayBarDayBinding(@NonNull FrameLayout rootView,
      @NonNull View dayCalendarDayCurrentDayView,
      @NonNull FrameLayout dayCalendarDayItemLayout, @NonNull TextView dayCalendarDayTextView,
      @NonNull TextView dayCalendarDayWeekdayTextView) {
    this.rootView = rootView;
    this.dayCalendarDayCurrentDayView = dayCalendarDayCurrentDayView;
    this.dayCalendarDayItemLayout = dayCalendarDayItemLayout;
    this.dayCalendarDayTextView = dayCalendarDayTextView;
    this.dayCalendarDayWeekdayTextView = dayCalendarDayWeekdayTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayCalendarDayBarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayCalendarDayBarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params and never for attaching at inflate time. attachToParent
    // true later calls addView on it, so it must not be null then.
    View root = inflater.inflate(R.layout.item_day_calendar_day_bar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayCalendarDayBarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check. If this view is absent, the block exits before the root cast, so a
      // missing ID is reported even when the root type is also wrong.
      id = R.id.dayCalendarDayCurrentDayView;
      View dayCalendarDayCurrentDayView = rootView.findViewById(id);
      if (dayCalendarDayCurrentDayView == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a FrameLayout throws ClassCastException
      // only once dayCalendarDayCurrentDayView has been found.
      FrameLayout dayCalendarDayItemLayout = (FrameLayout) rootView;

      id = R.id.dayCalendarDayTextView;
      TextView dayCalendarDayTextView = rootView.findViewById(id);
      if (dayCalendarDayTextView == null) {
        break missingId;
      }

      id = R.id.dayCalendarDayWeekdayTextView;
      TextView dayCalendarDayWeekdayTextView = rootView.findViewById(id);
      if (dayCalendarDayWeekdayTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is passed twice, once as rootView
      // and once as dayCalendarDayItemLayout.
      return new ItemDayCalendarDayBarDayBinding((FrameLayout) rootView,
          dayCalendarDayCurrentDayView, dayCalendarDayItemLayout, dayCalendarDayTextView,
          dayCalendarDayWeekdayTextView);
    }
    // For example, if only dayCalendarDayWeekdayTextView is missing, id was last set to its ID and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
