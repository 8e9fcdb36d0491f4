/*
 * Holds references to the views of the leader bottom navigation layout, built through inflate or
 * directly through bind. Unlike the strict bindings, bind never fails on a missing child. Each of
 * the six child lookups may return null and is stored as it is, so callers must null-check those
 * fields before use. Only the root is required, and it must be a LinearLayout because bind casts
 * it; getRoot returns it, and it is also exposed as leaderBottomNavLayout.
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

public final class LeaderBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ImageView leaderBottomNavInsightsImageView;

  @Nullable
  public final TextView leaderBottomNavInsightsTextView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout leaderBottomNavLayout;

  @Nullable
  public final ImageView leaderBottomNavMissionaryImageView;

  @Nullable
  public final TextView leaderBottomNavMissionaryTextView;

  @Nullable
  public final ImageView leaderBottomNavTrainingModeImageView;

  @Nullable
  public final TextView leaderBottomNavTrainingModeTextView;

  /**
   * Private so that instances come only from bind; the nullable parameters receive the
   * findViewById results unchanged.
   */
  private LeaderBottomNavBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView leaderBottomNavInsightsImageView,
      @Nullable TextView leaderBottomNavInsightsTextView,
      @NonNull LinearLayout leaderBottomNavLayout,
      @Nullable ImageView leaderBottomNavMissionaryImageView,
      @Nullable TextView leaderBottomNavMissionaryTextView,
      @Nullable ImageView leaderBottomNavTrainingModeImageView,
      @Nullable TextView leaderBottomNavTrainingModeTextView) {
    this.rootView = rootView;
    this.leaderBottomNavInsightsImageView = leaderBottomNavInsightsImageView;
    this.leaderBottomNavInsightsTextView = leaderBottomNavInsightsTextView;
    this.leaderBottomNavLayout = leaderBottomNavLayout;
    this.leaderBottomNavMissionaryImageView = leaderBottomNavMissionaryImageView;
    this.leaderBottomNavMissionaryTextView = leaderBottomNavMissionaryTextView;
    this.leaderBottomNavTrainingModeImageView = leaderBottomNavTrainingModeImageView;
    this.leaderBottomNavTrainingModeTextView = leaderBottomNavTrainingModeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.leader_bottom_nav, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBottomNavBinding bind(@NonNull View rootView) {
    // These views are optional; any of them may be absent from the layout.
    ImageView leaderBottomNavInsightsImageView =
        rootView.findViewById(R.id.leaderBottomNavInsightsImageView);

    TextView leaderBottomNavInsightsTextView =
        rootView.findViewById(R.id.leaderBottomNavInsightsTextView);

    // The root doubles as leaderBottomNavLayout, so it needs no lookup; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout leaderBottomNavLayout = (LinearLayout) rootView;

    ImageView leaderBottomNavMissionaryImageView =
        rootView.findViewById(R.id.leaderBottomNavMissionaryImageView);

    TextView leaderBottomNavMissionaryTextView =
        rootView.findViewById(R.id.leaderBottomNavMissionaryTextView);

    ImageView leaderBottomNavTrainingModeImageView =
        rootView.findViewById(R.id.leaderBottomNavTrainingModeImageView);

    TextView leaderBottomNavTrainingModeTextView =
        rootView.findViewById(R.id.leaderBottomNavTrainingModeTextView);

    // Nothing is null-checked before construction, so a layout that lacks any or all of the six
    // children still yields a binding.
    return new LeaderBottomNavBinding((LinearLayout) rootView, leaderBottomNavInsightsImageView,
        leaderBottomNavInsightsTextView, leaderBottomNavLayout,
        leaderBottomNavMissionaryImageView, leaderBottomNavMissionaryTextView,
        leaderBottomNavTrainingModeImageView, leaderBottomNavTrainingModeTextView);
  }
}
