/*
 * Wraps the year marker layout: a LinearLayout root holding one TextView found by ID. inflate
 * creates the layout without attaching it, optionally adds it to a parent afterwards, and hands
 * the root to bind. bind fails with the missing ID's resource name if the TextView is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

/**
 * A view binding class for the view {@link R.layout.item_timeline_year}.
 */
public final class ItemTimelineYearBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView timelineYearMarkerTextView;

    private ItemTimelineYearBinding(@NonNull LinearLayout rootView,
            @NonNull TextView timelineYearMarkerTextView) {
        this.rootView = rootView;
        this.timelineYearMarkerTextView = timelineYearMarkerTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelineYearBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent and no layout
        // parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelineYearBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_timeline_year, parent, false);
        // Adding the view here rather than through LayoutInflater keeps the value returned by
        // inflate equal to the layout's own root. A null parent with attachToParent true fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineYearBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.timelineYearMarkerTextView;
            TextView timelineYearMarkerTextView = rootView.findViewById(id);
            if (timelineYearMarkerTextView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after the
            // lookup has already succeeded.
            return new ItemTimelineYearBinding((LinearLayout) rootView, timelineYearMarkerTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
