/*
 * Wraps the fragment_home_key_indicators layout in a holder with typed view references. Either
 * inflate overload builds the view tree from the layout resource and passes its root to bind. bind
 * finds the grid layout and the text view by ID, casts the root to LinearLayout and hands all
 * three to the private constructor. bind throws rather than returning a partly filled holder, so
 * each public field is set once and is non-null afterward.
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

public final class FragmentHomeKeyIndicatorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeKeyIndicatorsGridLayout homeKeyIndicatorsGridLayout;

    @NonNull
    public final TextView homeKeyIndicatorsNoKeyIndicatorsTextview;

    private FragmentHomeKeyIndicatorsBinding(@NonNull LinearLayout rootView,
            @NonNull HomeKeyIndicatorsGridLayout homeKeyIndicatorsGridLayout,
            @NonNull TextView homeKeyIndicatorsNoKeyIndicatorsTextview) {
        this.rootView = rootView;
        this.homeKeyIndicatorsGridLayout = homeKeyIndicatorsGridLayout;
        this.homeKeyIndicatorsNoKeyIndicatorsTextview = homeKeyIndicatorsNoKeyIndicatorsTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // the parent's type without adding the view yet; when attachToParent is true, parent must
        // be non-null, or the addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home_key_indicators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeKeyIndicatorsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block past the return, with id still holding
        // the ID it was looking for, so the exception below names the first missing view in lookup
        // order.
        missingId: {
            id = R.id.homeKeyIndicatorsGridLayout;
            HomeKeyIndicatorsGridLayout homeKeyIndicatorsGridLayout = rootView.findViewById(id);
            if (homeKeyIndicatorsGridLayout == null) {
                break missingId;
            }

            id = R.id.homeKeyIndicatorsNoKeyIndicatorsTextview;
            TextView homeKeyIndicatorsNoKeyIndicatorsTextview = rootView.findViewById(id);
            if (homeKeyIndicatorsNoKeyIndicatorsTextview == null) {
                break missingId;
            }

            return new FragmentHomeKeyIndicatorsBinding((LinearLayout) rootView, homeKeyIndicatorsGridLayout,
                    homeKeyIndicatorsNoKeyIndicatorsTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
