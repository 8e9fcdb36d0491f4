/*
 * Binds the component_commitments_section layout by inflating it into a required parent and
 * exposing the parent as the root. The layout contributes two LinearLayouts, one for items and one
 * for a status bar, and a section header title TextView. bind finds these three views by ID in a
 * fixed order. It returns a binding only when all three exist, and otherwise throws, naming the
 * first missing ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentCommitmentsSectionBinding implements ViewBinding {

    /**
     * After inflate this is the parent ViewGroup, which is why it is typed as View and not as a
     * layout's root type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout commitmentsSectionItemsLayout;

    @NonNull
    public final LinearLayout commitmentsStatusBarLayout;

    @NonNull
    public final TextView sectionHeaderTitleTextView;

    private ComponentCommitmentsSectionBinding(@NonNull View rootView,
                                               @NonNull LinearLayout commitmentsSectionItemsLayout,
                                               @NonNull LinearLayout commitmentsStatusBarLayout,
                                               @NonNull TextView sectionHeaderTitleTextView) {
        this.rootView = rootView;
        this.commitmentsSectionItemsLayout = commitmentsSectionItemsLayout;
        this.commitmentsStatusBarLayout = commitmentsStatusBarLayout;
        this.sectionHeaderTitleTextView = sectionHeaderTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCommitmentsSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        // A null parent is rejected with a NullPointerException whose message is parent, before
        // anything is inflated.
        if (parent == null) {
            throw new java.lang.NullPointerException(
                    "parent"
            );
        }

        // Attaches the layout's views to parent and discards the returned view; bind then searches
        // parent, including any views it held before.
        inflater.inflate(R.layout.component_commitments_section, parent);
        return bind(parent);
    }

    @NonNull
    public static ComponentCommitmentsSectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run items layout, status bar layout, then title. id stays on the last ID tried,
        // so if the status bar and title are both absent, only the status bar is named.
        missingId:
        {
            id = R.id.commitmentsSectionItemsLayout;
            LinearLayout commitmentsSectionItemsLayout = rootView.findViewById(id);
            if (commitmentsSectionItemsLayout != null) {
                id = R.id.commitmentsStatusBarLayout;
                LinearLayout commitmentsStatusBarLayout = rootView.findViewById(id);
                if (commitmentsStatusBarLayout != null) {
                    id = R.id.sectionHeaderTitleTextView;
                    TextView sectionHeaderTitleTextView = rootView.findViewById(id);
                    if (sectionHeaderTitleTextView != null) {
                        // Reached only after all three lookups returned non-null views.
                        return new ComponentCommitmentsSectionBinding(rootView,
                                commitmentsSectionItemsLayout, commitmentsStatusBarLayout,
                                sectionHeaderTitleTextView);
                    }
                }
            }
            break missingId;
        }
        // The exception message uses the resource name of id, for example
        // package:id/sectionHeaderTitleTextView.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
