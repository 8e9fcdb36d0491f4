/*
 * Binds the fragment_church_units layout: a FrameLayout root holding a loading ProgressBar, a
 * no-units TextView and a RecyclerView. The inflate overloads create the tree and always pass the
 * root to bind. bind resolves the three children by ID, so the returned binding has every field
 * non-null, or it throws naming the first absent view.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentChurchUnitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar churchUnitsLoadingProgressbar;

  @NonNull
  public final TextView churchUnitsNoUnitsTextView;

  @NonNull
  public final RecyclerView churchUnitsRecyclerView;

  private FragmentChurchUnitsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar churchUnitsLoadingProgressbar,
      @NonNull TextView churchUnitsNoUnitsTextView,
      @NonNull RecyclerView churchUnitsRecyclerView) {
    this.rootView = rootView;
    this.churchUnitsLoadingProgressbar = churchUnitsLoadingProgressbar;
    this.churchUnitsNoUnitsTextView = churchUnitsNoUnitsTextView;
    this.churchUnitsRecyclerView = churchUnitsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChurchUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChurchUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, so attachToParent set to true with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_church_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChurchUnitsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, empty text, list, and the first null breaks out.
    // Example: a layout lacking only the RecyclerView passes two checks and reports
    // churchUnitsRecyclerView.
    missingId: {
      id = R.id.churchUnitsLoadingProgressbar;
      ProgressBar churchUnitsLoadingProgressbar = rootView.findViewById(id);
      if (churchUnitsLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.churchUnitsNoUnitsTextView;
      TextView churchUnitsNoUnitsTextView = rootView.findViewById(id);
      if (churchUnitsNoUnitsTextView == null) {
        break missingId;
      }

      id = R.id.churchUnitsRecyclerView;
      RecyclerView churchUnitsRecyclerView = rootView.findViewById(id);
      if (churchUnitsRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after every lookup has succeeded, and it throws
      // ClassCastException for any other root type.
      return new FragmentChurchUnitsBinding((FrameLayout) rootView, churchUnitsLoadingProgressbar,
          churchUnitsNoUnitsTextView, churchUnitsRecyclerView);
    }
    // The message carries the resource name of the failed ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
