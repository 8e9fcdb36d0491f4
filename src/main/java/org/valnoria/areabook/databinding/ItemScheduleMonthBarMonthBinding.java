/*
 * Binds one month cell of a schedule month bar: a current-month marker view, a month-and-year
 * layout with month and year labels, and a separate month-only label, all inside a FrameLayout
 * root. The overloads inflate detached, attach on request, and pass the result to bind. bind finds
 * the five children by ID in a fixed order and reuses the root as the item layout. The binding is
 * built only when every lookup succeeds; otherwise an exception names the first missing ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemScheduleMonthBarMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so no particular widget class is assumed.
   */
  @NonNull
  public final View scheduleMonthBarCurrentMonthView;

  @NonNull
  public final LinearLayout scheduleMonthBarMonthAndYearLayout;

  /**
   * Same object as rootView, filled in by a cast in bind.
   */
  @NonNull
  public final FrameLayout scheduleMonthBarMonthItemLayout;

  /**
   * A TextView separate from scheduleMonthBarMonthTextView, and looked up under its own ID.
   */
  @NonNull
  public final TextView scheduleMonthBarMonthOnlyTextView;

  @NonNull
  public final TextView scheduleMonthBarMonthTextView;

  @NonNull
  public final TextView scheduleMonthBarYearTextView;

  private ItemScheduleMonthBarMonthBinding(@NonNull FrameLayout rootView,
      @NonNull View scheduleMonthBarCurrentMonthView,
      @NonNull LinearLayout scheduleMonthBarMonthAndYearLayout,
      @NonNull FrameLayout scheduleMonthBarMonthItemLayout,
      @NonNull TextView scheduleMonthBarMonthOnlyTextView,
      @NonNull TextView scheduleMonthBarMonthTextView, @NonNull TextView scheduleMonthBarYearTextView) {
    this.rootView = rootView;
    this.scheduleMonthBarCurrentMonthView = scheduleMonthBarCurrentMonthView;
    this.scheduleMonthBarMonthAndYearLayout = scheduleMonthBarMonthAndYearLayout;
    this.scheduleMonthBarMonthItemLayout = scheduleMonthBarMonthItemLayout;
    this.scheduleMonthBarMonthOnlyTextView = scheduleMonthBarMonthOnlyTextView;
    this.scheduleMonthBarMonthTextView = scheduleMonthBarMonthTextView;
    this.scheduleMonthBarYearTextView = scheduleMonthBarYearTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleMonthBarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleMonthBarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_month_bar_month, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException, so pass a
    // parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleMonthBarMonthBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.scheduleMonthBarCurrentMonthView;
      View scheduleMonthBarCurrentMonthView = rootView.findViewById(id);
      if (scheduleMonthBarCurrentMonthView == null) {
        break missingId;
      }

      id = R.id.scheduleMonthBarMonthAndYearLayout;
      LinearLayout scheduleMonthBarMonthAndYearLayout = rootView.findViewById(id);
      if (scheduleMonthBarMonthAndYearLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after the marker
      // view and the month-and-year layout were found.
      FrameLayout scheduleMonthBarMonthItemLayout = (FrameLayout) rootView;

      id = R.id.scheduleMonthBarMonthOnlyTextView;
      TextView scheduleMonthBarMonthOnlyTextView = rootView.findViewById(id);
      if (scheduleMonthBarMonthOnlyTextView == null) {
        break missingId;
      }

      id = R.id.scheduleMonthBarMonthTextView;
      TextView scheduleMonthBarMonthTextView = rootView.findViewById(id);
      if (scheduleMonthBarMonthTextView == null) {
        break missingId;
      }

      id = R.id.scheduleMonthBarYearTextView;
      TextView scheduleMonthBarYearTextView = rootView.findViewById(id);
      if (scheduleMonthBarYearTextView == null) {
        break missingId;
      }

      // rootView and scheduleMonthBarMonthItemLayout receive the same FrameLayout.
      return new ItemScheduleMonthBarMonthBinding((FrameLayout) rootView,
          scheduleMonthBarCurrentMonthView, scheduleMonthBarMonthAndYearLayout,
          scheduleMonthBarMonthItemLayout, scheduleMonthBarMonthOnlyTextView,
          scheduleMonthBarMonthTextView, scheduleMonthBarYearTextView);
    }
    // Example: if only the year label is missing, the first four lookups pass and id is
    // R.id.scheduleMonthBarYearTextView when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
