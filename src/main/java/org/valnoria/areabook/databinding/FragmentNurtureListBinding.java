/*
 * Gives typed access to the fragment_nurture_list layout: a FrameLayout root and four children,
 * namely an empty-state view, a progress bar, a RecyclerView and a TrainingBanner. Every path,
 * through either inflate overload or a direct call, ends in bind. bind resolves the children in
 * declaration order and stops at the first absent one, so a layout lacking several ids reports
 * only the earliest. The fields are final, so callers can read the views but cannot replace them.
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
import org.valnoria.areabook.view.custom.component.TrainingBanner;

public final class FragmentNurtureListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGEmptyState nurtureListEmptyState;

  @NonNull
  public final ProgressBar nurtureListLoadingProgressBar;

  @NonNull
  public final RecyclerView nurtureListRecyclerView;

  @NonNull
  public final TrainingBanner nurtureListTrainingBanner;

  private FragmentNurtureListBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGEmptyState nurtureListEmptyState,
      @NonNull ProgressBar nurtureListLoadingProgressBar,
      @NonNull RecyclerView nurtureListRecyclerView,
      @NonNull TrainingBanner nurtureListTrainingBanner) {
    this.rootView = rootView;
    this.nurtureListEmptyState = nurtureListEmptyState;
    this.nurtureListLoadingProgressBar = nurtureListLoadingProgressBar;
    this.nurtureListRecyclerView = nurtureListRecyclerView;
    this.nurtureListTrainingBanner = nurtureListTrainingBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNurtureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNurtureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so its return value is always the FrameLayout
    // root. With attachToRoot true the inflater would return the parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_nurture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNurtureListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error: if both nurtureListEmptyState and nurtureListTrainingBanner
      // are absent, the exception names nurtureListEmptyState.
      id = R.id.nurtureListEmptyState;
      GVSGEmptyState nurtureListEmptyState = rootView.findViewById(id);
      if (nurtureListEmptyState == null) {
        break missingId;
      }

      id = R.id.nurtureListLoadingProgressBar;
      ProgressBar nurtureListLoadingProgressBar = rootView.findViewById(id);
      if (nurtureListLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nurtureListRecyclerView;
      RecyclerView nurtureListRecyclerView = rootView.findViewById(id);
      if (nurtureListRecyclerView == null) {
        break missingId;
      }

      id = R.id.nurtureListTrainingBanner;
      TrainingBanner nurtureListTrainingBanner = rootView.findViewById(id);
      if (nurtureListTrainingBanner == null) {
        break missingId;
      }

      return new FragmentNurtureListBinding((FrameLayout) rootView, nurtureListEmptyState,
          nurtureListLoadingProgressBar, nurtureListRecyclerView, nurtureListTrainingBanner);
    }
    // getResourceName returns the full package:type/entry form, so a missing banner yields a
    // message ending in ":id/nurtureListTrainingBanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
