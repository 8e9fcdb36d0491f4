/*
 * Wraps the timeline header layout, whose root must be a LinearLayout, and holds its single
 * GVSGSectionHeader child. Both inflate overloads build the layout unattached and then bind it.
 * bind checks for the child by ID before creating the instance.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

/**
 * A view binding class for the view {@link R.layout.item_timeline_header}.
 */
public final class ItemTimelineHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final GVSGSectionHeader timelineItemHeader;

    private ItemTimelineHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull GVSGSectionHeader timelineItemHeader) {
        this.rootView = rootView;
        this.timelineItemHeader = timelineItemHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because the root is added separately
        // with addView. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_timeline_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.timelineItemHeader;
            GVSGSectionHeader timelineItemHeader = rootView.findViewById(id);
            if (timelineItemHeader == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even though
            // the header lookup succeeded.
            return new ItemTimelineHeaderBinding((LinearLayout) rootView, timelineItemHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
