/*
 * Binds the bottom navigation bar, whose root is a LinearLayout, into fields for its home, people,
 * calendar, map and sync controls. The screen bindings in this package embed it by calling bind on
 * their bottomNav child. Its children are split into two groups. Optional ones are read straight
 * from findViewById and stored even when null. Required ones are checked and throw with their ID
 * when absent. Callers must test the @Nullable fields before using them.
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

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds null when the inflated variant has no view with this ID, and no exception is raised in
   * that case.
   */
  @Nullable
  public final ImageView bottomNavCalendarImageView;

  @Nullable
  public final TextView bottomNavCalendarTextView;

  @Nullable
  public final ImageView bottomNavHomeImageView;

  @Nullable
  public final TextView bottomNavHomeTextView;

  /**
   * Refers to the root view itself, cast in bind, so it is never null.
   */
  @NonNull
  public final LinearLayout bottomNavLayout;

  @Nullable
  public final ImageView bottomNavMapImageView;

  @Nullable
  public final TextView bottomNavMapTextView;

  @Nullable
  public final ImageView bottomNavPeopleImageView;

  @Nullable
  public final TextView bottomNavPeopleTextView;

  /**
   * One of the two child views whose absence makes bind throw.
   */
  @NonNull
  public final ImageView bottomNavSyncBadgeImageView;

  @NonNull
  public final ImageView bottomNavSyncIconImageView;

  @Nullable
  public final LinearLayout bottomNavSyncLayout;

  @Nullable
  public final LinearLayout bottomNavSyncNoTextLayout;

  @Nullable
  public final TextView bottomNavSyncTextView;

  private BottomNavBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView bottomNavCalendarImageView, @Nullable TextView bottomNavCalendarTextView,
      @Nullable ImageView bottomNavHomeImageView, @Nullable TextView bottomNavHomeTextView,
      @NonNull LinearLayout bottomNavLayout, @Nullable ImageView bottomNavMapImageView,
      @Nullable TextView bottomNavMapTextView, @Nullable ImageView bottomNavPeopleImageView,
      @Nullable TextView bottomNavPeopleTextView, @NonNull ImageView bottomNavSyncBadgeImageView,
      @NonNull ImageView bottomNavSyncIconImageView, @Nullable LinearLayout bottomNavSyncLayout,
      @Nullable LinearLayout bottomNavSyncNoTextLayout, @Nullable TextView bottomNavSyncTextView) {
    this.rootView = rootView;
    this.bottomNavCalendarImageView = bottomNavCalendarImageView;
    this.bottomNavCalendarTextView = bottomNavCalendarTextView;
    this.bottomNavHomeImageView = bottomNavHomeImageView;
    this.bottomNavHomeTextView = bottomNavHomeTextView;
    this.bottomNavLayout = bottomNavLayout;
    this.bottomNavMapImageView = bottomNavMapImageView;
    this.bottomNavMapTextView = bottomNavMapTextView;
    this.bottomNavPeopleImageView = bottomNavPeopleImageView;
    this.bottomNavPeopleTextView = bottomNavPeopleTextView;
    this.bottomNavSyncBadgeImageView = bottomNavSyncBadgeImageView;
    this.bottomNavSyncIconImageView = bottomNavSyncIconImageView;
    this.bottomNavSyncLayout = bottomNavSyncLayout;
    this.bottomNavSyncNoTextLayout = bottomNavSyncNoTextLayout;
    this.bottomNavSyncTextView = bottomNavSyncTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is the bar itself. When attachToParent
    // is true, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Only the sync badge and sync icon are present in every layout variant; the rest may be null.
    ImageView bottomNavCalendarImageView = rootView.findViewById(R.id.bottomNavCalendarImageView);
    TextView bottomNavCalendarTextView = rootView.findViewById(R.id.bottomNavCalendarTextView);
    ImageView bottomNavHomeImageView = rootView.findViewById(R.id.bottomNavHomeImageView);
    TextView bottomNavHomeTextView = rootView.findViewById(R.id.bottomNavHomeTextView);

    // The cast comes before the required checks, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-ID exception.
    LinearLayout bottomNavLayout = (LinearLayout) rootView;

    ImageView bottomNavMapImageView = rootView.findViewById(R.id.bottomNavMapImageView);
    TextView bottomNavMapTextView = rootView.findViewById(R.id.bottomNavMapTextView);
    ImageView bottomNavPeopleImageView = rootView.findViewById(R.id.bottomNavPeopleImageView);
    TextView bottomNavPeopleTextView = rootView.findViewById(R.id.bottomNavPeopleTextView);

    // id is set only for the required lookups, because only those can feed the error message.
    int id;
    // A break here skips construction, and the code after the block reports the ID held in id.
    missingId: {
      id = R.id.bottomNavSyncBadgeImageView;
      ImageView bottomNavSyncBadgeImageView = rootView.findViewById(id);
      if (bottomNavSyncBadgeImageView == null) {
        break missingId;
      }

      id = R.id.bottomNavSyncIconImageView;
      ImageView bottomNavSyncIconImageView = rootView.findViewById(id);
      if (bottomNavSyncIconImageView == null) {
        break missingId;
      }

      // These sync views are optional like the ones above, even though they come after the
      // required checks. They are looked up only once both sync images have been found.
      LinearLayout bottomNavSyncLayout = rootView.findViewById(R.id.bottomNavSyncLayout);
      LinearLayout bottomNavSyncNoTextLayout = rootView.findViewById(R.id.bottomNavSyncNoTextLayout);
      TextView bottomNavSyncTextView = rootView.findViewById(R.id.bottomNavSyncTextView);

      return new BottomNavBinding((LinearLayout) rootView, bottomNavCalendarImageView,
          bottomNavCalendarTextView, bottomNavHomeImageView, bottomNavHomeTextView, bottomNavLayout,
          bottomNavMapImageView, bottomNavMapTextView, bottomNavPeopleImageView,
          bottomNavPeopleTextView, bottomNavSyncBadgeImageView, bottomNavSyncIconImageView,
          bottomNavSyncLayout, bottomNavSyncNoTextLayout, bottomNavSyncTextView);
    }
    // Example: if the sync badge image is missing, id is still R.id.bottomNavSyncBadgeImageView,
    // the icon is never searched, and the message names the badge entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
