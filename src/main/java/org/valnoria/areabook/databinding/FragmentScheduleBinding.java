/*
 * Inflates the schedule layout, whose root is a LinearLayout, and binds two RecyclerViews and a
 * ProgressBar from it to final fields. inflate always passes its result to bind, which finds each
 * view by ID in turn. Bind throws a NullPointerException naming the first view that is absent, so
 * a returned instance holds all three.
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleMonthBarMonthsRecyclerView;

  @NonNull
  public final ProgressBar scheduleProgressBar;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  /**
   * Both RecyclerView parameters share a type, so swapping them in a call would compile yet put
   * each list in the other's field. Bind passes them in field order.
   */
  private FragmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView scheduleMonthBarMonthsRecyclerView,
      @NonNull ProgressBar scheduleProgressBar, @NonNull RecyclerView scheduleRecyclerView) {
    this.rootView = rootView;
    this.scheduleMonthBarMonthsRecyclerView = scheduleMonthBarMonthsRecyclerView;
    this.scheduleProgressBar = scheduleProgressBar;
    this.scheduleRecyclerView = scheduleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView call
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // If the month bar list is missing, id stays at R.id.scheduleMonthBarMonthsRecyclerView and
    // neither the progress bar nor the main list is searched for.
    missingId: {
      id = R.id.scheduleMonthBarMonthsRecyclerView;
      RecyclerView scheduleMonthBarMonthsRecyclerView = rootView.findViewById(id);
      if (scheduleMonthBarMonthsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scheduleProgressBar;
      ProgressBar scheduleProgressBar = rootView.findViewById(id);
      if (scheduleProgressBar == null) {
        break missingId;
      }

      id = R.id.scheduleRecyclerView;
      RecyclerView scheduleRecyclerView = rootView.findViewById(id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to this layout's root type; a view with another root
      // type throws ClassCastException here.
      return new FragmentScheduleBinding((LinearLayout) rootView, scheduleMonthBarMonthsRecyclerView,
          scheduleProgressBar, scheduleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
