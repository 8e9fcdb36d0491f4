/*
 * Wraps the inflated unreported-commitments layout, whose root is a NestedScrollView, and exposes
 * its RecyclerView and GVSGEmptyState children as final fields. Both inflate overloads end in
 * bind, and a view that is already inflated can go straight to bind. bind looks up each child by
 * ID and only creates an instance once every required view is found, so a binding that exists
 * never holds a null field.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentUnreportedCommitmentsBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final RecyclerView unreportedCommitmentsRecyclerView;

    public final GVSGEmptyState unreportedLessonsEmptyState;

    /**
     * Private, so bind is the only way to build an instance, and it checks every view first.
     */
    private FragmentUnreportedCommitmentsBinding(NestedScrollView rootView,
            RecyclerView unreportedCommitmentsRecyclerView,
            GVSGEmptyState unreportedLessonsEmptyState) {
        this.rootView = rootView;
        this.unreportedCommitmentsRecyclerView = unreportedCommitmentsRecyclerView;
        this.unreportedLessonsEmptyState = unreportedLessonsEmptyState;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnreportedCommitmentsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnreportedCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off, so the parent only supplies layout params, and
        // attaches by hand below. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_unreported_commitments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnreportedCommitmentsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the null check. When a break leaves this block, id
        // names the first missing view: a layout without the recycler view reports that ID, and
        // the empty state is never looked up.
        missingId: {
            id = R.id.unreportedCommitmentsRecyclerView;
            RecyclerView unreportedCommitmentsRecyclerView = rootView.findViewById(id);
            if (unreportedCommitmentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.unreportedLessonsEmptyState;
            GVSGEmptyState unreportedLessonsEmptyState = rootView.findViewById(id);
            if (unreportedLessonsEmptyState == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a NestedScrollView.
            return new FragmentUnreportedCommitmentsBinding((NestedScrollView) rootView,
                    unreportedCommitmentsRecyclerView, unreportedLessonsEmptyState);
        }
        // Resolves the numeric ID to its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
