/*
 * Binds a search bar: a LinearLayout root holding an EditText for the query and an ImageView for
 * clearing it. inflate creates the view, optionally adds it to a parent and passes it to bind.
 * bind resolves both children by id and stores them in final fields, or throws
 * NullPointerException naming the first id not found. The lookup order is the clear image, then
 * the edit text.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentGvsgSearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView searchClearTextImageView;
    public final EditText searchEditText;

    private ComponentGvsgSearchBinding(LinearLayout rootView, ImageView searchClearTextImageView, EditText searchEditText) {
        this.rootView = rootView;
        this.searchClearTextImageView = searchClearTextImageView;
        this.searchEditText = searchEditText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgSearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, so the bar is returned unattached and without parent layout
        // params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentGvsgSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_gvsg_search, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent; with null, this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentGvsgSearchBinding bind(View rootView) {
        String missingId;
        // Checked first. For example, if the clear image and the edit text are both missing, only
        // searchClearTextImageView appears in the message.
        ImageView searchClearTextImageView = (ImageView) rootView.findViewById(R.id.searchClearTextImageView);
        if (searchClearTextImageView != null) {
            EditText searchEditText = (EditText) rootView.findViewById(R.id.searchEditText);
            if (searchEditText != null) {
                // Both children are confirmed before the root is cast to LinearLayout.
                return new ComponentGvsgSearchBinding((LinearLayout) rootView, searchClearTextImageView, searchEditText);
            }
            missingId = rootView.getResources().getResourceName(R.id.searchEditText);
        } else {
            missingId = rootView.getResources().getResourceName(R.id.searchClearTextImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
