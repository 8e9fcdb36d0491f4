/*
 * Binds the week calendar layout, a LinearLayout root holding one ViewPager. inflate creates the
 * view tree and passes it to bind, which finds the pager by ID. If the pager is missing, bind
 * throws a NullPointerException naming it, so a returned binding always has a pager.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import org.valnoria.areabook.R;

public final class FragmentWeekCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager weekCalendarViewPager;

    private FragmentWeekCalendarBinding(LinearLayout rootView, ViewPager weekCalendarViewPager) {
        this.rootView = rootView;
        this.weekCalendarViewPager = weekCalendarViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only on request, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_week_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeekCalendarBinding bind(@NonNull View rootView) {
        // With a single required view, the missing case throws directly and needs no labelled
        // block.
        int id = R.id.weekCalendarViewPager;
        ViewPager weekCalendarViewPager = rootView.findViewById(id);
        if (weekCalendarViewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root view is not a LinearLayout.
        return new FragmentWeekCalendarBinding((LinearLayout) rootView, weekCalendarViewPager);
    }
}
