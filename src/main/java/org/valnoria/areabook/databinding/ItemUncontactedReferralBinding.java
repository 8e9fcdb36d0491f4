/*
 * Wraps a layout whose root is itself a GVSGItemView, so no lookup by ID is needed. The root is
 * exposed both through getRoot and through uncontactedReferralItemView, and the two refer to the
 * same object.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGItemView;

/**
 * A view binding class for the view {@link R.layout.item_uncontacted_referral}.
 */
public final class ItemUncontactedReferralBinding implements ViewBinding {
    private final GVSGItemView rootView;

    public final GVSGItemView uncontactedReferralItemView;

    private ItemUncontactedReferralBinding(@NonNull GVSGItemView rootView,
            @NonNull GVSGItemView uncontactedReferralItemView) {
        this.rootView = rootView;
        this.uncontactedReferralItemView = uncontactedReferralItemView;
    }

    @Override
    @NonNull
    public GVSGItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUncontactedReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUncontactedReferralBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_uncontacted_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUncontactedReferralBinding bind(@NonNull View rootView) {
        // With no findViewById call to fail, the only checks are this null check, which throws
        // with the message "rootView", and the casts below.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException when rootView is not a GVSGItemView. This binding has no
        // missing-view exception, because nothing is looked up by ID.
        GVSGItemView uncontactedReferralItemView = (GVSGItemView) rootView;

        return new ItemUncontactedReferralBinding((GVSGItemView) rootView, uncontactedReferralItemView);
    }
}
