/*
 * Wraps the fragment_insights layout, whose root is a ScrollView, in a holder for six children: a
 * WrapContentViewPager, a SummaryItem, a GVSGSectionHeader and three plain View fields for the
 * daily, monthly and weekly carousel dots. inflate builds the tree from the layout resource and
 * passes its root to bind. bind finds each child by ID in field order and builds the holder only
 * once all six are found. A missing child raises a NullPointerException naming it, so the public
 * fields never hold null.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.WrapContentViewPager;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.SummaryItem;

public final class FragmentInsightsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final WrapContentViewPager insightsKeyIndicatorsViewPager;

    @NonNull
    public final SummaryItem insightsReferredPeopleSummaryItem;

    @NonNull
    public final View keyIndicatorCarouselDotDaily;

    @NonNull
    public final View keyIndicatorCarouselDotMonthly;

    @NonNull
    public final View keyIndicatorCarouselDotWeekly;

    @NonNull
    public final GVSGSectionHeader keyIndicatorsGVSGSectionHeader;

    private FragmentInsightsBinding(@NonNull ScrollView rootView,
            @NonNull WrapContentViewPager insightsKeyIndicatorsViewPager,
            @NonNull SummaryItem insightsReferredPeopleSummaryItem,
            @NonNull View keyIndicatorCarouselDotDaily,
            @NonNull View keyIndicatorCarouselDotMonthly,
            @NonNull View keyIndicatorCarouselDotWeekly,
            @NonNull GVSGSectionHeader keyIndicatorsGVSGSectionHeader) {
        this.rootView = rootView;
        this.insightsKeyIndicatorsViewPager = insightsKeyIndicatorsViewPager;
        this.insightsReferredPeopleSummaryItem = insightsReferredPeopleSummaryItem;
        this.keyIndicatorCarouselDotDaily = keyIndicatorCarouselDotDaily;
        this.keyIndicatorCarouselDotMonthly = keyIndicatorCarouselDotMonthly;
        this.keyIndicatorCarouselDotWeekly = keyIndicatorCarouselDotWeekly;
        this.keyIndicatorsGVSGSectionHeader = keyIndicatorsGVSGSectionHeader;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller places getRoot() into a container
        // afterward.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; the view is added to it below when
        // attachToParent is true, which fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_insights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsightsBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id set to its ID, and the lookups after it are
        // skipped, so only one missing view is reported per call.
        missingId: {
            id = R.id.insightsKeyIndicatorsViewPager;
            WrapContentViewPager insightsKeyIndicatorsViewPager = rootView.findViewById(id);
            if (insightsKeyIndicatorsViewPager == null) {
                break missingId;
            }

            id = R.id.insightsReferredPeopleSummaryItem;
            SummaryItem insightsReferredPeopleSummaryItem = rootView.findViewById(id);
            if (insightsReferredPeopleSummaryItem == null) {
                break missingId;
            }

            id = R.id.keyIndicatorCarouselDotDaily;
            // The three dot fields are typed as plain View, so this lookup accepts any view class
            // the layout uses for that ID.
            View keyIndicatorCarouselDotDaily = rootView.findViewById(id);
            if (keyIndicatorCarouselDotDaily == null) {
                break missingId;
            }

            id = R.id.keyIndicatorCarouselDotMonthly;
            View keyIndicatorCarouselDotMonthly = rootView.findViewById(id);
            if (keyIndicatorCarouselDotMonthly == null) {
                break missingId;
            }

            id = R.id.keyIndicatorCarouselDotWeekly;
            View keyIndicatorCarouselDotWeekly = rootView.findViewById(id);
            if (keyIndicatorCarouselDotWeekly == null) {
                break missingId;
            }

            id = R.id.keyIndicatorsGVSGSectionHeader;
            GVSGSectionHeader keyIndicatorsGVSGSectionHeader = rootView.findViewById(id);
            if (keyIndicatorsGVSGSectionHeader == null) {
                break missingId;
            }

            // The cast to ScrollView runs only after all six children are found, and throws
            // ClassCastException if the root has another class.
            return new FragmentInsightsBinding((ScrollView) rootView, insightsKeyIndicatorsViewPager,
                    insightsReferredPeopleSummaryItem, keyIndicatorCarouselDotDaily,
                    keyIndicatorCarouselDotMonthly, keyIndicatorCarouselDotWeekly,
                    keyIndicatorsGVSGSectionHeader);
        }
        // Reached only when a lookup above returned null. The numeric ID is converted to its
        // resource name so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
