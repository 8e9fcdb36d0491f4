/*
 * Binds the fragment_calendar_search layout, whose root is a FrameLayout holding an empty-state
 * TextView, a GVSGSearchHeader, a ProgressBar and a RecyclerView for results. Both inflate methods
 * end in bind. bind resolves the four children by ID and throws NullPointerException naming the
 * first one it cannot find, so a returned binding always has every field set.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSearchHeader;

public final class FragmentCalendarSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarSearchEmptyTextView;

  @NonNull
  public final GVSGSearchHeader calendarSearchHeader;

  @NonNull
  public final ProgressBar calendarSearchProgressBar;

  @NonNull
  public final RecyclerView calendarSearchResultsList;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentCalendarSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarSearchEmptyTextView,
      @NonNull GVSGSearchHeader calendarSearchHeader,
      @NonNull ProgressBar calendarSearchProgressBar,
      @NonNull RecyclerView calendarSearchResultsList) {
    this.rootView = rootView;
    this.calendarSearchEmptyTextView = calendarSearchEmptyTextView;
    this.calendarSearchHeader = calendarSearchHeader;
    this.calendarSearchProgressBar = calendarSearchProgressBar;
    this.calendarSearchResultsList = calendarSearchResultsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it names the failed lookup.
    // Example: if only calendarSearchProgressBar were absent, the empty text view and header are
    // found first and the message names calendarSearchProgressBar.
    missingId: {
      id = R.id.calendarSearchEmptyTextView;
      TextView calendarSearchEmptyTextView = rootView.findViewById(id);
      if (calendarSearchEmptyTextView == null) {
        break missingId;
      }

      id = R.id.calendarSearchHeader;
      GVSGSearchHeader calendarSearchHeader = rootView.findViewById(id);
      if (calendarSearchHeader == null) {
        break missingId;
      }

      id = R.id.calendarSearchProgressBar;
      ProgressBar calendarSearchProgressBar = rootView.findViewById(id);
      if (calendarSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.calendarSearchResultsList;
      // A view with this ID that is not a RecyclerView causes ClassCastException on assignment
      // instead of the missing-ID error.
      RecyclerView calendarSearchResultsList = rootView.findViewById(id);
      if (calendarSearchResultsList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new FragmentCalendarSearchBinding((FrameLayout) rootView, calendarSearchEmptyTextView,
          calendarSearchHeader, calendarSearchProgressBar, calendarSearchResultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
