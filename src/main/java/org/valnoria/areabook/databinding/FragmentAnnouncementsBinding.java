/*
 * Gives typed access to a TextView and a RecyclerView in the fragment_announcements layout under a
 * LinearLayout root. inflate passes the new tree to bind, which checks both IDs in order and
 * throws naming the first one missing. As a result, no binding exists with a null field.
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

public final class FragmentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this text view and the list are required, so every binding holds both; this class does
   * not decide which of them is shown.
   */
  @NonNull
  public final TextView announcementsNoAnnouncementsTextView;

  @NonNull
  public final RecyclerView announcementsRecyclerView;

  private FragmentAnnouncementsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announcementsNoAnnouncementsTextView,
      @NonNull RecyclerView announcementsRecyclerView) {
    this.rootView = rootView;
    this.announcementsNoAnnouncementsTextView = announcementsNoAnnouncementsTextView;
    this.announcementsRecyclerView = announcementsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names
      // announcementsNoAnnouncementsTextView.
      id = R.id.announcementsNoAnnouncementsTextView;
      TextView announcementsNoAnnouncementsTextView = rootView.findViewById(id);
      if (announcementsNoAnnouncementsTextView == null) {
        break missingId;
      }

      id = R.id.announcementsRecyclerView;
      // Assigning to RecyclerView means a view of another type under this ID throws
      // ClassCastException rather than being reported as missing.
      RecyclerView announcementsRecyclerView = rootView.findViewById(id);
      if (announcementsRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after both lookups pass.
      return new FragmentAnnouncementsBinding((LinearLayout) rootView,
          announcementsNoAnnouncementsTextView, announcementsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
