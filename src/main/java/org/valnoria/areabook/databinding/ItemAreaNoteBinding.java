/*
 * Binds an area note list item: a LinearLayout root that doubles as the item layout, plus a text
 * layout, a body TextView, a title TextView and a drag-handle layout. inflate creates the view and
 * calls bind. bind takes the root as the item layout directly and resolves the other four by ID,
 * throwing a NullPointerException that names the first one missing.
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

public final class ItemAreaNoteBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as the root, assigned in bind without any lookup.
     */
    public final LinearLayout areaNoteItemLayout;

    public final LinearLayout areaNoteTextLayout;

    public final TextView areaNoteTextView;

    public final TextView areaNoteTitleTextView;

    public final LinearLayout dragIconLayout;

    /**
     * The first two arguments are the same view, because bind passes the root for both.
     */
    private ItemAreaNoteBinding(LinearLayout rootView, LinearLayout areaNoteItemLayout,
            LinearLayout areaNoteTextLayout, TextView areaNoteTextView,
            TextView areaNoteTitleTextView, LinearLayout dragIconLayout) {
        this.rootView = rootView;
        this.areaNoteItemLayout = areaNoteItemLayout;
        this.areaNoteTextLayout = areaNoteTextLayout;
        this.areaNoteTextView = areaNoteTextView;
        this.areaNoteTitleTextView = areaNoteTitleTextView;
        this.dragIconLayout = dragIconLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. addView runs only for a true attachToParent, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_area_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The item layout is the root itself, so it is cast rather than looked up and cannot
            // trigger the missing-ID path. A root that is not a LinearLayout throws
            // ClassCastException here, before any lookup.
            LinearLayout areaNoteItemLayout = (LinearLayout) rootView;

            // id is first assigned here, and every break comes after an assignment, so the error
            // path always has a valid ID to report.
            id = R.id.areaNoteTextLayout;
            LinearLayout areaNoteTextLayout = rootView.findViewById(id);
            if (areaNoteTextLayout == null) {
                break missingId;
            }

            id = R.id.areaNoteTextView;
            TextView areaNoteTextView = rootView.findViewById(id);
            if (areaNoteTextView == null) {
                break missingId;
            }

            id = R.id.areaNoteTitleTextView;
            TextView areaNoteTitleTextView = rootView.findViewById(id);
            if (areaNoteTitleTextView == null) {
                break missingId;
            }

            // Checked last, so a layout missing both the title and the drag handle reports only
            // the title.
            id = R.id.dragIconLayout;
            LinearLayout dragIconLayout = rootView.findViewById(id);
            if (dragIconLayout == null) {
                break missingId;
            }

            return new ItemAreaNoteBinding((LinearLayout) rootView, areaNoteItemLayout,
                    areaNoteTextLayout, areaNoteTextView, areaNoteTitleTextView, dragIconLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
