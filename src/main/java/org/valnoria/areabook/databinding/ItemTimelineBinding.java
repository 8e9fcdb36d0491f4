/*
 * Holds direct references to the fourteen views of the timeline item layout so callers can reach
 * them without repeated lookups. inflate adds the layout's content to a parent supplied by the
 * caller and then binds against that parent, so the parent itself becomes the root. bind can also
 * be called on any view that already holds these children. bind looks up each view by ID in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * It calls the private constructor only when all fourteen are found, so every public field is
 * non-null once an instance exists.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.VerticalLineView;

/**
 * A view binding class for the view {@link R.layout.item_timeline}.
 */
public final class ItemTimelineBinding implements ViewBinding {
    /**
     * This is the view passed to bind. After inflate it is the caller's parent ViewGroup, so
     * getRoot returns that parent rather than a view created by the inflation.
     */
    private final View rootView;

    public final TextView timelineItemAddedByTextView;

    public final View timelineItemBottomLineEndView;

    public final CardView timelineItemCardView;

    public final CheckBox timelineItemCheckbox;

    public final LinearLayout timelineItemDateLayout;

    public final TextView timelineItemDayTextView;

    public final TextView timelineItemDescTextView;

    public final View timelineItemDotView;

    public final TextView timelineItemMonthTextView;

    public final ImageView timelineItemStatusIcon;

    public final LinearLayout timelineItemTapAreaLayout;

    public final TextView timelineItemTitleTextView;

    public final View timelineItemTopLineEndView;

