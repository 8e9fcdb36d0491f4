/*
 * Wraps the fragment_insight_details layout, with a ScrollView root, in a holder with seven typed
 * children: two TextView fields, two PersonChipList fields, two SummaryItem fields and a
 * GVSGInfoHeader. inflate creates the view tree from the layout resource and delegates to bind,
 * which resolves each child by ID. The constructor runs only when all seven lookups succeed, so
 * every public field is final and non-null. On the first failed lookup, bind throws a
 * NullPointerException that carries the resource name of that view instead.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.PersonChipList;
import org.valnoria.areabook.view.custom.component.SummaryItem;

public final class FragmentInsightDetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView emptyActualsTextView;

    @NonNull
    public final TextView emptyPotentialsTextView;

    @NonNull
    public final PersonChipList insightDetailsActualPersonChipList;

    @NonNull
    public final SummaryItem insightDetailsActualSummaryItem;

    @NonNull
    public final SummaryItem insightDetailsGoalSummaryItem;

    @NonNull
    public final GVSGInfoHeader insightDetailsInfoHeader;

    @NonNull
    public final PersonChipList insightDetailsPotentialPersonChipList;

    private FragmentInsightDetailsBinding(@NonNull ScrollView rootView,
            @NonNull TextView emptyActualsTextView, @NonNull TextView emptyPotentialsTextView,
            @NonNull PersonChipList insightDetailsActualPersonChipList,
            @NonNull SummaryItem insightDetailsActualSummaryItem,
            @NonNull SummaryItem insightDetailsGoalSummaryItem,
            @NonNull GVSGInfoHeader insightDetailsInfoHeader,
            @NonNull PersonChipList insightDetailsPotentialPersonChipList) {
        this.rootView = rootView;
        this.emptyActualsTextView = emptyActualsTextView;
        this.emptyPotentialsTextView = emptyPotentialsTextView;
        this.insightDetailsActualPersonChipList = insightDetailsActualPersonChipList;
        this.insightDetailsActualSummaryItem = insightDetailsActualSummaryItem;
        this.insightDetailsGoalSummaryItem = insightDetailsGoalSummaryItem;
        this.insightDetailsInfoHeader = insightDetailsInfoHeader;
        this.insightDetailsPotentialPersonChipList = insightDetailsPotentialPersonChipList;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false; the returned root
        // has no parent and no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsightDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call so that bind receives the inflated root
        // itself; attaching is done by hand below, and only if asked, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_insight_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsightDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any null lookup into a jump to the error path. Because id is
        // reassigned before each lookup, the jump carries the ID that failed; for example, if only
        // the goal summary item is absent, the first four lookups pass and the message names
        // insightDetailsGoalSummaryItem.
        missingId: {
            id = R.id.emptyActualsTextView;
            TextView emptyActualsTextView = rootView.findViewById(id);
            if (emptyActualsTextView == null) {
                break missingId;
            }

            id = R.id.emptyPotentialsTextView;
            TextView emptyPotentialsTextView = rootView.findViewById(id);
            if (emptyPotentialsTextView == null) {
                break missingId;
            }

            id = R.id.insightDetailsActualPersonChipList;
            PersonChipList insightDetailsActualPersonChipList = rootView.findViewById(id);
            if (insightDetailsActualPersonChipList == null) {
                break missingId;
            }

            id = R.id.insightDetailsActualSummaryItem;
            SummaryItem insightDetailsActualSummaryItem = rootView.findViewById(id);
            if (insightDetailsActualSummaryItem == null) {
                break missingId;
            }

            id = R.id.insightDetailsGoalSummaryItem;
            SummaryItem insightDetailsGoalSummaryItem = rootView.findViewById(id);
            if (insightDetailsGoalSummaryItem == null) {
                break missingId;
            }

            id = R.id.insightDetailsInfoHeader;
            GVSGInfoHeader insightDetailsInfoHeader = rootView.findViewById(id);
            if (insightDetailsInfoHeader == null) {
                break missingId;
            }

            id = R.id.insightDetailsPotentialPersonChipList;
            PersonChipList insightDetailsPotentialPersonChipList = rootView.findViewById(id);
            if (insightDetailsPotentialPersonChipList == null) {
                break missingId;
            }

            // The root is cast to ScrollView here, so a root view of another class passes every
            // lookup and then throws ClassCastException.
            return new FragmentInsightDetailsBinding((ScrollView) rootView, emptyActualsTextView,
                    emptyPotentialsTextView, insightDetailsActualPersonChipList,
                    insightDetailsActualSummaryItem, insightDetailsGoalSummaryItem,
                    insightDetailsInfoHeader, insightDetailsPotentialPersonChipList);
        }
        // getResourceName maps the failing ID back to its package:type/entry name; this runs only
        // on the error path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
