/*
 * Binds the item_person_uncontacted_followup layout to two text views and two image views, plus
 * the root LinearLayout, which also fills personUncontactedFollowupItem. inflate creates the tree
 * and optionally attaches it before handing the root to bind. bind checks each id in turn and
 * leaves the labelled block at the first miss, so the code after the block can name it in a
 * NullPointerException. A complete binding is returned from inside the block.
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

public final class ItemPersonUncontactedFollowupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView personUncontactedFollowupFollowupDateTextView;

    /**
     * Assigned from the root by a cast rather than by a lookup, so it is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout personUncontactedFollowupItem;

    @NonNull
    public final TextView personUncontactedFollowupNameTextView;

    @NonNull
    public final ImageView personUncontactedFollowupStatusImageView;

    @NonNull
    public final ImageView uncontactedFollowupEditItemImageView;

    /**
     * Private, so instances exist only after bind has checked every view.
     */
    private ItemPersonUncontactedFollowupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView personUncontactedFollowupFollowupDateTextView,
            @NonNull LinearLayout personUncontactedFollowupItem,
            @NonNull TextView personUncontactedFollowupNameTextView,
            @NonNull ImageView personUncontactedFollowupStatusImageView,
            @NonNull ImageView uncontactedFollowupEditItemImageView) {
        this.rootView = rootView;
        this.personUncontactedFollowupFollowupDateTextView = personUncontactedFollowupFollowupDateTextView;
        this.personUncontactedFollowupItem = personUncontactedFollowupItem;
        this.personUncontactedFollowupNameTextView = personUncontactedFollowupNameTextView;
        this.personUncontactedFollowupStatusImageView = personUncontactedFollowupStatusImageView;
        this.uncontactedFollowupEditItemImageView = uncontactedFollowupEditItemImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. Passing a parent through the other overload lets the root pick up
     * layout parameters from it.
     */
    @NonNull
    public static ItemPersonUncontactedFollowupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonUncontactedFollowupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the new root instead of the parent, which bind
        // needs as its rootView.
        View root = inflater.inflate(R.layout.item_person_uncontacted_followup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonUncontactedFollowupBinding bind(@NonNull View rootView) {
        // On an early break, id holds the first required view that was not found.
        int id;
        missingId: {
            id = R.id.personUncontactedFollowupFollowupDateTextView;
            TextView personUncontactedFollowupFollowupDateTextView = rootView.findViewById(id);
            if (personUncontactedFollowupFollowupDateTextView == null) {
                break missingId;
            }

            // The cast comes after the date lookup. A missing date text view is reported first;
            // otherwise a root that is not a LinearLayout throws ClassCastException before the
            // name, status and edit views are checked.
            LinearLayout personUncontactedFollowupItem = (LinearLayout) rootView;

            id = R.id.personUncontactedFollowupNameTextView;
            TextView personUncontactedFollowupNameTextView = rootView.findViewById(id);
            if (personUncontactedFollowupNameTextView == null) {
                break missingId;
            }

            id = R.id.personUncontactedFollowupStatusImageView;
            ImageView personUncontactedFollowupStatusImageView = rootView.findViewById(id);
            if (personUncontactedFollowupStatusImageView == null) {
                break missingId;
            }

            // If both the status image view and this one are missing, the status one is reported,
            // because it was checked first.
            id = R.id.uncontactedFollowupEditItemImageView;
            ImageView uncontactedFollowupEditItemImageView = rootView.findViewById(id);
            if (uncontactedFollowupEditItemImageView == null) {
                break missingId;
            }

            return new ItemPersonUncontactedFollowupBinding((LinearLayout) rootView, personUncontactedFollowupFollowupDateTextView, personUncontactedFollowupItem, personUncontactedFollowupNameTextView, personUncontactedFollowupStatusImageView, uncontactedFollowupEditItemImageView);
        }
        // The id left by the break is resolved to its resource name through the root's resources
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
