/*
 * Binds a radio-button row: a LinearLayout root containing a GVSGItemView and an
 * AppCompatRadioButton. inflate builds the layout, attaches it to the parent only when asked and
 * hands it to bind. bind finds both children by id, checking the item view before the radio
 * button, and throws NullPointerException with the resource name of the first missing id. The root
 * is reachable only through getRoot. Unlike some sibling bindings, this one has no public field
 * that aliases the root.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGItemView;

public final class ComponentGvsgRadioButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GVSGItemView gvsgRadioButtonOptionsItemView;
    public final AppCompatRadioButton gvsgRadioButtonRadioButton;

    private ComponentGvsgRadioButtonBinding(LinearLayout rootView, GVSGItemView gvsgRadioButtonOptionsItemView, AppCompatRadioButton gvsgRadioButtonRadioButton) {
        this.rootView = rootView;
        this.gvsgRadioButtonOptionsItemView = gvsgRadioButtonOptionsItemView;
        this.gvsgRadioButtonRadioButton = gvsgRadioButtonRadioButton;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgRadioButtonBinding inflate(LayoutInflater inflater) {
        // Detached inflation; a caller must add getRoot to a container itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentGvsgRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the only attachment is the explicit
        // addView below, and the view cannot be added twice.
        View root = inflater.inflate(R.layout.component_gvsg_radio_button, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because a null parent with a true flag throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentGvsgRadioButtonBinding bind(View rootView) {
        String missingId;
        // The cast means a view with this id but of a different class fails with
        // ClassCastException rather than the missing-id exception.
        GVSGItemView gvsgRadioButtonOptionsItemView = (GVSGItemView) rootView.findViewById(R.id.gvsgRadioButtonOptionsItemView);
        if (gvsgRadioButtonOptionsItemView != null) {
            AppCompatRadioButton gvsgRadioButtonRadioButton = (AppCompatRadioButton) rootView.findViewById(R.id.gvsgRadioButtonRadioButton);
            if (gvsgRadioButtonRadioButton != null) {
                // The root cast happens last, after both children are found, so a root that is not
                // a LinearLayout fails only once the lookups succeed.
                return new ComponentGvsgRadioButtonBinding((LinearLayout) rootView, gvsgRadioButtonOptionsItemView, gvsgRadioButtonRadioButton);
            }
            missingId = rootView.getResources().getResourceName(R.id.gvsgRadioButtonRadioButton);
        } else {
            missingId = rootView.getResources().getResourceName(R.id.gvsgRadioButtonOptionsItemView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
