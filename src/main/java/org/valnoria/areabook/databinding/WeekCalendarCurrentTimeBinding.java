/*
 * Wraps a layout that has no child views bound by id, so the binding carries only its LinearLayout
 * root. inflate builds the view tree and passes it to bind, which checks the root for null and
 * casts it; there are no lookups that can fail.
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

public final class WeekCalendarCurrentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WeekCalendarCurrentTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekCalendarCurrentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekCalendarCurrentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_calendar_current_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekCalendarCurrentTimeBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this explicit check makes a null
    // argument fail here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeekCalendarCurrentTimeBinding((LinearLayout) rootView);
  }
}
