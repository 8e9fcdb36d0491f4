/*
 * Binds one schedule event row: a day header, a colour view, title, time and end-of-repeat texts,
 * and a lesson-status icon and repeat icon, all under a LinearLayout root. The inflate overloads
 * end in bind, which looks up each child by ID in a fixed order. It hands the day header view to
 * LayoutScheduleItemDayBinding.bind for a nested binding and treats the root itself as the row
 * layout. A missing child stops the chain with an exception naming that ID, so later children are
 * never searched.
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

public final class ItemScheduleEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutScheduleItemDayBinding scheduleEventItemDay;

  /**
   * Typed as plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View scheduleEventItemEventColor;

  @NonNull
  public final TextView scheduleEventItemEventEndRepeatTextView;

  @NonNull
  public final LinearLayout scheduleEventItemEventLayout;

  @NonNull
  public final TextView scheduleEventItemEventTimeTextView;

  @NonNull
  public final TextView scheduleEventItemEventTitleTextView;

  /**
   * Same object as rootView and the result of getRoot.
   */
  @NonNull
  public final LinearLayout scheduleEventItemLayout;

  @NonNull
  public final ImageView scheduleEventItemLessonStatusImageView;

  @NonNull
  public final ImageView scheduleEventRepeatsImageView;

  private ItemScheduleEventBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutScheduleItemDayBinding scheduleEventItemDay,
      @NonNull View scheduleEventItemEventColor,
      @NonNull TextView scheduleEventItemEventEndRepeatTextView,
      @NonNull LinearLayout scheduleEventItemEventLayout,
      @NonNull TextView scheduleEventItemEventTimeTextView,
      @NonNull TextView scheduleEventItemEventTitleTextView,
      @NonNull LinearLayout scheduleEventItemLayout,
      @NonNull ImageView scheduleEventItemLessonStatusImageView,
      @NonNull ImageView scheduleEventRepeatsImageView) {
    this.rootView = rootView;
    this.scheduleEventItemDay = scheduleEventItemDay;
    this.scheduleEventItemEventColor = scheduleEventItemEventColor;
    this.scheduleEventItemEventEndRepeatTextView = scheduleEventItemEventEndRepeatTextView;
    this.scheduleEventItemEventLayout = scheduleEventItemEventLayout;
    this.scheduleEventItemEventTimeTextView = scheduleEventItemEventTimeTextView;
    this.scheduleEventItemEventTitleTextView = scheduleEventItemEventTitleTextView;
    this.scheduleEventItemLayout = scheduleEventItemLayout;
    this.scheduleEventItemLessonStatusImageView = scheduleEventItemLessonStatusImageView;
    this.scheduleEventRepeatsImageView = scheduleEventRepeatsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that only the caller's attachToParent decides whether the row joins
    // parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleEventBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.scheduleEventItemDay;
      View scheduleEventItemDay = rootView.findViewById(id);
      if (scheduleEventItemDay == null) {
        break missingId;
      }
      // Built straight after the null check, from the header view alone, so the nested binding
      // works within that subtree. Any exception it throws is not caught here and leaves this
      // method unchanged.
      LayoutScheduleItemDayBinding binding_scheduleEventItemDay = LayoutScheduleItemDayBinding.bind(scheduleEventItemDay);

      // id is reassigned before every lookup so the error path below always names the lookup that
      // failed.
      id = R.id.scheduleEventItemEventColor;
      View scheduleEventItemEventColor = rootView.findViewById(id);
      if (scheduleEventItemEventColor == null) {
        break missingId;
      }

      id = R.id.scheduleEventItemEventEndRepeatTextView;
      TextView scheduleEventItemEventEndRepeatTextView = rootView.findViewById(id);
      if (scheduleEventItemEventEndRepeatTextView == null) {
        break missingId;
      }

      id = R.id.scheduleEventItemEventLayout;
      LinearLayout scheduleEventItemEventLayout = rootView.findViewById(id);
      if (scheduleEventItemEventLayout == null) {
        break missingId;
      }

      id = R.id.scheduleEventItemEventTimeTextView;
      TextView scheduleEventItemEventTimeTextView = rootView.findViewById(id);
      if (scheduleEventItemEventTimeTextView == null) {
        break missingId;
      }

      id = R.id.scheduleEventItemEventTitleTextView;
      TextView scheduleEventItemEventTitleTextView = rootView.findViewById(id);
      if (scheduleEventItemEventTitleTextView == null) {
        break missingId;
      }

      // The row layout is the root itself, taken by cast and not by ID. A root that is not a
      // LinearLayout throws ClassCastException here, before the two image views are checked.
      LinearLayout scheduleEventItemLayout = (LinearLayout) rootView;

      id = R.id.scheduleEventItemLessonStatusImageView;
      ImageView scheduleEventItemLessonStatusImageView = rootView.findViewById(id);
      if (scheduleEventItemLessonStatusImageView == null) {
        break missingId;
      }

      id = R.id.scheduleEventRepeatsImageView;
      ImageView scheduleEventRepeatsImageView = rootView.findViewById(id);
      if (scheduleEventRepeatsImageView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again for rootView, which
      // is the same object as scheduleEventItemLayout.
      return new ItemScheduleEventBinding((LinearLayout) rootView, binding_scheduleEventItemDay,
          scheduleEventItemEventColor, scheduleEventItemEventEndRepeatTextView,
          scheduleEventItemEventLayout, scheduleEventItemEventTimeTextView,
          scheduleEventItemEventTitleTextView, scheduleEventItemLayout,
          scheduleEventItemLessonStatusImageView, scheduleEventRepeatsImageView);
    }
    // Example: if everything up to the title was found but the lesson-status icon was not, id
    // equals R.id.scheduleEventItemLessonStatusImageView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
