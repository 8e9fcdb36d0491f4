/*
 * Binds R.layout.fragment_leader_missionaries, a LinearLayout root holding a ScrollView, a
 * RecyclerView and a search header, all required. inflate creates the tree, and bind resolves the
 * three children by ID in that order, throwing with the name of the first absent one before
 * anything is constructed.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSearchHeader;

public final class FragmentLeaderMissionariesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by ID, separate from the root, which in this layout is a LinearLayout rather
   * than a ScrollView.
   */
  @NonNull
  public final ScrollView leaderMissionariesNoMatchesScrollView;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView leaderMissionariesRecyclerView;

  @NonNull
  public final GVSGSearchHeader leaderMissionariesSearchHeader;

  private FragmentLeaderMissionariesBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView leaderMissionariesNoMatchesScrollView,
      @NonNull RecyclerView leaderMissionariesRecyclerView,
      @NonNull GVSGSearchHeader leaderMissionariesSearchHeader) {
    this.rootView = rootView;
    this.leaderMissionariesNoMatchesScrollView = leaderMissionariesNoMatchesScrollView;
    this.leaderMissionariesRecyclerView = leaderMissionariesRecyclerView;
    this.leaderMissionariesSearchHeader = leaderMissionariesSearchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; attaching is left to addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_leader_missionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMissionariesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.leaderMissionariesNoMatchesScrollView;
      ScrollView leaderMissionariesNoMatchesScrollView = rootView.findViewById(id);
      if (leaderMissionariesNoMatchesScrollView == null) {
        break missingId;
      }

      id = R.id.leaderMissionariesRecyclerView;
      // A view with this ID that is not a RecyclerView throws ClassCastException here instead of
      // being reported as missing.
      RecyclerView leaderMissionariesRecyclerView = rootView.findViewById(id);
      if (leaderMissionariesRecyclerView == null) {
        break missingId;
      }

      id = R.id.leaderMissionariesSearchHeader;
      GVSGSearchHeader leaderMissionariesSearchHeader = rootView.findViewById(id);
      if (leaderMissionariesSearchHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentLeaderMissionariesBinding((LinearLayout) rootView,
          leaderMissionariesNoMatchesScrollView, leaderMissionariesRecyclerView,
          leaderMissionariesSearchHeader);
    }
    // Reached only through a break, so id is the failing ID, turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
