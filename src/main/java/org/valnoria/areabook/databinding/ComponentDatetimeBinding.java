/*
 * Binds the component_datetime layout, a LinearLayout root holding a custom date picker and a
 * custom time picker. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. bind finds both pickers by ID and returns a binding only when both exist;
 * otherwise it throws, naming the first missing ID.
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
import org.valnoria.areabook.view.custom.DatePicker;
import org.valnoria.areabook.view.custom.TimePicker;

/**
 * Holds a DatePicker and a TimePicker from org.valnoria.areabook.view.custom, not the android.widget
 * pickers, inside a LinearLayout root.
 */
public final class ComponentDatetimeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DatePicker dateTimeViewDatePicker;

    @NonNull
    public final TimePicker dateTimeViewTimePicker;

    private ComponentDatetimeBinding(@NonNull LinearLayout rootView,
                                     @NonNull DatePicker dateTimeViewDatePicker,
                                     @NonNull TimePicker dateTimeViewTimePicker) {
        this.rootView = rootView;
        this.dateTimeViewDatePicker = dateTimeViewDatePicker;
        this.dateTimeViewTimePicker = dateTimeViewTimePicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentDatetimeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout parameters here; the root joins parent
        // only through the addView below, when attachToParent is true.
        View root = inflater.inflate(R.layout.component_datetime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentDatetimeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findViewById is generic, so assigning its result casts it to this package's
            // DatePicker. A view with this ID of any other type throws ClassCastException instead
            // of returning null.
            id = R.id.dateTimeViewDatePicker;
            DatePicker dateTimeViewDatePicker = rootView.findViewById(id);
            if (dateTimeViewDatePicker != null) {
                // Reached only when the date picker exists, so a missing time picker is reported
                // only after the date picker check has passed.
                id = R.id.dateTimeViewTimePicker;
                TimePicker dateTimeViewTimePicker = rootView.findViewById(id);
                if (dateTimeViewTimePicker != null) {
                    return new ComponentDatetimeBinding((LinearLayout) rootView,
                            dateTimeViewDatePicker, dateTimeViewTimePicker);
                }
            }
            break missingId;
        }
        // Builds the message from the resource name of whichever ID id last held, such as
        // package:id/dateTimeViewTimePicker.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
