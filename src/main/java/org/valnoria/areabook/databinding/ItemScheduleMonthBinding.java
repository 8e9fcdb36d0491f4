/*
 * Binds a schedule month item: a colour line view, an image view, and month and year labels,
 * within a LinearLayout root that also serves as the item layout. Both inflate overloads end in
 * bind, which finds the four children by ID in order and throws a NullPointerException naming the
 * first one missing.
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

public final class ItemScheduleMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View scheduleMonthColorLineView;

  @NonNull
  public final ImageView scheduleMonthItemImageView;

  /**
   * Same object as rootView; bind assigns it from the root by a cast.
   */
  @NonNull
  public final LinearLayout scheduleMonthItemLayout;

  @NonNull
  public final TextView scheduleMonthItemMonthTextView;

  @NonNull
  public final TextView scheduleMonthItemYearTextView;

  private ItemScheduleMonthBinding(@NonNull LinearLayout rootView,
      @NonNull View scheduleMonthColorLineView, @NonNull ImageView scheduleMonthItemImageView,
      @NonNull LinearLayout scheduleMonthItemLayout,
      @NonNull TextView scheduleMonthItemMonthTextView,
      @NonNull TextView scheduleMonthItemYearTextView) {
    this.rootView = rootView;
    this.scheduleMonthColorLineView = scheduleMonthColorLineView;
    this.scheduleMonthItemImageView = scheduleMonthItemImageView;
    this.scheduleMonthItemLayout = scheduleMonthItemLayout;
    this.scheduleMonthItemMonthTextView = scheduleMonthItemMonthTextView;
    this.scheduleMonthItemYearTextView = scheduleMonthItemYearTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view; the caller attaches it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so only the explicit addView below can attach it, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_schedule_month, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleMonthBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.scheduleMonthColorLineView;
      View scheduleMonthColorLineView = rootView.findViewById(id);
      if (scheduleMonthColorLineView == null) {
        break missingId;
      }

      id = R.id.scheduleMonthItemImageView;
      ImageView scheduleMonthItemImageView = rootView.findViewById(id);
      if (scheduleMonthItemImageView == null) {
        break missingId;
      }

      // Casts the root. A root that is not a LinearLayout throws ClassCastException after the
      // colour line and image views were found, but before the labels are checked.
      LinearLayout scheduleMonthItemLayout = (LinearLayout) rootView;

      id = R.id.scheduleMonthItemMonthTextView;
      TextView scheduleMonthItemMonthTextView = rootView.findViewById(id);
      if (scheduleMonthItemMonthTextView == null) {
        break missingId;
      }

      id = R.id.scheduleMonthItemYearTextView;
      TextView scheduleMonthItemYearTextView = rootView.findViewById(id);
      if (scheduleMonthItemYearTextView == null) {
        break missingId;
      }

      // Only bind calls the private constructor, so every binding has passed all four lookups
      // first.
      return new ItemScheduleMonthBinding((LinearLayout) rootView, scheduleMonthColorLineView,
          scheduleMonthItemImageView, scheduleMonthItemLayout, scheduleMonthItemMonthTextView,
          scheduleMonthItemYearTextView);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name. For a missing
    // year label, the message ends with that label's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
