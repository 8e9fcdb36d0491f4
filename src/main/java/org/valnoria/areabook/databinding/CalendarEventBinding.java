/*
 * Binds the view for one calendar event row. It is a LinearLayout containing a color marker, an
 * info layout, title and time text, repeat and reporting-status icons and an end-repeat text.
 * inflate builds it and passes it to bind. bind requires all six children plus the root, and
 * throws naming the first child not found. When a parent is supplied, inflate resolves layout
 * params against it but returns an unattached root unless asked to attach.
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

public final class CalendarEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any type at this ID satisfies bind.
   */
  @NonNull
  public final View calendarEventColor;

  @NonNull
  public final LinearLayout calendarEventInfoLayout;

  @NonNull
  public final TextView calendarEventItemEventEndRepeatTextView;

  @NonNull
  public final ImageView calendarEventItemReportingStatusImageView;

  /**
   * Refers to the same object as rootView, produced by casting the root.
   */
  @NonNull
  public final LinearLayout calendarEventLayout;

  @NonNull
  public final ImageView calendarEventRepeatsImageView;

  @NonNull
  public final TextView calendarEventTimeTextView;

  @NonNull
  public final TextView calendarEventTitleTextView;

  private CalendarEventBinding(@NonNull LinearLayout rootView, @NonNull View calendarEventColor,
      @NonNull LinearLayout calendarEventInfoLayout,
      @NonNull TextView calendarEventItemEventEndRepeatTextView,
      @NonNull ImageView calendarEventItemReportingStatusImageView,
      @NonNull LinearLayout calendarEventLayout, @NonNull ImageView calendarEventRepeatsImageView,
      @NonNull TextView calendarEventTimeTextView, @NonNull TextView calendarEventTitleTextView) {
    this.rootView = rootView;
    this.calendarEventColor = calendarEventColor;
    this.calendarEventInfoLayout = calendarEventInfoLayout;
    this.calendarEventItemEventEndRepeatTextView = calendarEventItemEventEndRepeatTextView;
    this.calendarEventItemReportingStatusImageView = calendarEventItemReportingStatusImageView;
    this.calendarEventLayout = calendarEventLayout;
    this.calendarEventRepeatsImageView = calendarEventRepeatsImageView;
    this.calendarEventTimeTextView = calendarEventTimeTextView;
    this.calendarEventTitleTextView = calendarEventTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row to parent. When attachToParent is true, the row is added
    // afterwards through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each break carries the current id out of the block to the
    // exception below.
    missingId: {
      id = R.id.calendarEventColor;
      View calendarEventColor = rootView.findViewById(id);
      if (calendarEventColor == null) {
        break missingId;
      }

      id = R.id.calendarEventInfoLayout;
      LinearLayout calendarEventInfoLayout = rootView.findViewById(id);
      if (calendarEventInfoLayout == null) {
        break missingId;
      }

      id = R.id.calendarEventItemEventEndRepeatTextView;
      TextView calendarEventItemEventEndRepeatTextView = rootView.findViewById(id);
      if (calendarEventItemEventEndRepeatTextView == null) {
        break missingId;
      }

      id = R.id.calendarEventItemReportingStatusImageView;
      ImageView calendarEventItemReportingStatusImageView = rootView.findViewById(id);
      if (calendarEventItemReportingStatusImageView == null) {
        break missingId;
      }

      // The cast sits between the lookups. If the root is not a LinearLayout, the first four
      // lookups can succeed and then this line throws ClassCastException instead of the missing-ID
      // exception.
      LinearLayout calendarEventLayout = (LinearLayout) rootView;

      id = R.id.calendarEventRepeatsImageView;
      ImageView calendarEventRepeatsImageView = rootView.findViewById(id);
      if (calendarEventRepeatsImageView == null) {
        break missingId;
      }

      id = R.id.calendarEventTimeTextView;
      TextView calendarEventTimeTextView = rootView.findViewById(id);
      if (calendarEventTimeTextView == null) {
        break missingId;
      }

      id = R.id.calendarEventTitleTextView;
      TextView calendarEventTitleTextView = rootView.findViewById(id);
      if (calendarEventTitleTextView == null) {
        break missingId;
      }

      return new CalendarEventBinding((LinearLayout) rootView, calendarEventColor,
          calendarEventInfoLayout, calendarEventItemEventEndRepeatTextView,
          calendarEventItemReportingStatusImageView, calendarEventLayout,
          calendarEventRepeatsImageView, calendarEventTimeTextView, calendarEventTitleTextView);
    }
    // Example: if the time text is missing, id is R.id.calendarEventTimeTextView, and the title
    // lookup never runs because checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
