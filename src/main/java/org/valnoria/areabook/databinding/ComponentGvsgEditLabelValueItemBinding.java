/*
 * Binds a label-and-value row: a LinearLayout root holding two TextViews, one for the label and
 * one for the value. inflate builds the view, attaches it only on request and hands it to bind.
 * bind fetches both text views by id and builds the immutable holder, or throws
 * NullPointerException with the resource name of the missing id. editLabelValueItemLayout refers
 * to the root itself, not to a child view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ComponentGvsgEditLabelValueItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView editLabelTextView;
    public final LinearLayout editLabelValueItemLayout;
    public final TextView editValueTextView;

    private ComponentGvsgEditLabelValueItemBinding(LinearLayout rootView, TextView editLabelTextView, LinearLayout editLabelValueItemLayout, TextView editValueTextView) {
        this.rootView = rootView;
        this.editLabelTextView = editLabelTextView;
        this.editLabelValueItemLayout = editLabelValueItemLayout;
        this.editValueTextView = editValueTextView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgEditLabelValueItemBinding inflate(LayoutInflater inflater) {
        // Convenience form for a detached row. The result can be added to any container later
        // through getRoot.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentGvsgEditLabelValueItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater itself, so the root is added at most
        // once, by the addView below.
        View root = inflater.inflate(R.layout.component_gvsg_edit_label_value_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentGvsgEditLabelValueItemBinding bind(View rootView) {
        String missingId;
        // Lookup order is label, then value. For example, a layout with neither id reports
        // editLabelTextView, because the value id is never checked.
        TextView editLabelTextView = (TextView) rootView.findViewById(R.id.editLabelTextView);
        if (editLabelTextView != null) {
            // Reuses the root cast, so this field and getRoot stay identical for the life of the
            // binding.
            LinearLayout editLabelValueItemLayout = (LinearLayout) rootView;
            TextView editValueTextView = (TextView) rootView.findViewById(R.id.editValueTextView);
            if (editValueTextView != null) {
                return new ComponentGvsgEditLabelValueItemBinding((LinearLayout) rootView, editLabelTextView, editLabelValueItemLayout, editValueTextView);
            }
            missingId = rootView.getResources().getResourceName(R.id.editValueTextView);
        } else {
            missingId = rootView.getResources().getResourceName(R.id.editLabelTextView);
        }
        // The message is the fixed prefix joined with the full resource name that getResourceName
        // returns for the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
