/*
 * Wraps the item_schedule_unplanned_time row, exposing its root LinearLayout and a single text
 * view. The inflate overloads load the layout and hand it to bind. bind requires the text view to
 * be present by id and throws a NullPointerException naming that id when it is not.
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

public final class ItemScheduleUnplannedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduleUnplannedTimeItemTextView;

  private ItemScheduleUnplannedTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduleUnplannedTimeItemTextView) {
    this.rootView = rootView;
    this.scheduleUnplannedTimeItemTextView = scheduleUnplannedTimeItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleUnplannedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleUnplannedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; addView below attaches the row when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_unplanned_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleUnplannedTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.scheduleUnplannedTimeItemTextView;
      TextView scheduleUnplannedTimeItemTextView = rootView.findViewById(id);
      if (scheduleUnplannedTimeItemTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemScheduleUnplannedTimeBinding((LinearLayout) rootView,
          scheduleUnplannedTimeItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
