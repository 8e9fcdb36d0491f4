/*
 * Wraps the fragment_id_name_selection layout, whose root is a CoordinatorLayout, in a holder with
 * two typed child references: a GVSGSearchHeader and a LinearLayout. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind looks each child up by ID, and the
 * holder is created only when both are found. A missing child ends in a NullPointerException that
 * names its resource, so callers never get a holder with a null field.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSearchHeader;

public final class FragmentIdNameSelectionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final GVSGSearchHeader idNameSelectionSearchHeader;

    @NonNull
    public final LinearLayout idNameSelectionSectionsLayout;

    private FragmentIdNameSelectionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull GVSGSearchHeader idNameSelectionSearchHeader,
            @NonNull LinearLayout idNameSelectionSectionsLayout) {
        this.rootView = rootView;
        this.idNameSelectionSearchHeader = idNameSelectionSearchHeader;
        this.idNameSelectionSectionsLayout = idNameSelectionSectionsLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdNameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must then put
        // getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdNameSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that it can build fitting layout params. The
        // add happens separately below and only on request, so attachToParent true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.fragment_id_name_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdNameSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, and each one overwrites id before it searches, so id
        // always names the view that was not found when control leaves the block early.
        missingId: {
            id = R.id.idNameSelectionSearchHeader;
            GVSGSearchHeader idNameSelectionSearchHeader = rootView.findViewById(id);
            if (idNameSelectionSearchHeader == null) {
                break missingId;
            }

            id = R.id.idNameSelectionSectionsLayout;
            LinearLayout idNameSelectionSectionsLayout = rootView.findViewById(id);
            if (idNameSelectionSectionsLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout; passing bind a root of
            // another type throws ClassCastException here, after both children have already been
            // found.
            return new FragmentIdNameSelectionBinding((CoordinatorLayout) rootView, idNameSelectionSearchHeader, idNameSelectionSectionsLayout);
        }
        // getResourceName gives a package:type/entry name for the message, such as
        // "org.valnoria.areabook:id/idNameSelectionSearchHeader".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
