/*
 * Binds the unreported event row layout, whose LinearLayout root is exposed twice: through getRoot
 * and as unreportedEventItemLayout. bind looks up five children by ID in a fixed order and throws
 * for the first one that is missing. It takes the layout field straight from rootView instead of
 * looking it up. The inflate overloads inflate detached, optionally add the root to a parent, and
 * then bind.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

/**
 * A view binding class for the view {@link R.layout.item_unreported_event}.
 */
public final class ItemUnreportedEventBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so bind accepts a view of any class under this ID.
     */
    public final View unreportedEventItemEventColor;

    public final TextView unreportedEventItemEventRepeatsTextView;

    public final TextView unreportedEventItemEventTimeTextView;

    public final TextView unreportedEventItemEventTitleTextView;

    /**
     * The same object as rootView. It is not found by ID, so it can never trigger the missing-view
     * exception.
     */
    public final LinearLayout unreportedEventItemLayout;

    public final ImageView unreportedEventItemLessonStatusImageView;

    private ItemUnreportedEventBinding(@NonNull LinearLayout rootView,
            @NonNull View unreportedEventItemEventColor,
            @NonNull TextView unreportedEventItemEventRepeatsTextView,
            @NonNull TextView unreportedEventItemEventTimeTextView,
            @NonNull TextView unreportedEventItemEventTitleTextView,
            @NonNull LinearLayout unreportedEventItemLayout,
            @NonNull ImageView unreportedEventItemLessonStatusImageView) {
        this.rootView = rootView;
        this.unreportedEventItemEventColor = unreportedEventItemEventColor;
        this.unreportedEventItemEventRepeatsTextView = unreportedEventItemEventRepeatsTextView;
        this.unreportedEventItemEventTimeTextView = unreportedEventItemEventTimeTextView;
        this.unreportedEventItemEventTitleTextView = unreportedEventItemEventTitleTextView;
        this.unreportedEventItemLayout = unreportedEventItemLayout;
        this.unreportedEventItemLessonStatusImageView = unreportedEventItemLessonStatusImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnreportedEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnreportedEventBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView below, so attachToParent true requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_unreported_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnreportedEventBinding bind(@NonNull View rootView) {
        int id;
        // id must be set before every lookup so that a break reports the ID that failed. The
        // layout step sets no id because it does no lookup.
        missingId: {
            id = R.id.unreportedEventItemEventColor;
            View unreportedEventItemEventColor = rootView.findViewById(id);
            if (unreportedEventItemEventColor == null) {
                break missingId;
            }

            id = R.id.unreportedEventItemEventRepeatsTextView;
            TextView unreportedEventItemEventRepeatsTextView = rootView.findViewById(id);
            if (unreportedEventItemEventRepeatsTextView == null) {
                break missingId;
            }

            id = R.id.unreportedEventItemEventTimeTextView;
            TextView unreportedEventItemEventTimeTextView = rootView.findViewById(id);
            if (unreportedEventItemEventTimeTextView == null) {
                break missingId;
            }

            id = R.id.unreportedEventItemEventTitleTextView;
            TextView unreportedEventItemEventTitleTextView = rootView.findViewById(id);
            if (unreportedEventItemEventTitleTextView == null) {
                break missingId;
            }

            // This is a cast instead of a lookup. If rootView is not a LinearLayout it throws
            // ClassCastException, even when the four lookups before it have passed.
            LinearLayout unreportedEventItemLayout = (LinearLayout) rootView;

            // Because this lookup comes after the layout cast, a wrong root type is reported
            // before a missing status image. For example, with every child present but this one,
            // the block breaks here with id equal to
            // R.id.unreportedEventItemLessonStatusImageView.
            id = R.id.unreportedEventItemLessonStatusImageView;
            ImageView unreportedEventItemLessonStatusImageView = rootView.findViewById(id);
            if (unreportedEventItemLessonStatusImageView == null) {
                break missingId;
            }

            return new ItemUnreportedEventBinding((LinearLayout) rootView,
                    unreportedEventItemEventColor, unreportedEventItemEventRepeatsTextView,
                    unreportedEventItemEventTimeTextView, unreportedEventItemEventTitleTextView,
                    unreportedEventItemLayout, unreportedEventItemLessonStatusImageView);
        }
        // For example, a missing time view gives "Missing required view with ID:
        // org.valnoria.areabook:id/unreportedEventItemEventTimeTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
