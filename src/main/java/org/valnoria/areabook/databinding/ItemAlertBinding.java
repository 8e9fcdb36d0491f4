/*
 * Binds a one-view alert item whose root is itself a TextView. bind only casts the given view, so
 * text1 and the root are the same object.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemAlertBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView text1;

    private ItemAlertBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertBinding bind(@NonNull View rootView) {
        // Explicit null guard, so a null root fails with a message naming the argument rather than
        // at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup: the root must itself be a TextView, or the cast throws
        // ClassCastException.
        TextView text1 = (TextView) rootView;

        // Root and text1 receive the same reference, so changes through either affect one view.
        return new ItemAlertBinding((TextView) rootView, text1);
    }
}
