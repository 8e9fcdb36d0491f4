/*
 * Wraps the item_leader_missionaries layout in a binding whose five public fields point at child
 * views under a LinearLayout root. inflate builds the view tree, optionally adds it to a parent,
 * then passes the root to bind. bind looks up every child by id in a fixed order. It either
 * returns a fully filled binding or throws, naming the first id it could not find.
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
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.PersonPhotoCircleGroup;

public final class ItemLeaderMissionariesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView leaderMissionariesItemAreaTextView;

    /**
     * Found by id rather than taken from the root, so it can be missing, and bind checks it like
     * the other children.
     */
    @NonNull
    public final LinearLayout leaderMissionariesItemLayout;

    @NonNull
    public final TextView leaderMissionariesItemMissionaryNamesTextView;

    @NonNull
    public final PersonPhotoCircleGroup leaderMissionariesItemPersonPhotoCircleGroup;

    @NonNull
    public final GVSGSectionHeader leaderMissionariesItemSectionHeader;

    private ItemLeaderMissionariesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView leaderMissionariesItemAreaTextView,
            @NonNull LinearLayout leaderMissionariesItemLayout,
            @NonNull TextView leaderMissionariesItemMissionaryNamesTextView,
            @NonNull PersonPhotoCircleGroup leaderMissionariesItemPersonPhotoCircleGroup,
            @NonNull GVSGSectionHeader leaderMissionariesItemSectionHeader) {
        this.rootView = rootView;
        this.leaderMissionariesItemAreaTextView = leaderMissionariesItemAreaTextView;
        this.leaderMissionariesItemLayout = leaderMissionariesItemLayout;
        this.leaderMissionariesItemMissionaryNamesTextView = leaderMissionariesItemMissionaryNamesTextView;
        this.leaderMissionariesItemPersonPhotoCircleGroup = leaderMissionariesItemPersonPhotoCircleGroup;
        this.leaderMissionariesItemSectionHeader = leaderMissionariesItemSectionHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no parent to build layout parameters from, so the
     * layout_ attributes on the root in the XML are not kept.
     */
    @NonNull
    public static ItemLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so inflate returns the layout root
        // rather than the parent. bind needs that root, and the manual addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_leader_missionaries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderMissionariesBinding bind(@NonNull View rootView) {
        // On an early break, id holds the first required view that was not found.
        int id;
        missingId: {
            // Checks run in field order. If both the area text view and the section header are
            // missing, the exception names the area text view, because it is checked first.
            id = R.id.leaderMissionariesItemAreaTextView;
            TextView leaderMissionariesItemAreaTextView = rootView.findViewById(id);
            if (leaderMissionariesItemAreaTextView == null) {
                break missingId;
            }

            id = R.id.leaderMissionariesItemLayout;
            LinearLayout leaderMissionariesItemLayout = rootView.findViewById(id);
            if (leaderMissionariesItemLayout == null) {
                break missingId;
            }

            id = R.id.leaderMissionariesItemMissionaryNamesTextView;
            TextView leaderMissionariesItemMissionaryNamesTextView = rootView.findViewById(id);
            if (leaderMissionariesItemMissionaryNamesTextView == null) {
                break missingId;
            }

            id = R.id.leaderMissionariesItemPersonPhotoCircleGroup;
            PersonPhotoCircleGroup leaderMissionariesItemPersonPhotoCircleGroup = rootView.findViewById(id);
            if (leaderMissionariesItemPersonPhotoCircleGroup == null) {
                break missingId;
            }

            id = R.id.leaderMissionariesItemSectionHeader;
            GVSGSectionHeader leaderMissionariesItemSectionHeader = rootView.findViewById(id);
            if (leaderMissionariesItemSectionHeader == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout throws
            // ClassCastException only after all five lookups have succeeded.
            return new ItemLeaderMissionariesBinding((LinearLayout) rootView, leaderMissionariesItemAreaTextView, leaderMissionariesItemLayout, leaderMissionariesItemMissionaryNamesTextView, leaderMissionariesItemPersonPhotoCircleGroup, leaderMissionariesItemSectionHeader);
        }
        // Reached only through a break. id holds the failed lookup and is turned into a readable
        // resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
