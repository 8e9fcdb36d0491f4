/*
 * Binds the per-person unreported-commitments layout: a LinearLayout root holding a RecyclerView
 * and a GVSGSectionHeader. Both inflate overloads inflate without attaching, optionally add the
 * root to a parent, and call bind. bind looks up the RecyclerView first and the header second, so
 * when both are absent the exception names the RecyclerView.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

/**
 * A view binding class for the view {@link R.layout.item_unreported_commitments_for_person}.
 */
public final class ItemUnreportedCommitmentsForPersonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView unreportedCommitmentPersonCommitmentsRecyclerView;

    public final GVSGSectionHeader unreportedCommitmentPersonSectionHeader;

    private ItemUnreportedCommitmentsForPersonBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView unreportedCommitmentPersonCommitmentsRecyclerView,
            @NonNull GVSGSectionHeader unreportedCommitmentPersonSectionHeader) {
        this.rootView = rootView;
        this.unreportedCommitmentPersonCommitmentsRecyclerView = unreportedCommitmentPersonCommitmentsRecyclerView;
        this.unreportedCommitmentPersonSectionHeader = unreportedCommitmentPersonSectionHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnreportedCommitmentsForPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that leaves the root detached from any parent, with no layout parameters
        // taken from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnreportedCommitmentsForPersonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is never attached here, so inflate's return value is always the layout's own
        // root, which bind expects to be a LinearLayout. Attaching happens only through addView,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_unreported_commitments_for_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnreportedCommitmentsForPersonBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw below, with id still set to the ID just
        // tried.
        missingId: {
            id = R.id.unreportedCommitmentPersonCommitmentsRecyclerView;
            RecyclerView unreportedCommitmentPersonCommitmentsRecyclerView = rootView.findViewById(id);
            if (unreportedCommitmentPersonCommitmentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.unreportedCommitmentPersonSectionHeader;
            GVSGSectionHeader unreportedCommitmentPersonSectionHeader = rootView.findViewById(id);
            if (unreportedCommitmentPersonSectionHeader == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a LinearLayout, even after
            // both lookups have succeeded.
            return new ItemUnreportedCommitmentsForPersonBinding((LinearLayout) rootView,
                    unreportedCommitmentPersonCommitmentsRecyclerView,
                    unreportedCommitmentPersonSectionHeader);
        }
        // Builds a message such as "org.valnoria.areabook:id/unreportedCommitmentPersonSectionHeader".
        // getResourceName throws Resources.NotFoundException for an ID with no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
