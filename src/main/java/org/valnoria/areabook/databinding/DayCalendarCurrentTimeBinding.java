/*
 * Binds the day calendar's current time row: a `LinearLayout` root with one text view. `inflate`
 * creates the root, optionally adds it to a parent, and hands it to `bind`. `bind` either wraps
 * the found text view or throws, naming its ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class DayCalendarCurrentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayCalendarCurrentTimeTextView;

  private DayCalendarCurrentTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayCalendarCurrentTimeTextView) {
    this.rootView = rootView;
    this.dayCalendarCurrentTimeTextView = dayCalendarCurrentTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayCalendarCurrentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the new root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayCalendarCurrentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so `parent` here only supplies layout params.
    View root = inflater.inflate(R.layout.day_calendar_current_time, parent, false);
    if (attachToParent) {
      // A true `attachToParent` with a null `parent` throws `NullPointerException` at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayCalendarCurrentTimeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the success path returns inside the block and only the failure path
    // reaches the `break`.
    missingId: {
      id = R.id.dayCalendarCurrentTimeTextView;
      TextView dayCalendarCurrentTimeTextView = rootView.findViewById(id);
      if (dayCalendarCurrentTimeTextView != null) {
        // The cast requires the root view to be a `LinearLayout`.
        return new DayCalendarCurrentTimeBinding((LinearLayout) rootView,
            dayCalendarCurrentTimeTextView);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