    public final VerticalLineView timelineVerticalLine;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; the constructor itself does no checks.
     */
    private ItemTimelineBinding(@NonNull View rootView, @NonNull TextView timelineItemAddedByTextView,
            @NonNull View timelineItemBottomLineEndView, @NonNull CardView timelineItemCardView,
            @NonNull CheckBox timelineItemCheckbox, @NonNull LinearLayout timelineItemDateLayout,
            @NonNull TextView timelineItemDayTextView, @NonNull TextView timelineItemDescTextView,
            @NonNull View timelineItemDotView, @NonNull TextView timelineItemMonthTextView,
            @NonNull ImageView timelineItemStatusIcon, @NonNull LinearLayout timelineItemTapAreaLayout,
            @NonNull TextView timelineItemTitleTextView, @NonNull View timelineItemTopLineEndView,
            @NonNull VerticalLineView timelineVerticalLine) {
        this.rootView = rootView;
        this.timelineItemAddedByTextView = timelineItemAddedByTextView;
        this.timelineItemBottomLineEndView = timelineItemBottomLineEndView;
        this.timelineItemCardView = timelineItemCardView;
        this.timelineItemCheckbox = timelineItemCheckbox;
        this.timelineItemDateLayout = timelineItemDateLayout;
        this.timelineItemDayTextView = timelineItemDayTextView;
        this.timelineItemDescTextView = timelineItemDescTextView;
        this.timelineItemDotView = timelineItemDotView;
        this.timelineItemMonthTextView = timelineItemMonthTextView;
        this.timelineItemStatusIcon = timelineItemStatusIcon;
        this.timelineItemTapAreaLayout = timelineItemTapAreaLayout;
        this.timelineItemTitleTextView = timelineItemTitleTextView;
        this.timelineItemTopLineEndView = timelineItemTopLineEndView;
        this.timelineVerticalLine = timelineVerticalLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag. The two-argument LayoutInflater.inflate with a non-null
     * root always attaches the inflated views to that root, so parent is checked first. A null
     * parent fails with the message "parent" instead of inflating unattached views and then
     * calling bind on null.
     */
    @NonNull
    public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The return value is ignored. With a non-null root, inflate attaches to and returns that
        // root, so binding against parent afterwards reaches the views just added.
        inflater.inflate(R.layout.item_timeline, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemTimelineBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a check breaks out of the block, id still
        // holds the ID that returned null, and the code after the block names it in the exception.
        int id;
        // The labeled block works as a forward jump: each failed lookup breaks to the throw below,
        // and the return inside the block is reached only when all fourteen lookups succeed.
        missingId: {
            id = R.id.timelineItemAddedByTextView;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the ID. Its generic return type is cast at this assignment, so a view of another
            // class under this ID throws ClassCastException here rather than producing null.
            TextView timelineItemAddedByTextView = rootView.findViewById(id);
            if (timelineItemAddedByTextView == null) {
                break missingId;
            }

            id = R.id.timelineItemBottomLineEndView;
            View timelineItemBottomLineEndView = rootView.findViewById(id);
            if (timelineItemBottomLineEndView == null) {
                break missingId;
            }

            id = R.id.timelineItemCardView;
            CardView timelineItemCardView = rootView.findViewById(id);
            if (timelineItemCardView == null) {
                break missingId;
            }

            id = R.id.timelineItemCheckbox;
            CheckBox timelineItemCheckbox = rootView.findViewById(id);
            if (timelineItemCheckbox == null) {
                break missingId;
            }

            id = R.id.timelineItemDateLayout;
            LinearLayout timelineItemDateLayout = rootView.findViewById(id);
            if (timelineItemDateLayout == null) {
                break missingId;
            }

            id = R.id.timelineItemDayTextView;
            TextView timelineItemDayTextView = rootView.findViewById(id);
            if (timelineItemDayTextView == null) {
                break missingId;
            }

            id = R.id.timelineItemDescTextView;
            TextView timelineItemDescTextView = rootView.findViewById(id);
            if (timelineItemDescTextView == null) {
                break missingId;
            }

            // For example, if the layout lacks the dot view, the first seven checks pass, the
            // eighth breaks out with id equal to R.id.timelineItemDotView, and no later ID is
            // looked up.
            id = R.id.timelineItemDotView;
            View timelineItemDotView = rootView.findViewById(id);
            if (timelineItemDotView == null) {
                break missingId;
            }

            id = R.id.timelineItemMonthTextView;
            TextView timelineItemMonthTextView = rootView.findViewById(id);
            if (timelineItemMonthTextView == null) {
                break missingId;
            }

            id = R.id.timelineItemStatusIcon;
            ImageView timelineItemStatusIcon = rootView.findViewById(id);
            if (timelineItemStatusIcon == null) {
                break missingId;
            }

            id = R.id.timelineItemTapAreaLayout;
            LinearLayout timelineItemTapAreaLayout = rootView.findViewById(id);
            if (timelineItemTapAreaLayout == null) {
                break missingId;
            }

            id = R.id.timelineItemTitleTextView;
            TextView timelineItemTitleTextView = rootView.findViewById(id);
            if (timelineItemTitleTextView == null) {
                break missingId;
            }

            id = R.id.timelineItemTopLineEndView;
            View timelineItemTopLineEndView = rootView.findViewById(id);
            if (timelineItemTopLineEndView == null) {
                break missingId;
            }

            id = R.id.timelineVerticalLine;
            VerticalLineView timelineVerticalLine = rootView.findViewById(id);
            if (timelineVerticalLine == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Five of them are TextViews
            // and three are plain Views besides rootView, so swapping two of the same type would
            // still compile.
            return new ItemTimelineBinding(rootView, timelineItemAddedByTextView,
                    timelineItemBottomLineEndView, timelineItemCardView, timelineItemCheckbox,
                    timelineItemDateLayout, timelineItemDayTextView, timelineItemDescTextView,
                    timelineItemDotView, timelineItemMonthTextView, timelineItemStatusIcon,
                    timelineItemTapAreaLayout, timelineItemTitleTextView, timelineItemTopLineEndView,
                    timelineVerticalLine);
        }
        // Turns the numeric ID into a readable name for the message, for example
        // "org.valnoria.areabook:id/timelineItemDotView". This call itself throws
        // Resources.NotFoundException if the ID has no name in the resources of rootView.
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind is annotated @NonNull, callers get either a complete binding or this
        // exception, never a partial result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
