/*
 * Binds the task list layout to typed fields. inflate turns the layout resource into a view tree,
 * and bind looks up each required child by id. The private constructor then stores the root and
 * the five children found. Callers use getRoot for the fragment's view and the public fields to
 * reach the header, both empty states, the progress bar and the recycler view without repeated
 * lookups.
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
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;

public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind only accepts a root that can be
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGInfoHeader completedTasksInfoHeader;

  @NonNull
  public final GVSGEmptyState noCompletedTasksEmptyState;

  @NonNull
  public final GVSGEmptyState noIncompleteTasksEmptyState;

  @NonNull
  public final ProgressBar taskListLoadingProgressBar;

  @NonNull
  public final RecyclerView taskListRecyclerView;

  /**
   * Private so that instances come only from bind, which passes each view only after confirming it
   * is non-null.
   */
  private FragmentTaskListBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGInfoHeader completedTasksInfoHeader,
      @NonNull GVSGEmptyState noCompletedTasksEmptyState,
      @NonNull GVSGEmptyState noIncompleteTasksEmptyState,
      @NonNull ProgressBar taskListLoadingProgressBar, @NonNull RecyclerView taskListRecyclerView) {
    this.rootView = rootView;
    this.completedTasksInfoHeader = completedTasksInfoHeader;
    this.noCompletedTasksEmptyState = noCompletedTasksEmptyState;
    this.noIncompleteTasksEmptyState = noIncompleteTasksEmptyState;
    this.taskListLoadingProgressBar = taskListLoadingProgressBar;
    this.taskListRecyclerView = taskListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root rather than the parent, so
    // bind always searches the right tree; attachment, when asked for, is done below with addView.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's id. For example,
    // if the header and both empty states are found but the progress bar is not, id ends as
    // R.id.taskListLoadingProgressBar.
    missingId: {
      id = R.id.completedTasksInfoHeader;
      GVSGInfoHeader completedTasksInfoHeader = rootView.findViewById(id);
      if (completedTasksInfoHeader == null) {
        break missingId;
      }

      id = R.id.noCompletedTasksEmptyState;
      GVSGEmptyState noCompletedTasksEmptyState = rootView.findViewById(id);
      if (noCompletedTasksEmptyState == null) {
        break missingId;
      }

      id = R.id.noIncompleteTasksEmptyState;
      GVSGEmptyState noIncompleteTasksEmptyState = rootView.findViewById(id);
      if (noIncompleteTasksEmptyState == null) {
        break missingId;
      }

      id = R.id.taskListLoadingProgressBar;
      ProgressBar taskListLoadingProgressBar = rootView.findViewById(id);
      if (taskListLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.taskListRecyclerView;
      RecyclerView taskListRecyclerView = rootView.findViewById(id);
      if (taskListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentTaskListBinding((FrameLayout) rootView, completedTasksInfoHeader,
          noCompletedTasksEmptyState, noIncompleteTasksEmptyState, taskListLoadingProgressBar,
          taskListRecyclerView);
    }
    // getResourceName turns the int id into its resource name for the message, and an exception is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
