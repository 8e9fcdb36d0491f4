/*
 * Binds the component_commitment_summary layout, which is inflated directly into a required
 * parent. Its thirteen views cover four rows, invited, keeping, not invited and not keeping, plus
 * a GVSGSectionHeader. Each row has an ImageView, a TextView and a containing LinearLayout.
 * inflate attaches the layout to parent and then binds parent, so the binding's root is the parent
 * rather than a view from the layout. bind finds every view by ID in a fixed order. It returns a
 * binding only when all thirteen are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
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
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class ComponentCommitmentSummaryBinding implements ViewBinding {

    /**
     * Whatever view bind was given; when created through inflate, it is the parent ViewGroup
     * passed in.
     */
    @NonNull
    private final View rootView;

    /**
     * The image and text fields come in pairs per row: invited, keeping, not invited, then not
     * keeping.
     */
    @NonNull
    public final ImageView cmtSummaryInvitedImageView;

    @NonNull
    public final TextView cmtSummaryInvitedTextView;

    @NonNull
    public final ImageView cmtSummaryKeepingImageView;

    @NonNull
    public final TextView cmtSummaryKeepingTextView;

    @NonNull
    public final ImageView cmtSummaryNotInvitedImageView;

    @NonNull
    public final TextView cmtSummaryNotInvitedTextView;

    @NonNull
    public final ImageView cmtSummaryNotKeepingImageView;

    @NonNull
    public final TextView cmtSummaryNotKeepingTextView;

    /**
     * These four LinearLayouts are the containers for the same four rows, in the same order as the
     * image and text pairs above.
     */
    @NonNull
    public final LinearLayout commitmentSummaryInvitedLayout;

    @NonNull
    public final LinearLayout commitmentSummaryKeepingLayout;

    @NonNull
    public final LinearLayout commitmentSummaryNotInvitedLayout;

    @NonNull
    public final LinearLayout commitmentSummaryNotKeepingLayout;

    /**
     * Of type GVSGSectionHeader, which is declared in the view.custom.component package. bind
     * requires it like every other view.
     */
    @NonNull
    public final GVSGSectionHeader summaryCommitmentsHeader;

    /**
     * Arguments must arrive in the same order bind passes them. Several share a type, so swapping
     * two ImageViews or two TextViews would compile and silently cross the rows.
     */
    private ComponentCommitmentSummaryBinding(@NonNull View rootView,
                                              @NonNull ImageView cmtSummaryInvitedImageView,
                                              @NonNull TextView cmtSummaryInvitedTextView,
                                              @NonNull ImageView cmtSummaryKeepingImageView,
                                              @NonNull TextView cmtSummaryKeepingTextView,
                                              @NonNull ImageView cmtSummaryNotInvitedImageView,
                                              @NonNull TextView cmtSummaryNotInvitedTextView,
                                              @NonNull ImageView cmtSummaryNotKeepingImageView,
                                              @NonNull TextView cmtSummaryNotKeepingTextView,
                                              @NonNull LinearLayout commitmentSummaryInvitedLayout,
                                              @NonNull LinearLayout commitmentSummaryKeepingLayout,
                                              @NonNull LinearLayout commitmentSummaryNotInvitedLayout,
                                              @NonNull LinearLayout commitmentSummaryNotKeepingLayout,
                                              @NonNull GVSGSectionHeader summaryCommitmentsHeader) {
        this.rootView = rootView;
        this.cmtSummaryInvitedImageView = cmtSummaryInvitedImageView;
        this.cmtSummaryInvitedTextView = cmtSummaryInvitedTextView;
        this.cmtSummaryKeepingImageView = cmtSummaryKeepingImageView;
        this.cmtSummaryKeepingTextView = cmtSummaryKeepingTextView;
        this.cmtSummaryNotInvitedImageView = cmtSummaryNotInvitedImageView;
        this.cmtSummaryNotInvitedTextView = cmtSummaryNotInvitedTextView;
        this.cmtSummaryNotKeepingImageView = cmtSummaryNotKeepingImageView;
        this.cmtSummaryNotKeepingTextView = cmtSummaryNotKeepingTextView;
        this.commitmentSummaryInvitedLayout = commitmentSummaryInvitedLayout;
        this.commitmentSummaryKeepingLayout = commitmentSummaryKeepingLayout;
        this.commitmentSummaryNotInvitedLayout = commitmentSummaryNotInvitedLayout;
        this.commitmentSummaryNotKeepingLayout = commitmentSummaryNotKeepingLayout;
        this.summaryCommitmentsHeader = summaryCommitmentsHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCommitmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // Explicitly throws a NullPointerException with the message parent on null, because the
        // layout is always attached to a container here.
        if (parent == null) {
            throw new java.lang.NullPointerException(
                    "parent"
            );
        }

        // Attaches the inflated views to parent and ignores the returned view; bind then searches
        // all of parent. A second inflate into the same parent adds another copy of the layout,
        // and findViewById returns the first match in the tree.
        inflater.inflate(R.layout.component_commitment_summary, parent);
        return bind(parent);
    }

    @NonNull
    public static ComponentCommitmentSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before calling findViewById, so whichever break runs leaves id on
        // the view that was missing. Only the first missing view is ever reported, even if several
        // are absent.
        missingId:
        {
            // The eight image and text lookups run first, row by row in the order invited,
            // keeping, not invited, not keeping. Each ImageView is checked before its TextView.
            id = R.id.cmtSummaryInvitedImageView;
            ImageView cmtSummaryInvitedImageView = rootView.findViewById(id);
            if (cmtSummaryInvitedImageView == null) {
                break missingId;
            }

            id = R.id.cmtSummaryInvitedTextView;
            TextView cmtSummaryInvitedTextView = rootView.findViewById(id);
            if (cmtSummaryInvitedTextView == null) {
                break missingId;
            }

            id = R.id.cmtSummaryKeepingImageView;
            ImageView cmtSummaryKeepingImageView = rootView.findViewById(id);
            if (cmtSummaryKeepingImageView == null) {
                break missingId;
            }

            id = R.id.cmtSummaryKeepingTextView;
            TextView cmtSummaryKeepingTextView = rootView.findViewById(id);
            if (cmtSummaryKeepingTextView == null) {
                break missingId;
            }

            id = R.id.cmtSummaryNotInvitedImageView;
            ImageView cmtSummaryNotInvitedImageView = rootView.findViewById(id);
            if (cmtSummaryNotInvitedImageView == null) {
                break missingId;
            }

            id = R.id.cmtSummaryNotInvitedTextView;
            TextView cmtSummaryNotInvitedTextView = rootView.findViewById(id);
            if (cmtSummaryNotInvitedTextView == null) {
                break missingId;
            }

            id = R.id.cmtSummaryNotKeepingImageView;
            ImageView cmtSummaryNotKeepingImageView = rootView.findViewById(id);
            if (cmtSummaryNotKeepingImageView == null) {
                break missingId;
            }

            id = R.id.cmtSummaryNotKeepingTextView;
            TextView cmtSummaryNotKeepingTextView = rootView.findViewById(id);
            if (cmtSummaryNotKeepingTextView == null) {
                break missingId;
            }

            // Next come the four row containers, in the same row order as the image and text
            // pairs.
            id = R.id.commitmentSummaryInvitedLayout;
            LinearLayout commitmentSummaryInvitedLayout = rootView.findViewById(id);
            if (commitmentSummaryInvitedLayout == null) {
                break missingId;
            }

            id = R.id.commitmentSummaryKeepingLayout;
            LinearLayout commitmentSummaryKeepingLayout = rootView.findViewById(id);
            if (commitmentSummaryKeepingLayout == null) {
                break missingId;
            }

            id = R.id.commitmentSummaryNotInvitedLayout;
            LinearLayout commitmentSummaryNotInvitedLayout = rootView.findViewById(id);
            if (commitmentSummaryNotInvitedLayout == null) {
                break missingId;
            }

            id = R.id.commitmentSummaryNotKeepingLayout;
            LinearLayout commitmentSummaryNotKeepingLayout = rootView.findViewById(id);
            if (commitmentSummaryNotKeepingLayout == null) {
                break missingId;
            }

            // The section header is checked last, so it is named in the exception only when every
            // other view was found.
            id = R.id.summaryCommitmentsHeader;
            GVSGSectionHeader summaryCommitmentsHeader = rootView.findViewById(id);
            if (summaryCommitmentsHeader == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded, so every field of the new binding
            // is non-null.
            return new ComponentCommitmentSummaryBinding(rootView, cmtSummaryInvitedImageView,
                    cmtSummaryInvitedTextView, cmtSummaryKeepingImageView, cmtSummaryKeepingTextView,
                    cmtSummaryNotInvitedImageView, cmtSummaryNotInvitedTextView,
                    cmtSummaryNotKeepingImageView, cmtSummaryNotKeepingTextView,
                    commitmentSummaryInvitedLayout, commitmentSummaryKeepingLayout,
                    commitmentSummaryNotInvitedLayout, commitmentSummaryNotKeepingLayout,
                    summaryCommitmentsHeader);
        }
        // Converts the int ID into a readable name of the form package:id/entry for the exception
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
