/*
 * Wraps the fragment_insight layout, whose root is a ScrollView, in a holder with seven typed
 * child references: a TextView, a GVSGSectionHeader, a Spinner, three SummaryItem views and a
 * KeyIndicatorChart. inflate builds the tree from the layout resource and passes the root to bind.
 * bind finds each child by ID in a fixed order and builds the immutable holder only after all
 * seven are found. If any one is missing, no holder is returned and a NullPointerException names
 * the missing resource, so callers can use every field without null checks.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.KeyIndicatorChart;
import org.valnoria.areabook.view.custom.component.SummaryItem;

public final class FragmentInsightBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView insightCharNoHistoryTextView;

    @NonNull
    public final GVSGSectionHeader insightKeyIndicatorSectionHeader;

    @NonNull
    public final Spinner insightKeyIndicatorSectionHeaderSpinner;

    @NonNull
    public final SummaryItem insightLastTimeSummaryItem;

    @NonNull
    public final SummaryItem insightNextTimeSummaryItem;

    @NonNull
    public final SummaryItem insightThisTimeSummaryItem;

    @NonNull
    public final KeyIndicatorChart insightsKeyIndicatorChart;

    private FragmentInsightBinding(@NonNull ScrollView rootView,
            @NonNull TextView insightCharNoHistoryTextView,
            @NonNull GVSGSectionHeader insightKeyIndicatorSectionHeader,
            @NonNull Spinner insightKeyIndicatorSectionHeaderSpinner,
            @NonNull SummaryItem insightLastTimeSummaryItem,
            @NonNull SummaryItem insightNextTimeSummaryItem,
            @NonNull SummaryItem insightThisTimeSummaryItem,
            @NonNull KeyIndicatorChart insightsKeyIndicatorChart) {
        this.rootView = rootView;
        this.insightCharNoHistoryTextView = insightCharNoHistoryTextView;
        this.insightKeyIndicatorSectionHeader = insightKeyIndicatorSectionHeader;
        this.insightKeyIndicatorSectionHeaderSpinner = insightKeyIndicatorSectionHeaderSpinner;
        this.insightLastTimeSummaryItem = insightLastTimeSummaryItem;
        this.insightNextTimeSummaryItem = insightNextTimeSummaryItem;
        this.insightThisTimeSummaryItem = insightThisTimeSummaryItem;
        this.insightsKeyIndicatorChart = insightsKeyIndicatorChart;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
        // container and for its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to create matching layout params; adding the root happens
        // below and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsightBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so when a lookup returns null and breaks out, id
        // identifies exactly that view. Views after it are not searched, and only the first
        // missing one is reported.
        missingId: {
            // findViewById searches rootView and its descendants and returns null when no view has
            // the ID; the assignment to a typed local assumes the found view has the declared
            // class.
            id = R.id.insightCharNoHistoryTextView;
            TextView insightCharNoHistoryTextView = rootView.findViewById(id);
            if (insightCharNoHistoryTextView == null) {
                break missingId;
            }

            id = R.id.insightKeyIndicatorSectionHeader;
            GVSGSectionHeader insightKeyIndicatorSectionHeader = rootView.findViewById(id);
            if (insightKeyIndicatorSectionHeader == null) {
                break missingId;
            }

            id = R.id.insightKeyIndicatorSectionHeaderSpinner;
            Spinner insightKeyIndicatorSectionHeaderSpinner = rootView.findViewById(id);
            if (insightKeyIndicatorSectionHeaderSpinner == null) {
                break missingId;
            }

            id = R.id.insightLastTimeSummaryItem;
            SummaryItem insightLastTimeSummaryItem = rootView.findViewById(id);
            if (insightLastTimeSummaryItem == null) {
                break missingId;
            }

            id = R.id.insightNextTimeSummaryItem;
            SummaryItem insightNextTimeSummaryItem = rootView.findViewById(id);
            if (insightNextTimeSummaryItem == null) {
                break missingId;
            }

            id = R.id.insightThisTimeSummaryItem;
            SummaryItem insightThisTimeSummaryItem = rootView.findViewById(id);
            if (insightThisTimeSummaryItem == null) {
                break missingId;
            }

            id = R.id.insightsKeyIndicatorChart;
            KeyIndicatorChart insightsKeyIndicatorChart = rootView.findViewById(id);
            if (insightsKeyIndicatorChart == null) {
                break missingId;
            }

            // The ScrollView cast is the last step, so a wrong root type shows up as
            // ClassCastException only after every child lookup has succeeded.
            return new FragmentInsightBinding((ScrollView) rootView, insightCharNoHistoryTextView,
                    insightKeyIndicatorSectionHeader, insightKeyIndicatorSectionHeaderSpinner,
                    insightLastTimeSummaryItem, insightNextTimeSummaryItem, insightThisTimeSummaryItem,
                    insightsKeyIndicatorChart);
        }
        // Reached only by a break, never after the return above. getResourceName turns the numeric
        // ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
