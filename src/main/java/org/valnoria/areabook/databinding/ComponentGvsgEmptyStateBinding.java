/*
 * Binds an empty-state block: a LinearLayout root holding one ImageView and three TextViews, a
 * title, a subtitle and a second title. inflate creates the view, optionally attaches it to a
 * parent, and passes it to bind. bind requires all four children and checks them in a fixed nested
 * order: image, second title, subtitle, title. The first id that is missing ends the chain with a
 * NullPointerException naming that id. Every field is final, so one binding always refers to the
 * views it was built from.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentGvsgEmptyStateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView emptyStateImageView;
    public final TextView emptyStateSecondTitleTextView;
    public final TextView emptyStateSubtitleTextView;
    public final TextView emptyStateTitleTextView;

    private ComponentGvsgEmptyStateBinding(LinearLayout rootView, ImageView emptyStateImageView, TextView emptyStateSecondTitleTextView, TextView emptyStateSubtitleTextView, TextView emptyStateTitleTextView) {
        this.rootView = rootView;
        this.emptyStateImageView = emptyStateImageView;
        this.emptyStateSecondTitleTextView = emptyStateSecondTitleTextView;
        this.emptyStateSubtitleTextView = emptyStateSubtitleTextView;
        this.emptyStateTitleTextView = emptyStateTitleTextView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgEmptyStateBinding inflate(LayoutInflater inflater) {
        // Produces a detached view that has no layout params from a parent. Use the three-argument
        // form when the target container is known.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentGvsgEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params available, while the
        // flag check below controls whether the view is added.
        View root = inflater.inflate(R.layout.component_gvsg_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentGvsgEmptyStateBinding bind(View rootView) {
        String missingId;
        // The image is the outermost check. If it is missing, none of the text views is looked up.
        ImageView emptyStateImageView = (ImageView) rootView.findViewById(R.id.emptyStateImageView);
        if (emptyStateImageView != null) {
            TextView emptyStateSecondTitleTextView = (TextView) rootView.findViewById(R.id.emptyStateSecondTitleTextView);
            if (emptyStateSecondTitleTextView != null) {
                // Checked after the second title. For example, if the subtitle and title are both
                // missing, the message names emptyStateSubtitleTextView, because the title check
                // is never reached.
                TextView emptyStateSubtitleTextView = (TextView) rootView.findViewById(R.id.emptyStateSubtitleTextView);
                if (emptyStateSubtitleTextView != null) {
                    TextView emptyStateTitleTextView = (TextView) rootView.findViewById(R.id.emptyStateTitleTextView);
                    if (emptyStateTitleTextView != null) {
                        // The root is cast only once all four lookups succeed, so a missing child
                        // is reported before any ClassCastException from a root that is not a
                        // LinearLayout.
                        return new ComponentGvsgEmptyStateBinding((LinearLayout) rootView, emptyStateImageView, emptyStateSecondTitleTextView, emptyStateSubtitleTextView, emptyStateTitleTextView);
                    }
                    missingId = rootView.getResources().getResourceName(R.id.emptyStateTitleTextView);
                } else {
                    missingId = rootView.getResources().getResourceName(R.id.emptyStateSubtitleTextView);
                }
            } else {
                missingId = rootView.getResources().getResourceName(R.id.emptyStateSecondTitleTextView);
            }
        } else {
            missingId = rootView.getResources().getResourceName(R.id.emptyStateImageView);
        }
        // Every failure branch only sets missingId, so this single throw covers all four cases.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
