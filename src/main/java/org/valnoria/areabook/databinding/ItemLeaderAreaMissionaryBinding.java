/*
 * Holds direct references to the views of the item_leader_area_missionary layout so callers reach
 * them without repeated lookups. The inflate overloads build the layout and hand the new root to
 * bind. bind finds each required child by id, stops at the first one missing and throws with that
 * id's resource name. An instance is created only once every child is found, so all its view
 * fields are non-null and fixed for its lifetime.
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
import org.valnoria.areabook.view.custom.component.PersonPhotoCircle;

/**
 * Instances come only from the static factories, because the constructor is private and is called
 * only at the end of bind.
 */
public final class ItemLeaderAreaMissionaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object as
     * rootView and as the value getRoot returns.
     */
    @NonNull
    public final LinearLayout leaderAreaMissionaryItemLayout;

    @NonNull
    public final TextView leaderAreaMissionaryItemMissionaryNameTextView;

    @NonNull
    public final PersonPhotoCircle leaderAreaMissionaryItemPersonPhotoCircle;

    @NonNull
    public final TextView leaderAreaMissionaryItemPositionTextView;

    private ItemLeaderAreaMissionaryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout leaderAreaMissionaryItemLayout,
            @NonNull TextView leaderAreaMissionaryItemMissionaryNameTextView,
            @NonNull PersonPhotoCircle leaderAreaMissionaryItemPersonPhotoCircle,
            @NonNull TextView leaderAreaMissionaryItemPositionTextView) {
        this.rootView = rootView;
        this.leaderAreaMissionaryItemLayout = leaderAreaMissionaryItemLayout;
        this.leaderAreaMissionaryItemMissionaryNameTextView = leaderAreaMissionaryItemMissionaryNameTextView;
        this.leaderAreaMissionaryItemPersonPhotoCircle = leaderAreaMissionaryItemPersonPhotoCircle;
        this.leaderAreaMissionaryItemPositionTextView = leaderAreaMissionaryItemPositionTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaderAreaMissionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false, so parent only supplies layout parameters
     * and addView does the attaching. When attachToParent is true, parent must be non-null,
     * because addView is called on it.
     */
    @NonNull
    public static ItemLeaderAreaMissionaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_leader_area_missionary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderAreaMissionaryBinding bind(@NonNull View rootView) {
        // On an early break, id holds the first required view that was not found.
        int id;
        missingId: {
            // The root is cast before any child is checked, so a root that is not a LinearLayout
            // fails with ClassCastException even when every child id exists.
            LinearLayout leaderAreaMissionaryItemLayout = (LinearLayout) rootView;

            id = R.id.leaderAreaMissionaryItemMissionaryNameTextView;
            TextView leaderAreaMissionaryItemMissionaryNameTextView = rootView.findViewById(id);
            if (leaderAreaMissionaryItemMissionaryNameTextView == null) {
                break missingId;
            }

            id = R.id.leaderAreaMissionaryItemPersonPhotoCircle;
            PersonPhotoCircle leaderAreaMissionaryItemPersonPhotoCircle = rootView.findViewById(id);
            if (leaderAreaMissionaryItemPersonPhotoCircle == null) {
                break missingId;
            }

            id = R.id.leaderAreaMissionaryItemPositionTextView;
            TextView leaderAreaMissionaryItemPositionTextView = rootView.findViewById(id);
            if (leaderAreaMissionaryItemPositionTextView == null) {
                break missingId;
            }

            return new ItemLeaderAreaMissionaryBinding((LinearLayout) rootView, leaderAreaMissionaryItemLayout, leaderAreaMissionaryItemMissionaryNameTextView, leaderAreaMissionaryItemPersonPhotoCircle, leaderAreaMissionaryItemPositionTextView);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, a missing position text view is reported as
        // id/leaderAreaMissionaryItemPositionTextView with its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
