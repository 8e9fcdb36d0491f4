/*
 * Binds the item_offer_training layout, giving callers one text view and two image views plus the
 * root LinearLayout, which is also exposed as offerTrainingItemLayout. The inflate overloads
 * create the tree from the layout resource and delegate to bind. bind checks the children in turn
 * and throws a NullPointerException with the resource name of the first absent one. A binding is
 * constructed only when all of them resolve.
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

public final class ItemOfferTrainingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root again, not a child, so this field and getRoot give the same LinearLayout.
     */
    @NonNull
    public final LinearLayout offerTrainingItemLayout;

    @NonNull
    public final TextView offerTrainingItemTextView;

    @NonNull
    public final ImageView offerTrainingItemThumbnailImageView;

    @NonNull
    public final ImageView offerTrainingItemTrainedImageView;

    private ItemOfferTrainingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout offerTrainingItemLayout,
            @NonNull TextView offerTrainingItemTextView,
            @NonNull ImageView offerTrainingItemThumbnailImageView,
            @NonNull ImageView offerTrainingItemTrainedImageView) {
        this.rootView = rootView;
        this.offerTrainingItemLayout = offerTrainingItemLayout;
        this.offerTrainingItemTextView = offerTrainingItemTextView;
        this.offerTrainingItemThumbnailImageView = offerTrainingItemThumbnailImageView;
        this.offerTrainingItemTrainedImageView = offerTrainingItemTrainedImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false. The returned
     * root is not in any hierarchy until the caller adds it.
     */
    @NonNull
    public static ItemOfferTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_offer_training, parent, false);
        // The parent is touched here only when attaching. With attachToParent true and a null
        // parent, this fails with NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferTrainingBinding bind(@NonNull View rootView) {
        // On an early break, id holds the first required view that was not found.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when all three children exist.
            LinearLayout offerTrainingItemLayout = (LinearLayout) rootView;

            id = R.id.offerTrainingItemTextView;
            TextView offerTrainingItemTextView = rootView.findViewById(id);
            if (offerTrainingItemTextView == null) {
                break missingId;
            }

            // The two image view ids are checked separately. If only the trained image is missing,
            // the thumbnail check passes and the message names offerTrainingItemTrainedImageView.
            id = R.id.offerTrainingItemThumbnailImageView;
            ImageView offerTrainingItemThumbnailImageView = rootView.findViewById(id);
            if (offerTrainingItemThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.offerTrainingItemTrainedImageView;
            ImageView offerTrainingItemTrainedImageView = rootView.findViewById(id);
            if (offerTrainingItemTrainedImageView == null) {
                break missingId;
            }

            return new ItemOfferTrainingBinding((LinearLayout) rootView, offerTrainingItemLayout, offerTrainingItemTextView, offerTrainingItemThumbnailImageView, offerTrainingItemTrainedImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
