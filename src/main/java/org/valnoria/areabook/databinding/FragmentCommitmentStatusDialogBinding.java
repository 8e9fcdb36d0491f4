/*
 * Wraps the inflated commitment status dialog layout, whose root is a LinearLayout, and holds
 * direct references to its cancel TextView and its RecyclerView. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree they already have. bind
 * resolves each child by ID once, so later code reads the fields instead of searching the tree
 * again.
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

/**
 * Instances come only from bind through the private constructor, so both public fields are
 * non-null once a binding exists.
 */
public final class FragmentCommitmentStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitmentStatusDialogCancelTextView;

  @NonNull
  public final RecyclerView commitmentStatusRecyclerView;

  private FragmentCommitmentStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitmentStatusDialogCancelTextView,
      @NonNull RecyclerView commitmentStatusRecyclerView) {
    this.rootView = rootView;
    this.commitmentStatusDialogCancelTextView = commitmentStatusDialogCancelTextView;
    this.commitmentStatusRecyclerView = commitmentStatusRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommitmentStatusDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitmentStatusDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters can be resolved;
    // attachToRoot is false and attachment is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commitment_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommitmentStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left
    // early, id still holds the ID that was not found and the exception below names it.
    missingId: {
      id = R.id.commitmentStatusDialogCancelTextView;
      TextView commitmentStatusDialogCancelTextView = rootView.findViewById(id);
      if (commitmentStatusDialogCancelTextView == null) {
        break missingId;
      }

      id = R.id.commitmentStatusRecyclerView;
      RecyclerView commitmentStatusRecyclerView = rootView.findViewById(id);
      if (commitmentStatusRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // children were found.
      return new FragmentCommitmentStatusDialogBinding((LinearLayout) rootView,
          commitmentStatusDialogCancelTextView, commitmentStatusRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
