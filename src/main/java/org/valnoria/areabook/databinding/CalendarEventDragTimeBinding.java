/*
 * Binds a layout whose root is itself the single TextView that shows the drag time, so no child
 * lookup is needed. inflate builds the view and bind wraps it, exposing the same TextView as both
 * the root and the named field.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class CalendarEventDragTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final TextView calendarEventDragTimeTextView;

  private CalendarEventDragTimeBinding(@NonNull TextView rootView,
      @NonNull TextView calendarEventDragTimeTextView) {
    this.rootView = rootView;
    this.calendarEventDragTimeTextView = calendarEventDragTimeTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventDragTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventDragTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.calendar_event_drag_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventDragTimeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this explicit null
    // test and the cast below, which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView calendarEventDragTimeTextView = (TextView) rootView;

    return new CalendarEventDragTimeBinding((TextView) rootView, calendarEventDragTimeTextView);
  }
}
