/*
 * Wraps the calendar_task layout, a LinearLayout root holding a time TextView and a title
 * TextView, as final fields. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves each child by ID in a fixed order and returns a binding
 * only when every child is found. Otherwise it throws, naming the first missing ID.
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

public final class CalendarTaskBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, cast from the view passed to bind.
     */
    @NonNull
    public final LinearLayout calendarTaskLayout;

    @NonNull
    public final TextView calendarTaskTimeTextView;

    @NonNull
    public final TextView calendarTaskTitleTextView;

    private CalendarTaskBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout calendarTaskLayout,
                                @NonNull TextView calendarTaskTimeTextView,
                                @NonNull TextView calendarTaskTitleTextView) {
        this.rootView = rootView;
        this.calendarTaskLayout = calendarTaskLayout;
        this.calendarTaskTimeTextView = calendarTaskTimeTextView;
        this.calendarTaskTitleTextView = calendarTaskTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-style layout
        // parameters; the explicit addView below then attaches it only on request.
        View root = inflater.inflate(R.layout.calendar_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarTaskBinding bind(@NonNull View rootView) {
        // Casting first means a root of another type throws ClassCastException before either child
        // lookup.
        LinearLayout calendarTaskLayout = (LinearLayout) rootView;

        int id;
        // The time view is looked up before the title view, and id holds whichever ID was tried
        // last. If both are missing, the message names the time view.
        missingId:
        {
            id = R.id.calendarTaskTimeTextView;
            TextView calendarTaskTimeTextView = rootView.findViewById(id);
            if (calendarTaskTimeTextView != null) {
                id = R.id.calendarTaskTitleTextView;
                TextView calendarTaskTitleTextView = rootView.findViewById(id);
                if (calendarTaskTitleTextView != null) {
                    return new CalendarTaskBinding((LinearLayout) rootView, calendarTaskLayout,
                            calendarTaskTimeTextView, calendarTaskTitleTextView);
                }
            }
            break missingId;
        }
        // Builds the message from the resource name of id, such as
        // package:id/calendarTaskTitleTextView.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
