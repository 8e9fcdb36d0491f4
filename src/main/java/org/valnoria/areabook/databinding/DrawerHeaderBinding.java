/*
 * Binds the navigation drawer header: a `LinearLayout` root holding text views for the user,
 * mission, lane, area and build details, three action buttons, a build-info container and a
 * missionaries `RecyclerView`. Both `inflate` overloads create a fresh root from the layout, add
 * it to `parent` only when asked, and pass it to `bind`. `bind` looks up all twelve children by
 * ID, in alphabetical order of their ID names, and stops at the first one that is missing. The
 * resulting object only holds references, and every field is final and set once by the private
 * constructor.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawerHeaderBranchTextView;

  @NonNull
  public final LinearLayout drawerHeaderBuildInfoLayout;

  @NonNull
  public final TextView drawerHeaderBuildNumberTextView;

  @NonNull
  public final TextView drawerHeaderCommitHashTextView;

  @NonNull
  public final TextView drawerHeaderLaneTextView;

  @NonNull
  public final Button drawerHeaderLeaveAreaButton;

  @NonNull
  public final Button drawerHeaderLeaveTrainingModeButton;

  @NonNull
  public final TextView drawerHeaderMissionTextView;

  @NonNull
  public final RecyclerView drawerHeaderMissionariesRecyclerView;

  @NonNull
  public final TextView drawerHeaderProsAreaTextView;

  @NonNull
  public final Button drawerHeaderReturnToMyAreaButton;

  @NonNull
  public final TextView drawerHeaderUserTextView;

  /**
   * Takes the root plus twelve child views in the same order `bind` finds them; only `bind` calls
   * it, after all twelve have been checked for null.
   */
  private DrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawerHeaderBranchTextView,
      @NonNull LinearLayout drawerHeaderBuildInfoLayout,
      @NonNull TextView drawerHeaderBuildNumberTextView,
      @NonNull TextView drawerHeaderCommitHashTextView, @NonNull TextView drawerHeaderLaneTextView,
      @NonNull Button drawerHeaderLeaveAreaButton,
      @NonNull Button drawerHeaderLeaveTrainingModeButton,
      @NonNull TextView drawerHeaderMissionTextView,
      @NonNull RecyclerView drawerHeaderMissionariesRecyclerView,
      @NonNull TextView drawerHeaderProsAreaTextView,
      @NonNull Button drawerHeaderReturnToMyAreaButton,
      @NonNull TextView drawerHeaderUserTextView) {
    this.rootView = rootView;
    this.drawerHeaderBranchTextView = drawerHeaderBranchTextView;
    this.drawerHeaderBuildInfoLayout = drawerHeaderBuildInfoLayout;
    this.drawerHeaderBuildNumberTextView = drawerHeaderBuildNumberTextView;
    this.drawerHeaderCommitHashTextView = drawerHeaderCommitHashTextView;
    this.drawerHeaderLaneTextView = drawerHeaderLaneTextView;
    this.drawerHeaderLeaveAreaButton = drawerHeaderLeaveAreaButton;
    this.drawerHeaderLeaveTrainingModeButton = drawerHeaderLeaveTrainingModeButton;
    this.drawerHeaderMissionTextView = drawerHeaderMissionTextView;
    this.drawerHeaderMissionariesRecyclerView = drawerHeaderMissionariesRecyclerView;
    this.drawerHeaderProsAreaTextView = drawerHeaderProsAreaTextView;
    this.drawerHeaderReturnToMyAreaButton = drawerHeaderReturnToMyAreaButton;
    this.drawerHeaderUserTextView = drawerHeaderUserTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is given to the inflater with `false` so that layout params match `parent` while
    // the view stays unattached until the explicit `addView` below.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true; otherwise this throws
      // `NullPointerException`, after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup so the code after the block can report which view was
    // missing.
    int id;
    // The lookups run in a fixed order and the first null result breaks out; if the lane and user
    // views are both missing, the first four lookups succeed, the fifth breaks, and the message
    // names the lane ID.
    missingId: {
      id = R.id.drawerHeaderBranchTextView;
      TextView drawerHeaderBranchTextView = rootView.findViewById(id);
      if (drawerHeaderBranchTextView == null) {
        break missingId;
      }

      id = R.id.drawerHeaderBuildInfoLayout;
      LinearLayout drawerHeaderBuildInfoLayout = rootView.findViewById(id);
      if (drawerHeaderBuildInfoLayout == null) {
        break missingId;
      }

      id = R.id.drawerHeaderBuildNumberTextView;
      TextView drawerHeaderBuildNumberTextView = rootView.findViewById(id);
      if (drawerHeaderBuildNumberTextView == null) {
        break missingId;
      }

      id = R.id.drawerHeaderCommitHashTextView;
      TextView drawerHeaderCommitHashTextView = rootView.findViewById(id);
      if (drawerHeaderCommitHashTextView == null) {
        break missingId;
      }

      id = R.id.drawerHeaderLaneTextView;
      TextView drawerHeaderLaneTextView = rootView.findViewById(id);
      if (drawerHeaderLaneTextView == null) {
        break missingId;
      }

      id = R.id.drawerHeaderLeaveAreaButton;
      Button drawerHeaderLeaveAreaButton = rootView.findViewById(id);
      if (drawerHeaderLeaveAreaButton == null) {
        break missingId;
      }

      id = R.id.drawerHeaderLeaveTrainingModeButton;
      Button drawerHeaderLeaveTrainingModeButton = rootView.findViewById(id);
      if (drawerHeaderLeaveTrainingModeButton == null) {
        break missingId;
      }

      id = R.id.drawerHeaderMissionTextView;
      TextView drawerHeaderMissionTextView = rootView.findViewById(id);
      if (drawerHeaderMissionTextView == null) {
        break missingId;
      }

      id = R.id.drawerHeaderMissionariesRecyclerView;
      RecyclerView drawerHeaderMissionariesRecyclerView = rootView.findViewById(id);
      if (drawerHeaderMissionariesRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawerHeaderProsAreaTextView;
      TextView drawerHeaderProsAreaTextView = rootView.findViewById(id);
      if (drawerHeaderProsAreaTextView == null) {
        break missingId;
      }

      id = R.id.drawerHeaderReturnToMyAreaButton;
      Button drawerHeaderReturnToMyAreaButton = rootView.findViewById(id);
      if (drawerHeaderReturnToMyAreaButton == null) {
        break missingId;
      }

      id = R.id.drawerHeaderUserTextView;
      TextView drawerHeaderUserTextView = rootView.findViewById(id);
      if (drawerHeaderUserTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast then requires the root to be a
      // `LinearLayout`, or it throws `ClassCastException`.
      return new DrawerHeaderBinding((LinearLayout) rootView, drawerHeaderBranchTextView,
          drawerHeaderBuildInfoLayout, drawerHeaderBuildNumberTextView,
          drawerHeaderCommitHashTextView, drawerHeaderLaneTextView, drawerHeaderLeaveAreaButton,
          drawerHeaderLeaveTrainingModeButton, drawerHeaderMissionTextView,
          drawerHeaderMissionariesRecyclerView, drawerHeaderProsAreaTextView,
          drawerHeaderReturnToMyAreaButton, drawerHeaderUserTextView);
    }
    // The name comes from the root's resources in "package:type/entry" form and is appended to the
    // message of a `NullPointerException`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
