/*
 * Binds the unreported-contacts layout, which has a ScrollView root, to its GVSGEmptyState and
 * RecyclerView. The one-argument inflate passes a null parent to the three-argument form, which
 * inflates and then calls bind. bind fails fast with a NullPointerException naming the first
 * required view it cannot find, so callers either get a fully populated binding or none.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentUnreportedContactsBinding implements ViewBinding {
    private final ScrollView rootView;

    public final GVSGEmptyState unreportedContactsEmptyState;

    public final RecyclerView unreportedContactsRecyclerView;

    /**
     * Reached only from bind, after both children have been found.
     */
    private FragmentUnreportedContactsBinding(ScrollView rootView,
            GVSGEmptyState unreportedContactsEmptyState,
            RecyclerView unreportedContactsRecyclerView) {
        this.rootView = rootView;
        this.unreportedContactsEmptyState = unreportedContactsEmptyState;
        this.unreportedContactsRecyclerView = unreportedContactsRecyclerView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnreportedContactsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means the inflated root is returned detached, with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnreportedContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. addView runs only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_unreported_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnreportedContactsBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is empty state first, then recycler view. If both are absent, only the
        // empty state's ID appears in the error.
        missingId: {
            id = R.id.unreportedContactsEmptyState;
            GVSGEmptyState unreportedContactsEmptyState = rootView.findViewById(id);
            if (unreportedContactsEmptyState == null) {
                break missingId;
            }

            id = R.id.unreportedContactsRecyclerView;
            RecyclerView unreportedContactsRecyclerView = rootView.findViewById(id);
            if (unreportedContactsRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ScrollView.
            return new FragmentUnreportedContactsBinding((ScrollView) rootView,
                    unreportedContactsEmptyState, unreportedContactsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
