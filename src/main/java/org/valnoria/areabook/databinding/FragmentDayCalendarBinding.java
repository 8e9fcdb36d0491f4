/*
 * Binds the day calendar layout: a LinearLayout root holding a RecyclerView and a ViewPager.
 * inflate produces the tree and bind looks up both children by ID, returning a wrapper that
 * exposes them as public final fields or throwing a NullPointerException that names the first
 * missing ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import org.valnoria.areabook.R;

public final class FragmentDayCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayCalendarDaysRecyclerView;

  @NonNull
  public final ViewPager dayCalendarViewPager;

  private FragmentDayCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dayCalendarDaysRecyclerView, @NonNull ViewPager dayCalendarViewPager) {
    this.rootView = rootView;
    this.dayCalendarDaysRecyclerView = dayCalendarDaysRecyclerView;
    this.dayCalendarViewPager = dayCalendarViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used for layout parameters; addView then attaches explicitly
    // and needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_day_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both children are missing the message names
    // dayCalendarDaysRecyclerView.
    missingId: {
      id = R.id.dayCalendarDaysRecyclerView;
      RecyclerView dayCalendarDaysRecyclerView = rootView.findViewById(id);
      if (dayCalendarDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.dayCalendarViewPager;
      ViewPager dayCalendarViewPager = rootView.findViewById(id);
      if (dayCalendarViewPager == null) {
        break missingId;
      }

      return new FragmentDayCalendarBinding((LinearLayout) rootView,
          dayCalendarDaysRecyclerView, dayCalendarViewPager);
    }
    // getResourceName converts the numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
