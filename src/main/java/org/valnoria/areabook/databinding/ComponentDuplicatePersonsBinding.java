/*
 * Wraps the component_duplicate_persons layout, a LinearLayout root holding a single RecyclerView,
 * and exposes it as a final field. The inflate overloads inflate the layout and defer to bind.
 * bind looks up the RecyclerView by ID and throws, naming that ID, if it is absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentDuplicatePersonsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView duplicateRecyclerView;

    private ComponentDuplicatePersonsBinding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView duplicateRecyclerView) {
        this.rootView = rootView;
        this.duplicateRecyclerView = duplicateRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentDuplicatePersonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentDuplicatePersonsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout parameters from parent but is only added to it when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.component_duplicate_persons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentDuplicatePersonsBinding bind(@NonNull View rootView) {
        // Only one lookup happens here, so a failure always reports duplicateRecyclerView.
        int id;
        missingId:
        {
            id = R.id.duplicateRecyclerView;
            RecyclerView duplicateRecyclerView = rootView.findViewById(id);
            if (duplicateRecyclerView == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookup, so a root of another type that does
            // contain the RecyclerView fails here with ClassCastException.
            return new ComponentDuplicatePersonsBinding((LinearLayout) rootView,
                    duplicateRecyclerView);
        }
        // Builds a readable name such as package:id/duplicateRecyclerView for the exception
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
