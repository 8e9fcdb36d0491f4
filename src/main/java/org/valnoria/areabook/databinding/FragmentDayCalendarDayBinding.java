/*
 * Wraps the views of the fragment_day_calendar_day layout in final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required view by id, wraps two included sub-layouts in their own binding
 * classes, and hands everything to the private constructor. A missing view ends bind with a
 * NullPointerException naming that id, so an instance exists only after every lookup has
 * succeeded.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.calendar.day.DayCalendarCurrentTime;

public final class FragmentDayCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DayCalendarCurrentTime dayCalendarCurrentTime;

  @NonNull
  public final CalendarEventDragTimeBinding dayCalendarEventDragTimeTextView;

  @NonNull
  public final FrameLayout dayCalendarFrameLayout;

  @NonNull
  public final LinearLayout dayCalendarHoursLayout;

  @NonNull
  public final FrameLayout dayCalendarItemsLayout;

  @NonNull
  public final ProgressBar dayCalendarProgressBar;

  @NonNull
  public final ScrollView dayCalendarScrollView;

  /**
   * Also a nested binding, built by CalendarUnplannedTimePlaceholderBinding.bind from the view
   * found under this id.
   */
  @NonNull
  public final CalendarUnplannedTimePlaceholderBinding dayCalendarUnplannedTimePlaceholder;

  private FragmentDayCalendarDayBinding(@NonNull FrameLayout rootView,
      @NonNull DayCalendarCurrentTime dayCalendarCurrentTime,
      @NonNull CalendarEventDragTimeBinding dayCalendarEventDragTimeTextView,
      @NonNull FrameLayout dayCalendarFrameLayout, @NonNull LinearLayout dayCalendarHoursLayout,
      @NonNull FrameLayout dayCalendarItemsLayout, @NonNull ProgressBar dayCalendarProgressBar,
      @NonNull ScrollView dayCalendarScrollView,
      @NonNull CalendarUnplannedTimePlaceholderBinding dayCalendarUnplannedTimePlaceholder) {
    this.rootView = rootView;
    this.dayCalendarCurrentTime = dayCalendarCurrentTime;
    this.dayCalendarEventDragTimeTextView = dayCalendarEventDragTimeTextView;
    this.dayCalendarFrameLayout = dayCalendarFrameLayout;
    this.dayCalendarHoursLayout = dayCalendarHoursLayout;
    this.dayCalendarItemsLayout = dayCalendarItemsLayout;
    this.dayCalendarProgressBar = dayCalendarProgressBar;
    this.dayCalendarScrollView = dayCalendarScrollView;
    this.dayCalendarUnplannedTimePlaceholder = dayCalendarUnplannedTimePlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes resolve against it, but attachment is
    // left to the addView below. Attaching inside inflate would make it return the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_day_calendar_day, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayCalendarDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null stops the search, so only the earliest
      // missing id is reported. If dayCalendarHoursLayout and dayCalendarScrollView were both
      // absent, id would hold R.id.dayCalendarHoursLayout at the break.
      id = R.id.dayCalendarCurrentTime;
      DayCalendarCurrentTime dayCalendarCurrentTime = rootView.findViewById(id);
      if (dayCalendarCurrentTime == null) {
        break missingId;
      }

      id = R.id.dayCalendarEventDragTimeTextView;
      View dayCalendarEventDragTimeTextView = rootView.findViewById(id);
      if (dayCalendarEventDragTimeTextView == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included layout and can throw for a view
      // missing inside it before the remaining ids here are checked.
      CalendarEventDragTimeBinding binding_dayCalendarEventDragTimeTextView = CalendarEventDragTimeBinding.bind(dayCalendarEventDragTimeTextView);

      id = R.id.dayCalendarFrameLayout;
      FrameLayout dayCalendarFrameLayout = rootView.findViewById(id);
      if (dayCalendarFrameLayout == null) {
        break missingId;
      }

      id = R.id.dayCalendarHoursLayout;
      LinearLayout dayCalendarHoursLayout = rootView.findViewById(id);
      if (dayCalendarHoursLayout == null) {
        break missingId;
      }

      id = R.id.dayCalendarItemsLayout;
      FrameLayout dayCalendarItemsLayout = rootView.findViewById(id);
      if (dayCalendarItemsLayout == null) {
        break missingId;
      }

      id = R.id.dayCalendarProgressBar;
      ProgressBar dayCalendarProgressBar = rootView.findViewById(id);
      if (dayCalendarProgressBar == null) {
        break missingId;
      }

      id = R.id.dayCalendarScrollView;
      ScrollView dayCalendarScrollView = rootView.findViewById(id);
      if (dayCalendarScrollView == null) {
        break missingId;
      }

      id = R.id.dayCalendarUnplannedTimePlaceholder;
      View dayCalendarUnplannedTimePlaceholder = rootView.findViewById(id);
      if (dayCalendarUnplannedTimePlaceholder == null) {
        break missingId;
      }
      CalendarUnplannedTimePlaceholderBinding binding_dayCalendarUnplannedTimePlaceholder = CalendarUnplannedTimePlaceholderBinding.bind(dayCalendarUnplannedTimePlaceholder);

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // id was found.
      return new FragmentDayCalendarDayBinding((FrameLayout) rootView, dayCalendarCurrentTime,
          binding_dayCalendarEventDragTimeTextView, dayCalendarFrameLayout, dayCalendarHoursLayout,
          dayCalendarItemsLayout, dayCalendarProgressBar, dayCalendarScrollView,
          binding_dayCalendarUnplannedTimePlaceholder);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
