/*
 * Binds R.layout.fragment_sync_action_messages, a LinearLayout root that holds an empty-state view
 * and a RecyclerView. inflate creates the tree and hands it to bind, which fails at once if either
 * child is missing. Once built, the binding exposes both children as public final fields.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentSyncActionMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGEmptyState syncActionMessagesEmptyState;

  @NonNull
  public final RecyclerView syncActionMessagesRecyclerView;

  private FragmentSyncActionMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGEmptyState syncActionMessagesEmptyState,
      @NonNull RecyclerView syncActionMessagesRecyclerView) {
    this.rootView = rootView;
    this.syncActionMessagesEmptyState = syncActionMessagesEmptyState;
    this.syncActionMessagesRecyclerView = syncActionMessagesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncActionMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncActionMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without the inflater attaching the view,
    // so bind receives the layout root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sync_action_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncActionMessagesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The empty state is checked first, so when both children are absent the error names
    // syncActionMessagesEmptyState.
    missingId: {
      id = R.id.syncActionMessagesEmptyState;
      GVSGEmptyState syncActionMessagesEmptyState = rootView.findViewById(id);
      if (syncActionMessagesEmptyState == null) {
        break missingId;
      }

      id = R.id.syncActionMessagesRecyclerView;
      RecyclerView syncActionMessagesRecyclerView = rootView.findViewById(id);
      if (syncActionMessagesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups.
      return new FragmentSyncActionMessagesBinding((LinearLayout) rootView,
          syncActionMessagesEmptyState, syncActionMessagesRecyclerView);
    }
    // The message carries the full resource name of the first missing id, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
