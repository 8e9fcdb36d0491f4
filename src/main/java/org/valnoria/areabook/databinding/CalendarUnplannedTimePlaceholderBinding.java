/*
 * Wraps the calendar_unplanned_time_placeholder layout, whose root is a LinearLayout. That root is
 * the only view exposed, so no child lookups happen. Both inflate overloads inflate the layout and
 * hand the root to bind, which only checks it for null and casts it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class CalendarUnplannedTimePlaceholderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since both fields are set from one cast of the view
     * passed to bind.
     */
    @NonNull
    public final LinearLayout calendarUnplannedTimePlaceHolderLayout;

    private CalendarUnplannedTimePlaceholderBinding(@NonNull LinearLayout rootView,
                                                    @NonNull LinearLayout calendarUnplannedTimePlaceHolderLayout) {
        this.rootView = rootView;
        this.calendarUnplannedTimePlaceHolderLayout = calendarUnplannedTimePlaceHolderLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarUnplannedTimePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is left detached and takes no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarUnplannedTimePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters for the root, but the root joins parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_unplanned_time_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarUnplannedTimePlaceholderBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null here is caught explicitly and reported as a
        // NullPointerException with the message rootView, before the cast runs.
        if (rootView == null) {
            throw new java.lang.NullPointerException(
                    "rootView"
            );
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        LinearLayout calendarUnplannedTimePlaceHolderLayout = (LinearLayout) rootView;

        return new CalendarUnplannedTimePlaceholderBinding((LinearLayout) rootView,
                calendarUnplannedTimePlaceHolderLayout);
    }
}
