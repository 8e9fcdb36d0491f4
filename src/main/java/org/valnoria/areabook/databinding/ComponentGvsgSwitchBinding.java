/*
 * Binds a switch row: a LinearLayout root containing a GVSGItemView and a SwitchMaterial. The
 * inflate overloads converge on the three-argument form, which inflates against the parent,
 * attaches only if requested and calls bind. bind looks up the item view and then the switch, and
 * returns a holder of final references. If either child is missing, it throws NullPointerException
 * with that id's resource name.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGItemView;

public final class ComponentGvsgSwitchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GVSGItemView gvsgSwitchItemView;
    public final SwitchMaterial gvsgSwitchSwitch;

    private ComponentGvsgSwitchBinding(LinearLayout rootView, GVSGItemView gvsgSwitchItemView, SwitchMaterial gvsgSwitchSwitch) {
        this.rootView = rootView;
        this.gvsgSwitchItemView = gvsgSwitchItemView;
        this.gvsgSwitchSwitch = gvsgSwitchSwitch;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgSwitchBinding inflate(LayoutInflater inflater) {
        // Returns a detached row; the caller attaches it later through getRoot.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentGvsgSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag stays false here and is handled by the addView below, so a single code
        // path decides attachment.
        View root = inflater.inflate(R.layout.component_gvsg_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentGvsgSwitchBinding bind(View rootView) {
        String missingId;
        // Lookup order is item view first. When it is missing, the switch is never searched for,
        // and the error names gvsgSwitchItemView.
        GVSGItemView gvsgSwitchItemView = (GVSGItemView) rootView.findViewById(R.id.gvsgSwitchItemView);
        if (gvsgSwitchItemView != null) {
            SwitchMaterial gvsgSwitchSwitch = (SwitchMaterial) rootView.findViewById(R.id.gvsgSwitchSwitch);
            if (gvsgSwitchSwitch != null) {
                // A root that is not a LinearLayout throws ClassCastException at this cast, after
                // both children have been found.
                return new ComponentGvsgSwitchBinding((LinearLayout) rootView, gvsgSwitchItemView, gvsgSwitchSwitch);
            }
            missingId = rootView.getResources().getResourceName(R.id.gvsgSwitchSwitch);
        } else {
            missingId = rootView.getResources().getResourceName(R.id.gvsgSwitchItemView);
        }
        // The message joins the fixed prefix with the full resource name of whichever id was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
