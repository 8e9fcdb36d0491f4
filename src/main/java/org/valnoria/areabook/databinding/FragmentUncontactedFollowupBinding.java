/*
 * Binds the uncontacted follow-up layout, a FrameLayout root with an empty-state view, a loading
 * progress bar and a RecyclerView. The inflate overloads build the view tree and pass it to bind,
 * which looks up the three views in that order and creates the binding only when all are found.
 * Every public field is final and set once by the private constructor, which only bind calls.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentUncontactedFollowupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGEmptyState uncontactedFollowupEmptyState;

  @NonNull
  public final ProgressBar uncontactedFollowupLoadingProgressBar;

  @NonNull
  public final RecyclerView uncontactedFollowupRecyclerView;

  private FragmentUncontactedFollowupBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGEmptyState uncontactedFollowupEmptyState,
      @NonNull ProgressBar uncontactedFollowupLoadingProgressBar,
      @NonNull RecyclerView uncontactedFollowupRecyclerView) {
    this.rootView = rootView;
    this.uncontactedFollowupEmptyState = uncontactedFollowupEmptyState;
    this.uncontactedFollowupLoadingProgressBar = uncontactedFollowupLoadingProgressBar;
    this.uncontactedFollowupRecyclerView = uncontactedFollowupRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUncontactedFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUncontactedFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than parent; attaching is done by
    // addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_uncontacted_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUncontactedFollowupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.uncontactedFollowupEmptyState;
      GVSGEmptyState uncontactedFollowupEmptyState = rootView.findViewById(id);
      if (uncontactedFollowupEmptyState == null) {
        break missingId;
      }

      id = R.id.uncontactedFollowupLoadingProgressBar;
      ProgressBar uncontactedFollowupLoadingProgressBar = rootView.findViewById(id);
      if (uncontactedFollowupLoadingProgressBar == null) {
        break missingId;
      }

      // Looked up last, so a missing RecyclerView is reported only when the empty-state view and
      // progress bar both exist.
      id = R.id.uncontactedFollowupRecyclerView;
      RecyclerView uncontactedFollowupRecyclerView = rootView.findViewById(id);
      if (uncontactedFollowupRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentUncontactedFollowupBinding((FrameLayout) rootView,
          uncontactedFollowupEmptyState, uncontactedFollowupLoadingProgressBar,
          uncontactedFollowupRecyclerView);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
