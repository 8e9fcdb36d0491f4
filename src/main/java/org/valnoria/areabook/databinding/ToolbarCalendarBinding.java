/*
 * Gives typed access to the views of the calendar toolbar layout: the MaterialToolbar at its root,
 * plus four image views and a title text view inside it. Both inflate overloads end in bind. bind
 * casts the root, looks up each child by id in a fixed order, and constructs the binding only when
 * all five lookups succeed. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id, so it never returns a half-filled binding.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.areabook.R;

public final class ToolbarCalendarBinding implements ViewBinding {
  /**
   * Same object as calendarToolbar, because bind passes the cast root for both; getRoot exposes it
   * as a MaterialToolbar rather than a plain View.
   */
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar calendarToolbar;

  @NonNull
  public final ImageView calendarToolbarCurrentDateImageView;

  @NonNull
  public final ImageView calendarToolbarFilterImageView;

  @NonNull
  public final ImageView calendarToolbarSearchImageView;

  @NonNull
  public final TextView calendarToolbarTitleTextView;

  @NonNull
  public final ImageView calendarToolbarTypeSwitcherImageView;

  private ToolbarCalendarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar calendarToolbar,
      @NonNull ImageView calendarToolbarCurrentDateImageView,
      @NonNull ImageView calendarToolbarFilterImageView,
      @NonNull ImageView calendarToolbarSearchImageView,
      @NonNull TextView calendarToolbarTitleTextView,
      @NonNull ImageView calendarToolbarTypeSwitcherImageView) {
    this.rootView = rootView;
    this.calendarToolbar = calendarToolbar;
    this.calendarToolbarCurrentDateImageView = calendarToolbarCurrentDateImageView;
    this.calendarToolbarFilterImageView = calendarToolbarFilterImageView;
    this.calendarToolbarSearchImageView = calendarToolbarSearchImageView;
    this.calendarToolbarTitleTextView = calendarToolbarTitleTextView;
    this.calendarToolbarTypeSwitcherImageView = calendarToolbarTypeSwitcherImageView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; a given parent only supplies layout params, and
    // addView below does the attaching, so bind receives the toolbar rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // A root that is not a MaterialToolbar fails here with ClassCastException before any id
      // lookup, so that case never reaches the missing-id message.
      MaterialToolbar calendarToolbar = (MaterialToolbar) rootView;

      id = R.id.calendarToolbarCurrentDateImageView;
      ImageView calendarToolbarCurrentDateImageView = rootView.findViewById(id);
      if (calendarToolbarCurrentDateImageView == null) {
        break missingId;
      }

      id = R.id.calendarToolbarFilterImageView;
      ImageView calendarToolbarFilterImageView = rootView.findViewById(id);
      if (calendarToolbarFilterImageView == null) {
        break missingId;
      }

      id = R.id.calendarToolbarSearchImageView;
      ImageView calendarToolbarSearchImageView = rootView.findViewById(id);
      if (calendarToolbarSearchImageView == null) {
        break missingId;
      }

      id = R.id.calendarToolbarTitleTextView;
      TextView calendarToolbarTitleTextView = rootView.findViewById(id);
      if (calendarToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.calendarToolbarTypeSwitcherImageView;
      ImageView calendarToolbarTypeSwitcherImageView = rootView.findViewById(id);
      if (calendarToolbarTypeSwitcherImageView == null) {
        break missingId;
      }

      return new ToolbarCalendarBinding((MaterialToolbar) rootView, calendarToolbar,
          calendarToolbarCurrentDateImageView, calendarToolbarFilterImageView,
          calendarToolbarSearchImageView, calendarToolbarTitleTextView,
          calendarToolbarTypeSwitcherImageView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message. For example, if the current-date view exists but
    // the filter view does not, id holds the filter id, and the search, title and switcher lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
