/*
 * Binds an attendance row: a LinearLayout root that is also exposed as the attendance layout, with
 * an ImageView and a TextView looked up by ID. inflate creates the view and passes it to bind.
 * bind checks the image, then casts the root, then checks the text. A NullPointerException names
 * the first missing child, so returned bindings are complete.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemAttendanceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView attendanceImageView;

    /**
     * Refers to the root view itself, not a separate child.
     */
    public final LinearLayout attendanceLayout;

    public final TextView attendanceTextView;

    private ItemAttendanceBinding(LinearLayout rootView, ImageView attendanceImageView,
            LinearLayout attendanceLayout, TextView attendanceTextView) {
        this.rootView = rootView;
        this.attendanceImageView = attendanceImageView;
        this.attendanceLayout = attendanceLayout;
        this.attendanceTextView = attendanceTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand and only on request, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttendanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up before the root cast, so a missing image is reported even when the root is
            // not a LinearLayout.
            id = R.id.attendanceImageView;
            ImageView attendanceImageView = rootView.findViewById(id);
            if (attendanceImageView == null) {
                break missingId;
            }

            // A plain cast with no ID check. A root of another type throws ClassCastException
            // here, after the image lookup has passed.
            LinearLayout attendanceLayout = (LinearLayout) rootView;

            id = R.id.attendanceTextView;
            TextView attendanceTextView = rootView.findViewById(id);
            if (attendanceTextView == null) {
                break missingId;
            }

            return new ItemAttendanceBinding((LinearLayout) rootView, attendanceImageView,
                    attendanceLayout, attendanceTextView);
        }
        // id still holds whichever of the two looked-up IDs failed, and is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
