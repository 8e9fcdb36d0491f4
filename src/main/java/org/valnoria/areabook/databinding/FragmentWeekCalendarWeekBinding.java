/*
 * Binds the week view of the calendar: a LinearLayout root with a custom current-time view, day,
 * hour and item containers, a progress bar, a scroll view and two included sub-layouts. inflate
 * builds the tree and calls bind. bind resolves each child by ID in field order and, for the two
 * includes, wraps the found view in its own binding class. Any missing view stops bind with a
 * NullPointerException naming the first absent ID, so no partial binding is ever returned.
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
import org.valnoria.areabook.view.calendar.week.WeekCalendarCurrentTime;

public final class FragmentWeekCalendarWeekBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final WeekCalendarCurrentTime weekCalendarCurrentTime;

    public final LinearLayout weekCalendarDaysLayout;

    /**
     * Holds a nested binding for an included layout, not a raw view, so its children are reached
     * through this object.
     */
    public final CalendarEventDragTimeBinding weekCalendarEventDragTimeTextView;

    public final FrameLayout weekCalendarFrameLayout;

    public final LinearLayout weekCalendarHoursLayout;

    public final FrameLayout weekCalendarItemsLayout;

    public final ProgressBar weekCalendarProgressBar;

    public final ScrollView weekCalendarScrollView;

    /**
     * Also a nested binding, created from the include's root view during bind.
     */
    public final CalendarUnplannedTimePlaceholderBinding weekCalendarUnplannedTimePlaceholder;

    /**
     * Private, and reached only after bind has resolved all nine children and built both nested
     * bindings.
     */
    private FragmentWeekCalendarWeekBinding(LinearLayout rootView,
            WeekCalendarCurrentTime weekCalendarCurrentTime, LinearLayout weekCalendarDaysLayout,
            CalendarEventDragTimeBinding weekCalendarEventDragTimeTextView,
            FrameLayout weekCalendarFrameLayout, LinearLayout weekCalendarHoursLayout,
            FrameLayout weekCalendarItemsLayout, ProgressBar weekCalendarProgressBar,
            ScrollView weekCalendarScrollView,
            CalendarUnplannedTimePlaceholderBinding weekCalendarUnplannedTimePlaceholder) {
        this.rootView = rootView;
        this.weekCalendarCurrentTime = weekCalendarCurrentTime;
        this.weekCalendarDaysLayout = weekCalendarDaysLayout;
        this.weekCalendarEventDragTimeTextView = weekCalendarEventDragTimeTextView;
        this.weekCalendarFrameLayout = weekCalendarFrameLayout;
        this.weekCalendarHoursLayout = weekCalendarHoursLayout;
        this.weekCalendarItemsLayout = weekCalendarItemsLayout;
        this.weekCalendarProgressBar = weekCalendarProgressBar;
        this.weekCalendarScrollView = weekCalendarScrollView;
        this.weekCalendarUnplannedTimePlaceholder = weekCalendarUnplannedTimePlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeekCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeekCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater. The view is attached with addView only
        // when asked, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_week_calendar_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeekCalendarWeekBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id always holds the ID being checked. If, for example,
        // both the frame layout and the progress bar were absent, the error would name the frame
        // layout, because it is checked first.
        missingId: {
            id = R.id.weekCalendarCurrentTime;
            WeekCalendarCurrentTime weekCalendarCurrentTime = rootView.findViewById(id);
            if (weekCalendarCurrentTime == null) {
                break missingId;
            }

            id = R.id.weekCalendarDaysLayout;
            LinearLayout weekCalendarDaysLayout = rootView.findViewById(id);
            if (weekCalendarDaysLayout == null) {
                break missingId;
            }

            // The include is found as a plain View and only wrapped after the null check, so a
            // missing include reports this outer ID rather than failing inside the nested bind.
            id = R.id.weekCalendarEventDragTimeTextView;
            View _weekCalendarEventDragTimeTextView = rootView.findViewById(id);
            CalendarEventDragTimeBinding weekCalendarEventDragTimeTextView;
            if (_weekCalendarEventDragTimeTextView == null) {
                break missingId;
            }
            // The nested bind checks its own children, and any failure it raises propagates out of
            // this method.
            weekCalendarEventDragTimeTextView = CalendarEventDragTimeBinding.bind(_weekCalendarEventDragTimeTextView);

            id = R.id.weekCalendarFrameLayout;
            FrameLayout weekCalendarFrameLayout = rootView.findViewById(id);
            if (weekCalendarFrameLayout == null) {
                break missingId;
            }

            id = R.id.weekCalendarHoursLayout;
            LinearLayout weekCalendarHoursLayout = rootView.findViewById(id);
            if (weekCalendarHoursLayout == null) {
                break missingId;
            }

            id = R.id.weekCalendarItemsLayout;
            FrameLayout weekCalendarItemsLayout = rootView.findViewById(id);
            if (weekCalendarItemsLayout == null) {
                break missingId;
            }

            id = R.id.weekCalendarProgressBar;
            ProgressBar weekCalendarProgressBar = rootView.findViewById(id);
            if (weekCalendarProgressBar == null) {
                break missingId;
            }

            id = R.id.weekCalendarScrollView;
            ScrollView weekCalendarScrollView = rootView.findViewById(id);
            if (weekCalendarScrollView == null) {
                break missingId;
            }

            // Same pattern as the drag-time include: null check on the found view first, then
            // delegation to the sub-layout's binding.
            id = R.id.weekCalendarUnplannedTimePlaceholder;
            View _weekCalendarUnplannedTimePlaceholder = rootView.findViewById(id);
            CalendarUnplannedTimePlaceholderBinding weekCalendarUnplannedTimePlaceholder;
            if (_weekCalendarUnplannedTimePlaceholder == null) {
                break missingId;
            }
            weekCalendarUnplannedTimePlaceholder = CalendarUnplannedTimePlaceholderBinding.bind(_weekCalendarUnplannedTimePlaceholder);

            return new FragmentWeekCalendarWeekBinding((LinearLayout) rootView,
                    weekCalendarCurrentTime, weekCalendarDaysLayout, weekCalendarEventDragTimeTextView,
                    weekCalendarFrameLayout, weekCalendarHoursLayout, weekCalendarItemsLayout,
                    weekCalendarProgressBar, weekCalendarScrollView, weekCalendarUnplannedTimePlaceholder);
        }
        // Reached only through a break, with id set to the missing view. getResourceName turns it
        // into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
