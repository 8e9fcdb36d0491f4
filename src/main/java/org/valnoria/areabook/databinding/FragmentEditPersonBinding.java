/*
 * Binds the fragment_edit_person layout, exposing a container FrameLayout and the root ScrollView.
 * inflate builds the tree and bind looks up the container. A missing container ends bind with a
 * NullPointerException naming its id.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentEditPersonBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FrameLayout editPersonContainer;

    /**
     * The same object as rootView, exposed publicly under its layout id's name.
     */
    @NonNull
    public final ScrollView editPersonScrollView;

    private FragmentEditPersonBinding(@NonNull ScrollView rootView,
            @NonNull FrameLayout editPersonContainer, @NonNull ScrollView editPersonScrollView) {
        this.rootView = rootView;
        this.editPersonContainer = editPersonContainer;
        this.editPersonScrollView = editPersonScrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater, so bind receives
        // the inflated root.
        View root = inflater.inflate(R.layout.fragment_edit_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditPersonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This id is snake_case while the field is camelCase; renaming the layout id means
            // changing this reference.
            id = R.id.edit_person_container;
            FrameLayout editPersonContainer = rootView.findViewById(id);
            if (editPersonContainer == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so it cannot trigger the
            // missing-view path. A root that is not a ScrollView fails the cast with
            // ClassCastException.
            ScrollView editPersonScrollView = (ScrollView) rootView;

            return new FragmentEditPersonBinding((ScrollView) rootView, editPersonContainer,
                    editPersonScrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
