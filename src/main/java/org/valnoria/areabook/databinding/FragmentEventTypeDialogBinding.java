/*
 * Gives typed access to the fragment_event_type_dialog layout, whose LinearLayout root holds a
 * cancel text view and a RecyclerView. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds both children by id and builds the binding, and throws if either one is
 * absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentEventTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventTypeDialogCancelTextView;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are left for callers to
   * set.
   */
  @NonNull
  public final RecyclerView eventTypeRecyclerView;

  private FragmentEventTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventTypeDialogCancelTextView,
      @NonNull RecyclerView eventTypeRecyclerView) {
    this.rootView = rootView;
    this.eventTypeDialogCancelTextView = eventTypeDialogCancelTextView;
    this.eventTypeRecyclerView = eventTypeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so this returns the inflated root that bind casts, and parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_event_type_dialog, parent, false);
    // A true flag needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventTypeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With two lookups, id at the break is the cancel view's id, or the RecyclerView's id if the
    // cancel view was found.
    missingId: {
      id = R.id.eventTypeDialogCancelTextView;
      TextView eventTypeDialogCancelTextView = rootView.findViewById(id);
      if (eventTypeDialogCancelTextView == null) {
        break missingId;
      }

      id = R.id.eventTypeRecyclerView;
      RecyclerView eventTypeRecyclerView = rootView.findViewById(id);
      if (eventTypeRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEventTypeDialogBinding((LinearLayout) rootView,
          eventTypeDialogCancelTextView, eventTypeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
