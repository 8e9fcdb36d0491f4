/*
 * Binds an info header made of an ImageView and a TextView, inflated straight into a required
 * parent container. inflate rejects a null parent, inflates the layout into it and calls bind on
 * the parent. That makes the parent the binding's root, which getRoot returns as a plain View.
 * bind checks the image first, then the text, and throws NullPointerException naming the first
 * missing id.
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

public final class ComponentGvsgInfoHeaderBinding implements ViewBinding {
    private final View rootView;
    public final ImageView infoHeaderImageView;
    public final TextView infoHeaderTextView;

    private ComponentGvsgInfoHeaderBinding(View rootView, ImageView infoHeaderImageView, TextView infoHeaderTextView) {
        this.rootView = rootView;
        this.infoHeaderImageView = infoHeaderImageView;
        this.infoHeaderTextView = infoHeaderTextView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Throws NullPointerException with the message "parent" when no container is given, before
        // any inflation happens.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.component_gvsg_info_header, parent);
        // Lookups run on the parent, so a matching id elsewhere in the container can satisfy them.
        return bind(parent);
    }

    public static ComponentGvsgInfoHeaderBinding bind(View rootView) {
        String missingId;
        ImageView infoHeaderImageView = (ImageView) rootView.findViewById(R.id.infoHeaderImageView);
        if (infoHeaderImageView != null) {
            TextView infoHeaderTextView = (TextView) rootView.findViewById(R.id.infoHeaderTextView);
            if (infoHeaderTextView != null) {
                // The root is passed through uncast, so bind works on a parent of any View type.
                return new ComponentGvsgInfoHeaderBinding(rootView, infoHeaderImageView, infoHeaderTextView);
            }
            missingId = rootView.getResources().getResourceName(R.id.infoHeaderTextView);
        } else {
            missingId = rootView.getResources().getResourceName(R.id.infoHeaderImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
