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

/**
 * Wraps the view_event_time layout, a LinearLayout root with three text views for a count, a time
 * and a weekday. Unlike its sibling bindings, it keeps the root only in a private field reached
 * through getRoot. inflate produces the tree and passes its root to bind. bind finds the three
 * text views by id in order and throws on the first one that is missing.
 */
public final class ViewEventTimeBinding implements ViewBinding {
  /**
   * The only handle on the root; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventTimeNumTimesTextView;

  @NonNull
  public final TextView eventTimeTimeTextView;

  @NonNull
  public final TextView eventTimeWeekdayTextView;

  private ViewEventTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventTimeNumTimesTextView, @NonNull TextView eventTimeTimeTextView,
      @NonNull TextView eventTimeWeekdayTextView) {
    this.rootView = rootView;
    this.eventTimeNumTimesTextView = eventTimeNumTimesTextView;
    this.eventTimeTimeTextView = eventTimeTimeTextView;
    this.eventTimeWeekdayTextView = eventTimeWeekdayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the result has no parent and no parent layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to addView so the binding's
    // root is the inflated view.
    View root = inflater.inflate(R.layout.view_event_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.eventTimeNumTimesTextView;
      TextView eventTimeNumTimesTextView = rootView.findViewById(id);
      if (eventTimeNumTimesTextView == null) {
        break missingId;
      }

      id = R.id.eventTimeTimeTextView;
      TextView eventTimeTimeTextView = rootView.findViewById(id);
      if (eventTimeTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventTimeWeekdayTextView;
      TextView eventTimeWeekdayTextView = rootView.findViewById(id);
      if (eventTimeWeekdayTextView == null) {
        break missingId;
      }

      // The cast happens only here, after all three lookups, so a missing view is reported before
      // a wrong root type would be.
      return new ViewEventTimeBinding((LinearLayout) rootView, eventTimeNumTimesTextView,
          eventTimeTimeTextView, eventTimeWeekdayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
