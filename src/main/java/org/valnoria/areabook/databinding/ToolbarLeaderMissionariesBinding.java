/*
 * Gives typed access to the leader-missionaries toolbar layout: a MaterialToolbar root held as
 * childToolbar, a refresh image view and two title text views. The inflate overloads inflate the
 * layout and pass its root to bind, which casts it and looks up the three children in order. The
 * binding is built only when every lookup succeeds; otherwise bind throws a NullPointerException
 * carrying the readable name of the first missing id.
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

public final class ToolbarLeaderMissionariesBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Not a separate view found by id: bind assigns the cast root here, so this is the same object
   * as rootView.
   */
  @NonNull
  public final MaterialToolbar childToolbar;

  @NonNull
  public final ImageView leaderMissionariesLeaderRefreshImageView;

  @NonNull
  public final TextView leaderMissionariesToolbarTitleTextView;

  @NonNull
  public final TextView leaderMissionariesToolbarTitleWithCaretTextView;

  private ToolbarLeaderMissionariesBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar childToolbar,
      @NonNull ImageView leaderMissionariesLeaderRefreshImageView,
      @NonNull TextView leaderMissionariesToolbarTitleTextView,
      @NonNull TextView leaderMissionariesToolbarTitleWithCaretTextView) {
    this.rootView = rootView;
    this.childToolbar = childToolbar;
    this.leaderMissionariesLeaderRefreshImageView = leaderMissionariesLeaderRefreshImageView;
    this.leaderMissionariesToolbarTitleTextView = leaderMissionariesToolbarTitleTextView;
    this.leaderMissionariesToolbarTitleWithCaretTextView = leaderMissionariesToolbarTitleWithCaretTextView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLeaderMissionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind receives the toolbar root and not the parent.
    View root = inflater.inflate(R.layout.toolbar_leader_missionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLeaderMissionariesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is some other view type; that failure
      // bypasses the missing-id message.
      MaterialToolbar childToolbar = (MaterialToolbar) rootView;

      id = R.id.leaderMissionariesLeaderRefreshImageView;
      ImageView leaderMissionariesLeaderRefreshImageView = rootView.findViewById(id);
      if (leaderMissionariesLeaderRefreshImageView == null) {
        break missingId;
      }

      id = R.id.leaderMissionariesToolbarTitleTextView;
      TextView leaderMissionariesToolbarTitleTextView = rootView.findViewById(id);
      if (leaderMissionariesToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.leaderMissionariesToolbarTitleWithCaretTextView;
      TextView leaderMissionariesToolbarTitleWithCaretTextView = rootView.findViewById(id);
      if (leaderMissionariesToolbarTitleWithCaretTextView == null) {
        break missingId;
      }

      return new ToolbarLeaderMissionariesBinding((MaterialToolbar) rootView, childToolbar,
          leaderMissionariesLeaderRefreshImageView, leaderMissionariesToolbarTitleTextView,
          leaderMissionariesToolbarTitleWithCaretTextView);
    }
    // Reached only by a break. If both title views are missing, id holds the plain title id
    // because that lookup runs first, and the caret lookup is skipped; getResourceName renders the
    // id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
