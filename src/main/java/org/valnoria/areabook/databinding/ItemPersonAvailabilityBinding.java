/*
 * Binds the item_person_availability layout, exposing three checkbox components and a section
 * header found under a LinearLayout root. The inflate overloads inflate the layout resource,
 * optionally add it to a parent and then call bind. bind looks up each child by id and breaks out
 * at the first absent one so the thrown message can name it. It builds the binding only when all
 * four are present, and it keeps no cache, so each call does fresh lookups.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGCheckbox;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

/**
 * Every field is final and assigned once in the private constructor, so a binding cannot be
 * pointed at other views; a new view tree needs a new bind call.
 */
public final class ItemPersonAvailabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GVSGCheckbox personAvailabilityItemAfternoonCheckbox;

    @NonNull
    public final GVSGCheckbox personAvailabilityItemEveningCheckbox;

    @NonNull
    public final GVSGCheckbox personAvailabilityItemMorningCheckbox;

    @NonNull
    public final GVSGSectionHeader personAvailabilityItemSectionHeader;

    private ItemPersonAvailabilityBinding(@NonNull LinearLayout rootView,
            @NonNull GVSGCheckbox personAvailabilityItemAfternoonCheckbox,
            @NonNull GVSGCheckbox personAvailabilityItemEveningCheckbox,
            @NonNull GVSGCheckbox personAvailabilityItemMorningCheckbox,
            @NonNull GVSGSectionHeader personAvailabilityItemSectionHeader) {
        this.rootView = rootView;
        this.personAvailabilityItemAfternoonCheckbox = personAvailabilityItemAfternoonCheckbox;
        this.personAvailabilityItemEveningCheckbox = personAvailabilityItemEveningCheckbox;
        this.personAvailabilityItemMorningCheckbox = personAvailabilityItemMorningCheckbox;
        this.personAvailabilityItemSectionHeader = personAvailabilityItemSectionHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so it returns the new item root. The parent is
        // still passed so the root's layout_ attributes get parameters from it.
        View root = inflater.inflate(R.layout.item_person_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonAvailabilityBinding bind(@NonNull View rootView) {
        // On an early break, id holds the first required view that was not found.
        int id;
        missingId: {
            // Lookups run afternoon, evening, morning, then header. If both the evening and
            // morning checkboxes are missing, the message names the evening one.
            id = R.id.personAvailabilityItemAfternoonCheckbox;
            GVSGCheckbox personAvailabilityItemAfternoonCheckbox = rootView.findViewById(id);
            if (personAvailabilityItemAfternoonCheckbox == null) {
                break missingId;
            }

            id = R.id.personAvailabilityItemEveningCheckbox;
            GVSGCheckbox personAvailabilityItemEveningCheckbox = rootView.findViewById(id);
            if (personAvailabilityItemEveningCheckbox == null) {
                break missingId;
            }

            id = R.id.personAvailabilityItemMorningCheckbox;
            GVSGCheckbox personAvailabilityItemMorningCheckbox = rootView.findViewById(id);
            if (personAvailabilityItemMorningCheckbox == null) {
                break missingId;
            }

            id = R.id.personAvailabilityItemSectionHeader;
            GVSGSectionHeader personAvailabilityItemSectionHeader = rootView.findViewById(id);
            if (personAvailabilityItemSectionHeader == null) {
                break missingId;
            }

            // Here the root is cast last, after all four lookups. A root of another type therefore
            // fails with ClassCastException only when no child is missing.
            return new ItemPersonAvailabilityBinding((LinearLayout) rootView, personAvailabilityItemAfternoonCheckbox, personAvailabilityItemEveningCheckbox, personAvailabilityItemMorningCheckbox, personAvailabilityItemSectionHeader);
        }
        // Converts the failing id number into its resource name, so the error names the layout id
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
