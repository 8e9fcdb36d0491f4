/*
 * Wraps the fragment_individual_text_training layout, whose root is a ScrollView with no child
 * views exposed. inflate and bind only check the root and cast it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentIndividualTextTrainingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private FragmentIndividualTextTrainingBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndividualTextTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndividualTextTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_individual_text_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndividualTextTrainingBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not enforced at run time, so this explicit check
        // is what rejects a null root, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given root is not a ScrollView.
        return new FragmentIndividualTextTrainingBinding((ScrollView) rootView);
    }
}
