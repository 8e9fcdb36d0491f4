/*
 * Gives typed access to the fragment_pending_notices layout: a FrameLayout root and five children,
 * namely an empty-state view, a progress bar, an info header, a RecyclerView and a LinearLayout.
 * Either inflate overload produces the tree and hands it to bind. bind resolves the five children
 * by id in a fixed order and constructs the binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find, so a caller never receives
 * a binding with a null field.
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
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;

public final class FragmentPendingNoticesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGEmptyState pendingNoticesEmptyState;

  @NonNull
  public final ProgressBar pendingNoticesLoadingProgressBar;

  @NonNull
  public final GVSGInfoHeader pendingNoticesMessage;

  @NonNull
  public final RecyclerView pendingNoticesRecyclerView;

  /**
   * Its id lacks the pendingNotices prefix the other four children share, but bind requires it
   * just the same: a layout without this id cannot be bound.
   */
  @NonNull
  public final LinearLayout peopleSelectionFragmentLayout;

  private FragmentPendingNoticesBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGEmptyState pendingNoticesEmptyState,
      @NonNull ProgressBar pendingNoticesLoadingProgressBar,
      @NonNull GVSGInfoHeader pendingNoticesMessage,
      @NonNull RecyclerView pendingNoticesRecyclerView,
      @NonNull LinearLayout peopleSelectionFragmentLayout) {
    this.rootView = rootView;
    this.pendingNoticesEmptyState = pendingNoticesEmptyState;
    this.pendingNoticesLoadingProgressBar = pendingNoticesLoadingProgressBar;
    this.pendingNoticesMessage = pendingNoticesMessage;
    this.pendingNoticesRecyclerView = pendingNoticesRecyclerView;
    this.peopleSelectionFragmentLayout = peopleSelectionFragmentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params; the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, after inflation, so bind is handed the FrameLayout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_pending_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingNoticesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in declaration order, so with both the empty state and
      // peopleSelectionFragmentLayout absent, the error names pendingNoticesEmptyState.
      id = R.id.pendingNoticesEmptyState;
      GVSGEmptyState pendingNoticesEmptyState = rootView.findViewById(id);
      if (pendingNoticesEmptyState == null) {
        break missingId;
      }

      id = R.id.pendingNoticesLoadingProgressBar;
      ProgressBar pendingNoticesLoadingProgressBar = rootView.findViewById(id);
      if (pendingNoticesLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.pendingNoticesMessage;
      GVSGInfoHeader pendingNoticesMessage = rootView.findViewById(id);
      if (pendingNoticesMessage == null) {
        break missingId;
      }

      id = R.id.pendingNoticesRecyclerView;
      RecyclerView pendingNoticesRecyclerView = rootView.findViewById(id);
      if (pendingNoticesRecyclerView == null) {
        break missingId;
      }

      // This is the final lookup; if it succeeds, every required view has been found and the
      // binding can be built.
      id = R.id.peopleSelectionFragmentLayout;
      LinearLayout peopleSelectionFragmentLayout = rootView.findViewById(id);
      if (peopleSelectionFragmentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root fails with a
      // ClassCastException even though every child lookup succeeded.
      return new FragmentPendingNoticesBinding((FrameLayout) rootView, pendingNoticesEmptyState,
          pendingNoticesLoadingProgressBar, pendingNoticesMessage, pendingNoticesRecyclerView,
          peopleSelectionFragmentLayout);
    }
    // The message carries the full package:id/entry resource name, such as one ending in
    // ":id/peopleSelectionFragmentLayout" when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
