/*
 * Binds the item_menu_action layout. inflate builds it and optionally adds it to a parent, and
 * bind pulls out an image view and a text view by id. The root LinearLayout itself serves as the
 * item layout field. A missing child stops bind with a NullPointerException naming its id.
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

public final class ItemMenuActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView menuActionItemIconImageView;

    /**
     * Same object as rootView: bind assigns the root to it instead of searching for an id.
     */
    @NonNull
    public final LinearLayout menuActionItemItemLayout;

    @NonNull
    public final TextView menuActionItemTypeTextView;

    private ItemMenuActionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView menuActionItemIconImageView,
            @NonNull LinearLayout menuActionItemItemLayout,
            @NonNull TextView menuActionItemTypeTextView) {
        this.rootView = rootView;
        this.menuActionItemIconImageView = menuActionItemIconImageView;
        this.menuActionItemItemLayout = menuActionItemItemLayout;
        this.menuActionItemTypeTextView = menuActionItemTypeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the new root, not parent. The parent only shapes the
        // layout parameters.
        View root = inflater.inflate(R.layout.item_menu_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuActionBinding bind(@NonNull View rootView) {
        // On an early break, id holds the first required view that was not found.
        int id;
        missingId: {
            id = R.id.menuActionItemIconImageView;
            ImageView menuActionItemIconImageView = rootView.findViewById(id);
            if (menuActionItemIconImageView == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A missing icon is reported before a wrong
            // root type, but a wrong root type is reported before a missing text view.
            LinearLayout menuActionItemItemLayout = (LinearLayout) rootView;

            id = R.id.menuActionItemTypeTextView;
            TextView menuActionItemTypeTextView = rootView.findViewById(id);
            if (menuActionItemTypeTextView == null) {
                break missingId;
            }

            return new ItemMenuActionBinding((LinearLayout) rootView, menuActionItemIconImageView, menuActionItemItemLayout, menuActionItemTypeTextView);
        }
        // Only the break paths get here, since a successful pass returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
