/*
 * Binds a baptism-form training list item: a LinearLayout root, also exposed as the item layout,
 * with a label TextView and two ImageViews for a thumbnail and a trained indicator. inflate builds
 * the tree and delegates to bind. bind casts the root first and then resolves the three children
 * by ID in field order. A NullPointerException naming the first missing ID is thrown instead of
 * returning a partial binding.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemBaptismFormTrainingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same view as the root, kept as its own field.
     */
    public final LinearLayout baptismFormTrainingItemLayout;

    public final TextView baptismFormTrainingItemTextView;

    public final ImageView baptismFormTrainingItemThumbnailImageView;

    public final ImageView baptismFormTrainingItemTrainedImageView;

    /**
     * Only bind calls this, passing the root twice: once as the root and once as the item layout.
     */
    private ItemBaptismFormTrainingBinding(LinearLayout rootView,
            LinearLayout baptismFormTrainingItemLayout, TextView baptismFormTrainingItemTextView,
            ImageView baptismFormTrainingItemThumbnailImageView,
            ImageView baptismFormTrainingItemTrainedImageView) {
        this.rootView = rootView;
        this.baptismFormTrainingItemLayout = baptismFormTrainingItemLayout;
        this.baptismFormTrainingItemTextView = baptismFormTrainingItemTextView;
        this.baptismFormTrainingItemThumbnailImageView = baptismFormTrainingItemThumbnailImageView;
        this.baptismFormTrainingItemTrainedImageView = baptismFormTrainingItemTrainedImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBaptismFormTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root comes back detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBaptismFormTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent is added to only when attachToParent is true,
        // and a null parent at that point fails in addView.
        View root = inflater.inflate(R.layout.item_baptism_form_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBaptismFormTrainingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as the item layout. The cast is unchecked, so a root of another
            // type throws ClassCastException before any child lookup.
            LinearLayout baptismFormTrainingItemLayout = (LinearLayout) rootView;

            id = R.id.baptismFormTrainingItemTextView;
            TextView baptismFormTrainingItemTextView = rootView.findViewById(id);
            if (baptismFormTrainingItemTextView == null) {
                break missingId;
            }

            // Each image is looked up separately. If the thumbnail is missing, bind reports its ID
            // and never checks the trained indicator.
            id = R.id.baptismFormTrainingItemThumbnailImageView;
            ImageView baptismFormTrainingItemThumbnailImageView = rootView.findViewById(id);
            if (baptismFormTrainingItemThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.baptismFormTrainingItemTrainedImageView;
            ImageView baptismFormTrainingItemTrainedImageView = rootView.findViewById(id);
            if (baptismFormTrainingItemTrainedImageView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so every field of the new binding is
            // non-null.
            return new ItemBaptismFormTrainingBinding((LinearLayout) rootView,
                    baptismFormTrainingItemLayout, baptismFormTrainingItemTextView,
                    baptismFormTrainingItemThumbnailImageView, baptismFormTrainingItemTrainedImageView);
        }
        // Converts the failed ID to its resource name so the exception identifies the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
