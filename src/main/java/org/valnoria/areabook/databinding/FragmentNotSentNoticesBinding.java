/*
 * Binds the fragment_not_sent_notices layout under a FrameLayout root: an empty-state view, a
 * loading progress bar, a message view, a RecyclerView and a LinearLayout. inflate builds the tree
 * and hands its root to bind. bind looks up the five ids in order and creates the binding only if
 * every view exists. A missing view stops the search at that id and raises a NullPointerException
 * naming it. The binding holds all five views together, so callers choose which to show.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;
import org.valnoria.areabook.view.custom.component.GVSGError;

public final class FragmentNotSentNoticesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGEmptyState notSentNoticesEmptyState;

  @NonNull
  public final ProgressBar notSentNoticesLoadingProgressBar;

  @NonNull
  public final GVSGError notSentNoticesMessage;

  @NonNull
  public final RecyclerView notSentNoticesRecyclerView;

  @NonNull
  public final LinearLayout peopleSelectionFragmentLayout;

  /**
   * Private and purely assigning; the null checks happen in bind, before this is called.
   */
  private FragmentNotSentNoticesBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGEmptyState notSentNoticesEmptyState,
      @NonNull ProgressBar notSentNoticesLoadingProgressBar,
      @NonNull GVSGError notSentNoticesMessage,
      @NonNull RecyclerView notSentNoticesRecyclerView,
      @NonNull LinearLayout peopleSelectionFragmentLayout) {
    this.rootView = rootView;
    this.notSentNoticesEmptyState = notSentNoticesEmptyState;
    this.notSentNoticesLoadingProgressBar = notSentNoticesLoadingProgressBar;
    this.notSentNoticesMessage = notSentNoticesMessage;
    this.notSentNoticesRecyclerView = notSentNoticesRecyclerView;
    this.peopleSelectionFragmentLayout = peopleSelectionFragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotSentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotSentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. Attaching is left to the addView
    // call below, and that call throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_not_sent_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSentNoticesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error below names its id.
    int id;
    missingId: {
      id = R.id.notSentNoticesEmptyState;
      // Each found view is cast to the field's exact class. A view with the right id but a
      // different type raises ClassCastException instead of the missing-view error.
      GVSGEmptyState notSentNoticesEmptyState = (GVSGEmptyState) rootView.findViewById(id);
      if (notSentNoticesEmptyState == null) {
        break missingId;
      }

      id = R.id.notSentNoticesLoadingProgressBar;
      ProgressBar notSentNoticesLoadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (notSentNoticesLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.notSentNoticesMessage;
      GVSGError notSentNoticesMessage = (GVSGError) rootView.findViewById(id);
      if (notSentNoticesMessage == null) {
        break missingId;
      }

      id = R.id.notSentNoticesRecyclerView;
      RecyclerView notSentNoticesRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (notSentNoticesRecyclerView == null) {
        break missingId;
      }

      id = R.id.peopleSelectionFragmentLayout;
      LinearLayout peopleSelectionFragmentLayout = (LinearLayout) rootView.findViewById(id);
      if (peopleSelectionFragmentLayout == null) {
        break missingId;
      }

      // Runs only after all five lookups returned a view. The root must be a FrameLayout for this
      // cast to succeed.
      return new FragmentNotSentNoticesBinding((FrameLayout) rootView, notSentNoticesEmptyState,
          notSentNoticesLoadingProgressBar, notSentNoticesMessage, notSentNoticesRecyclerView,
          peopleSelectionFragmentLayout);
    }
    // Example message: "Missing required view with ID: org.valnoria.areabook:id/notSentNoticesMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
