/*
 * Gives typed access to the unreported-lessons layout, which has a ScrollView root, a
 * GVSGEmptyState and a RecyclerView. Inflation goes through one of the inflate overloads and then
 * bind. bind checks each required ID in turn and throws a NullPointerException with that ID's
 * resource name at the first one missing. A binding that is returned therefore always has both
 * views.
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

public final class FragmentUnreportedLessonsBinding implements ViewBinding {
    private final ScrollView rootView;

    public final GVSGEmptyState unreportedLessonsEmptyState;

    public final RecyclerView unreportedLessonsRecyclerView;

    private FragmentUnreportedLessonsBinding(ScrollView rootView,
            GVSGEmptyState unreportedLessonsEmptyState,
            RecyclerView unreportedLessonsRecyclerView) {
        this.rootView = rootView;
        this.unreportedLessonsEmptyState = unreportedLessonsEmptyState;
        this.unreportedLessonsRecyclerView = unreportedLessonsRecyclerView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnreportedLessonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnreportedLessonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout params. Attaching happens by hand just below
        // and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_unreported_lessons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnreportedLessonsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the break path reports the view that actually
        // failed: the empty state if it is missing, otherwise the recycler view.
        missingId: {
            id = R.id.unreportedLessonsEmptyState;
            GVSGEmptyState unreportedLessonsEmptyState = rootView.findViewById(id);
            if (unreportedLessonsEmptyState == null) {
                break missingId;
            }

            id = R.id.unreportedLessonsRecyclerView;
            RecyclerView unreportedLessonsRecyclerView = rootView.findViewById(id);
            if (unreportedLessonsRecyclerView == null) {
                break missingId;
            }

            return new FragmentUnreportedLessonsBinding((ScrollView) rootView,
                    unreportedLessonsEmptyState, unreportedLessonsRecyclerView);
        }
        // getResourceName gives the resource name of the failed ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
