/*
 * Wraps the calendar_hour layout, a LinearLayout root with a single TextView, and exposes both as
 * fields. The inflate overloads inflate the layout and defer to bind. bind looks up the TextView
 * by ID and throws a NullPointerException naming the ID if it is absent.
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

public final class CalendarHourBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView; both come from casting the view passed to bind.
     */
    @NonNull
    public final LinearLayout calendarHourLayout;

    @NonNull
    public final TextView calendarHourTextView;

    private CalendarHourBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout calendarHourLayout,
                                @NonNull TextView calendarHourTextView) {
        this.rootView = rootView;
        this.calendarHourLayout = calendarHourLayout;
        this.calendarHourTextView = calendarHourTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarHourBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout parameters from parent but is only added to it when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.calendar_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarHourBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before the lookup
        // runs.
        LinearLayout calendarHourLayout = (LinearLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.calendarHourTextView;
            TextView calendarHourTextView = rootView.findViewById(id);
            if (calendarHourTextView == null) {
                // Jumps past the return to the throw, with id still set to calendarHourTextView.
                break missingId;
            }

            return new CalendarHourBinding((LinearLayout) rootView, calendarHourLayout,
                    calendarHourTextView);
        }
        // The message names the missing ID by its resource name, for example
        // package:id/calendarHourTextView.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
