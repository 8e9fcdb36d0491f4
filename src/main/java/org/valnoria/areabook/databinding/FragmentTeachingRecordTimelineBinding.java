/*
 * Holds typed references to the views of the teaching record timeline layout: a LinearLayout root
 * with an empty-state view, a nested info-banner binding, a progress bar and a RecyclerView. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each view by ID
 * beneath that root and calls the private constructor only after every lookup succeeds. As a
 * result, each public field is final, set once and never null.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;

public final class FragmentTeachingRecordTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGEmptyState emptyTimelineLayout;

  @NonNull
  public final ViewTeachingRecordInfobannersBinding teachingRecordTimelineInfoBanners;

  @NonNull
  public final ProgressBar timelineLoadingProgressbar;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  private FragmentTeachingRecordTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGEmptyState emptyTimelineLayout,
      @NonNull ViewTeachingRecordInfobannersBinding teachingRecordTimelineInfoBanners,
      @NonNull ProgressBar timelineLoadingProgressbar, @NonNull RecyclerView timelineRecyclerView) {
    this.rootView = rootView;
    this.emptyTimelineLayout = emptyTimelineLayout;
    this.teachingRecordTimelineInfoBanners = teachingRecordTimelineInfoBanners;
    this.timelineLoadingProgressbar = timelineLoadingProgressbar;
    this.timelineRecyclerView = timelineRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingRecordTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingRecordTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's own root, with layout
    // params taken from parent when one is given; attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teaching_record_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingRecordTimelineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.emptyTimelineLayout;
      GVSGEmptyState emptyTimelineLayout = rootView.findViewById(id);
      if (emptyTimelineLayout == null) {
        break missingId;
      }

      id = R.id.teachingRecordTimelineInfoBanners;
      View teachingRecordTimelineInfoBanners = rootView.findViewById(id);
      if (teachingRecordTimelineInfoBanners == null) {
        break missingId;
      }
      // The included banner layout is wrapped in its own binding as soon as its root is found,
      // before the progress bar is looked up.
      ViewTeachingRecordInfobannersBinding binding_teachingRecordTimelineInfoBanners = ViewTeachingRecordInfobannersBinding.bind(teachingRecordTimelineInfoBanners);

      id = R.id.timelineLoadingProgressbar;
      ProgressBar timelineLoadingProgressbar = rootView.findViewById(id);
      if (timelineLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = rootView.findViewById(id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentTeachingRecordTimelineBinding((LinearLayout) rootView, emptyTimelineLayout,
          binding_teachingRecordTimelineInfoBanners, timelineLoadingProgressbar,
          timelineRecyclerView);
    }
    // Only reached through a break, so id holds the first missing ID in lookup order;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
