/*
 * Wraps the fragment_insights_key_indicators layout, whose root is a LinearLayout, in a holder for
 * a HomeKeyIndicatorsGridLayout and a TextView. This is the same grid view class that the home key
 * indicators layout uses, but here it is found under different IDs. inflate creates the tree from
 * the layout resource and passes its root to bind. bind resolves both children by ID and
 * constructs the holder only when both exist, so the two public fields are always non-null.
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
import org.valnoria.areabook.view.home.HomeKeyIndicatorsGridLayout;

public final class FragmentInsightsKeyIndicatorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeKeyIndicatorsGridLayout insightsKeyIndicatorsGridLayout;

    @NonNull
    public final TextView insightsKeyIndicatorsNoKeyIndicatorsTextView;

    private FragmentInsightsKeyIndicatorsBinding(@NonNull LinearLayout rootView,
            @NonNull HomeKeyIndicatorsGridLayout insightsKeyIndicatorsGridLayout,
            @NonNull TextView insightsKeyIndicatorsNoKeyIndicatorsTextView) {
        this.rootView = rootView;
        this.insightsKeyIndicatorsGridLayout = insightsKeyIndicatorsGridLayout;
        this.insightsKeyIndicatorsNoKeyIndicatorsTextView = insightsKeyIndicatorsNoKeyIndicatorsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsightsKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsightsKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only for layout params and returns the
        // layout's own root; the later addView call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_insights_key_indicators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsightsKeyIndicatorsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the two lookups, so a break out of this block leaves it naming
        // whichever view was missing first; if the grid is absent, the text view is never looked
        // up.
        missingId: {
            id = R.id.insightsKeyIndicatorsGridLayout;
            HomeKeyIndicatorsGridLayout insightsKeyIndicatorsGridLayout = rootView.findViewById(id);
            if (insightsKeyIndicatorsGridLayout == null) {
                break missingId;
            }

            id = R.id.insightsKeyIndicatorsNoKeyIndicatorsTextView;
            TextView insightsKeyIndicatorsNoKeyIndicatorsTextView = rootView.findViewById(id);
            if (insightsKeyIndicatorsNoKeyIndicatorsTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes both lookups and then throws
            // ClassCastException at this cast.
            return new FragmentInsightsKeyIndicatorsBinding((LinearLayout) rootView, insightsKeyIndicatorsGridLayout,
                    insightsKeyIndicatorsNoKeyIndicatorsTextView);
        }
        // Only reached through a break; the failing numeric ID is resolved to its resource name to
        // build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
