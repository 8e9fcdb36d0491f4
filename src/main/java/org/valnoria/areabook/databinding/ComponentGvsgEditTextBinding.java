/*
 * Wraps a Material text field layout whose root is a TextInputLayout with a TextInputEditText
 * inside. After inflating, bind needs only one child lookup, the edit text, so there is a single
 * failure path. The root fills both rootView and gvsgEditTextTextInputLayout, so getRoot and that
 * field point to the same TextInputLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.areabook.R;

public final class ComponentGvsgEditTextBinding implements ViewBinding {
    private final TextInputLayout rootView;
    public final TextInputEditText gvsgEditTextTextInputEditText;
    /**
     * Same object as rootView; it is exposed as a public field so it can be reached without
     * calling getRoot.
     */
    public final TextInputLayout gvsgEditTextTextInputLayout;

    private ComponentGvsgEditTextBinding(TextInputLayout rootView, TextInputEditText gvsgEditTextTextInputEditText, TextInputLayout gvsgEditTextTextInputLayout) {
        this.rootView = rootView;
        this.gvsgEditTextTextInputEditText = gvsgEditTextTextInputEditText;
        this.gvsgEditTextTextInputLayout = gvsgEditTextTextInputLayout;
    }

    public TextInputLayout getRoot() {
        return this.rootView;
    }

    public static ComponentGvsgEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentGvsgEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_gvsg_edit_text, parent, false);
        // A true flag with a null parent throws here, so callers that want attachment must supply
        // a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentGvsgEditTextBinding bind(View rootView) {
        TextInputEditText gvsgEditTextTextInputEditText = (TextInputEditText) rootView.findViewById(R.id.gvsgEditTextTextInputEditText);
        if (gvsgEditTextTextInputEditText != null) {
            // Both TextInputLayout casts apply to the same root, so a root of any other type
            // throws ClassCastException even when the edit text was found.
            return new ComponentGvsgEditTextBinding((TextInputLayout) rootView, gvsgEditTextTextInputEditText, (TextInputLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.gvsgEditTextTextInputEditText)));
    }
}
