/*
 * Holds typed references to a dropdown layout whose root is a LinearLayout containing a label
 * TextView and a Spinner, so callers avoid repeated id lookups. Both inflate overloads end in
 * bind. bind looks each child up by id once and throws a NullPointerException naming the first id
 * it cannot find. The root is stored twice, as rootView and as gvsgDropdownLayout, so that field
 * and getRoot return the same object.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentGvsgDropdownBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView gvsgDropdownLabelTextView;
    /**
     * Always the same object as rootView, because bind passes the root for both constructor
     * arguments.
     */
    public final LinearLayout gvsgDropdownLayout;
    public final Spinner gvsgDropdownSpinner;

    private ComponentGvsgDropdownBinding(LinearLayout rootView, TextView gvsgDropdownLabelTextView, LinearLayout gvsgDropdownLayout, Spinner gvsgDropdownSpinner) {
        this.rootView = rootView;
        this.gvsgDropdownLabelTextView = gvsgDropdownLabelTextView;
        this.gvsgDropdownLayout = gvsgDropdownLayout;
        this.gvsgDropdownSpinner = gvsgDropdownSpinner;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgDropdownBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentGvsgDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the parent's
        // type while the next line decides whether to attach.
        View root = inflater.inflate(R.layout.component_gvsg_dropdown, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; a null parent makes this call
            // throw.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentGvsgDropdownBinding bind(View rootView) {
        String missingId;
        // findViewById searches rootView and all its descendants. The label is checked before the
        // spinner, so if both are missing the message names the label id.
        TextView gvsgDropdownLabelTextView = (TextView) rootView.findViewById(R.id.gvsgDropdownLabelTextView);
        if (gvsgDropdownLabelTextView != null) {
            // This is a cast with no lookup, so a root that is not a LinearLayout fails here with
            // ClassCastException before the spinner is checked.
            LinearLayout gvsgDropdownLayout = (LinearLayout) rootView;
            Spinner gvsgDropdownSpinner = (Spinner) rootView.findViewById(R.id.gvsgDropdownSpinner);
            if (gvsgDropdownSpinner != null) {
                return new ComponentGvsgDropdownBinding((LinearLayout) rootView, gvsgDropdownLabelTextView, gvsgDropdownLayout, gvsgDropdownSpinner);
            }
            missingId = rootView.getResources().getResourceName(R.id.gvsgDropdownSpinner);
        } else {
            missingId = rootView.getResources().getResourceName(R.id.gvsgDropdownLabelTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
