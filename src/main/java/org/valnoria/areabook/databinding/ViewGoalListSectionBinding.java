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
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

/**
 * Binds the view_goal_list_section layout: a LinearLayout root that holds a custom section header
 * above a RecyclerView. inflate creates the tree and passes it to bind. bind resolves the header
 * and the list by id, fills the layout field from the root itself, and throws a
 * NullPointerException naming the first id it cannot find.
 */
public final class ViewGoalListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGSectionHeader goalListSectionHeader;

  /**
   * Holds the same object as the private root, not a separate child.
   */
  @NonNull
  public final LinearLayout goalListSectionLayout;

  /**
   * Only the view reference is bound here; setting its adapter and layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView goalListSectionRecyclerView;

  private ViewGoalListSectionBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGSectionHeader goalListSectionHeader,
      @NonNull LinearLayout goalListSectionLayout,
      @NonNull RecyclerView goalListSectionRecyclerView) {
    this.rootView = rootView;
    this.goalListSectionHeader = goalListSectionHeader;
    this.goalListSectionLayout = goalListSectionLayout;
    this.goalListSectionRecyclerView = goalListSectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size params for that parent type
    // while keeping the returned view as the section root.
    View root = inflater.inflate(R.layout.view_goal_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalListSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.goalListSectionHeader;
      GVSGSectionHeader goalListSectionHeader = rootView.findViewById(id);
      if (goalListSectionHeader == null) {
        break missingId;
      }

      LinearLayout goalListSectionLayout = (LinearLayout) rootView;

      id = R.id.goalListSectionRecyclerView;
      RecyclerView goalListSectionRecyclerView = rootView.findViewById(id);
      if (goalListSectionRecyclerView == null) {
        break missingId;
      }

      return new ViewGoalListSectionBinding((LinearLayout) rootView, goalListSectionHeader,
          goalListSectionLayout, goalListSectionRecyclerView);
    }
    // Resolves the name of whichever of the two ids was stored last, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
