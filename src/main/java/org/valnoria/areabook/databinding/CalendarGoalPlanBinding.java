/*
 * Wraps the calendar_goal_plan layout, a LinearLayout root holding a name TextView and a time
 * TextView, so callers get those views as fields instead of looking them up again. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by ID and either
 * returns a complete binding or throws. All fields are final and set once, so a binding always
 * refers to a single inflated view tree.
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

public final class CalendarGoalPlanBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the one root view for both.
     */
    @NonNull
    public final LinearLayout calendarGoalPlanLayout;

    @NonNull
    public final TextView calendarGoalPlanNameTextView;

    @NonNull
    public final TextView calendarGoalPlanTimeTextView;

    private CalendarGoalPlanBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout calendarGoalPlanLayout,
                                    @NonNull TextView calendarGoalPlanNameTextView,
                                    @NonNull TextView calendarGoalPlanTimeTextView) {
        this.rootView = rootView;
        this.calendarGoalPlanLayout = calendarGoalPlanLayout;
        this.calendarGoalPlanNameTextView = calendarGoalPlanNameTextView;
        this.calendarGoalPlanTimeTextView = calendarGoalPlanTimeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarGoalPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarGoalPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from parent without adding the root to it; the addView below attaches it only
        // when asked.
        View root = inflater.inflate(R.layout.calendar_goal_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarGoalPlanBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-ID check.
        LinearLayout calendarGoalPlanLayout = (LinearLayout) rootView;

        int id;
        // Children are checked in order, name first and then time, and id keeps the last ID tried.
        // Breaking out of this block therefore reports the first view that was not found.
        missingId:
        {
            id = R.id.calendarGoalPlanNameTextView;
            TextView calendarGoalPlanNameTextView = rootView.findViewById(id);
            if (calendarGoalPlanNameTextView != null) {
                id = R.id.calendarGoalPlanTimeTextView;
                TextView calendarGoalPlanTimeTextView = rootView.findViewById(id);
                if (calendarGoalPlanTimeTextView != null) {
                    return new CalendarGoalPlanBinding((LinearLayout) rootView, calendarGoalPlanLayout,
                            calendarGoalPlanNameTextView, calendarGoalPlanTimeTextView);
                }
            }
            break missingId;
        }
        // getResourceName turns the int ID into a readable name of the form package:id/entry, for
        // the exception message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
