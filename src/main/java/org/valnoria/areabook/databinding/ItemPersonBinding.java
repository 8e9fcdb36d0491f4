/*
 * Binds the item_person layout through eleven public view fields: four image views, three text
 * views, three LinearLayouts found by id, and the root, which is stored both as rootView and as
 * personListItem. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind resolves ten children by id in the order the fields are declared. It stops at
 * the first missing one to throw a NullPointerException with its resource name, and builds the
 * binding only when all are found.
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

public final class ItemPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView householdIconImageView;

    @NonNull
    public final ImageView personActionIconImageView;

    @NonNull
    public final TextView personActionTextView;

    @NonNull
    public final TextView personAgeTextView;

    /**
     * One of three nested LinearLayouts looked up by id. Unlike personListItem, it is found by
     * findViewById rather than being the root.
     */
    @NonNull
    public final LinearLayout personExtraDataFieldsLayout;

    @NonNull
    public final LinearLayout personInfoLayout;

    /**
     * Not a child view: bind assigns the root to it, so it is the same object as rootView and the
     * value getRoot returns.
     */
    @NonNull
    public final LinearLayout personListItem;

    @NonNull
    public final LinearLayout personListItemStatusLayout;

    @NonNull
    public final TextView personNameTextView;

    @NonNull
    public final ImageView personStatusImageView;

    @NonNull
    public final ImageView selectedIconImageView;

    /**
     * Arguments arrive in the same order as the fields. Many share a type, so swapping two of the
     * same type would still compile but bind the wrong views.
     */
    private ItemPersonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView householdIconImageView,
            @NonNull ImageView personActionIconImageView,
            @NonNull TextView personActionTextView,
            @NonNull TextView personAgeTextView,
            @NonNull LinearLayout personExtraDataFieldsLayout,
            @NonNull LinearLayout personInfoLayout,
            @NonNull LinearLayout personListItem,
            @NonNull LinearLayout personListItemStatusLayout,
            @NonNull TextView personNameTextView, @NonNull ImageView personStatusImageView,
            @NonNull ImageView selectedIconImageView) {
        this.rootView = rootView;
        this.householdIconImageView = householdIconImageView;
        this.personActionIconImageView = personActionIconImageView;
        this.personActionTextView = personActionTextView;
        this.personAgeTextView = personAgeTextView;
        this.personExtraDataFieldsLayout = personExtraDataFieldsLayout;
        this.personInfoLayout = personInfoLayout;
        this.personListItem = personListItem;
        this.personListItemStatusLayout = personListItemStatusLayout;
        this.personNameTextView = personNameTextView;
        this.personStatusImageView = personStatusImageView;
        this.selectedIconImageView = selectedIconImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_person, parent, false);
        if (attachToParent) {
            // addView with no index appends, so the new item becomes the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonBinding bind(@NonNull View rootView) {
        // On an early break, id holds the first required view that was not found.
        int id;
        missingId: {
            // findViewById searches the root and all its descendants and returns the first match.
            // An id used twice in the tree binds whichever view that search reaches first.
            id = R.id.householdIconImageView;
            ImageView householdIconImageView = rootView.findViewById(id);
            if (householdIconImageView == null) {
                break missingId;
            }

            id = R.id.personActionIconImageView;
            ImageView personActionIconImageView = rootView.findViewById(id);
            if (personActionIconImageView == null) {
                break missingId;
            }

            id = R.id.personActionTextView;
            TextView personActionTextView = rootView.findViewById(id);
            if (personActionTextView == null) {
                break missingId;
            }

            id = R.id.personAgeTextView;
            TextView personAgeTextView = rootView.findViewById(id);
            if (personAgeTextView == null) {
                break missingId;
            }

            id = R.id.personExtraDataFieldsLayout;
            LinearLayout personExtraDataFieldsLayout = rootView.findViewById(id);
            if (personExtraDataFieldsLayout == null) {
                break missingId;
            }

            id = R.id.personInfoLayout;
            LinearLayout personInfoLayout = rootView.findViewById(id);
            if (personInfoLayout == null) {
                break missingId;
            }

            // The cast sits in the middle of the lookups. A missing household icon raises the
            // NullPointerException first. If the first six lookups succeed and the root is not a
            // LinearLayout, a ClassCastException is thrown before the status layout, name, status
            // image or selected icon are checked.
            LinearLayout personListItem = (LinearLayout) rootView;

            id = R.id.personListItemStatusLayout;
            LinearLayout personListItemStatusLayout = rootView.findViewById(id);
            if (personListItemStatusLayout == null) {
                break missingId;
            }

            id = R.id.personNameTextView;
            TextView personNameTextView = rootView.findViewById(id);
            if (personNameTextView == null) {
                break missingId;
            }

            id = R.id.personStatusImageView;
            ImageView personStatusImageView = rootView.findViewById(id);
            if (personStatusImageView == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor means all ten ids resolved.
            id = R.id.selectedIconImageView;
            ImageView selectedIconImageView = rootView.findViewById(id);
            if (selectedIconImageView == null) {
                break missingId;
            }

            return new ItemPersonBinding((LinearLayout) rootView, householdIconImageView, personActionIconImageView, personActionTextView, personAgeTextView, personExtraDataFieldsLayout, personInfoLayout, personListItem, personListItemStatusLayout, personNameTextView, personStatusImageView, selectedIconImageView);
        }
        // Example: if only personNameTextView is absent, the seven earlier lookups and the root
        // cast pass, the name check breaks out, and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
