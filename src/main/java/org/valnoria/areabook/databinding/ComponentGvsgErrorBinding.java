/*
 * Binds an error component that is inflated directly into a caller-supplied container rather than
 * into a view of its own. inflate requires a non-null parent, inflates the layout into it and then
 * binds against the parent. As a result, getRoot returns the container, typed only as View. bind
 * needs an error TextView and an info header ImageView, and it throws NullPointerException naming
 * the first one that is missing.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;

public final class ComponentGvsgErrorBinding implements ViewBinding {
    /**
     * Typed as View because it can be any container passed to inflate, not a fixed layout class.
     */
    private final View rootView;
    public final TextView errorTextView;
    public final ImageView infoHeaderImageView;

    private ComponentGvsgErrorBinding(View rootView, TextView errorTextView, ImageView infoHeaderImageView) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.infoHeaderImageView = infoHeaderImageView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with the message "parent" before inflation, since this layout cannot be
        // inflated without a container.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.component_gvsg_error, parent);
        // Binds the parent, not the inflated result, so all lookups search the whole container,
        // including any children it held before.
        return bind(parent);
    }

    public static ComponentGvsgErrorBinding bind(View rootView) {
        String missingId;
        // The text view is checked first; if it is absent, the image id is never looked up.
        TextView errorTextView = (TextView) rootView.findViewById(R.id.errorTextView);
        if (errorTextView != null) {
            ImageView infoHeaderImageView = (ImageView) rootView.findViewById(R.id.infoHeaderImageView);
            if (infoHeaderImageView != null) {
                return new ComponentGvsgErrorBinding(rootView, errorTextView, infoHeaderImageView);
            }
            missingId = rootView.getResources().getResourceName(R.id.infoHeaderImageView);
        } else {
            missingId = rootView.getResources().getResourceName(R.id.errorTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
