/*
 * Binds fragment_goal_list, whose root is a NestedScrollView, to two GoalListSection views and one
 * GVSGEmptyState. inflate creates the hierarchy and passes its root to bind, which checks the
 * three ids in order and throws NullPointerException naming the first one absent.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;
import org.valnoria.areabook.view.goal.list.GoalListSection;

public final class FragmentGoalListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findingGoalListSection and peopleGoalListSection share a type, so only their ids tell them
   * apart; swapping those ids in the layout would still bind without error.
   */
  @NonNull
  public final GoalListSection findingGoalListSection;

  @NonNull
  public final GVSGEmptyState goalsEmptyState;

  @NonNull
  public final GoalListSection peopleGoalListSection;

  private FragmentGoalListBinding(@NonNull NestedScrollView rootView,
      @NonNull GoalListSection findingGoalListSection, @NonNull GVSGEmptyState goalsEmptyState,
      @NonNull GoalListSection peopleGoalListSection) {
    this.rootView = rootView;
    this.findingGoalListSection = findingGoalListSection;
    this.goalsEmptyState = goalsEmptyState;
    this.peopleGoalListSection = peopleGoalListSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating with attachToRoot false so bind sees the NestedScrollView
   * root, not the parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentGoalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.findingGoalListSection;
      GoalListSection findingGoalListSection = rootView.findViewById(id);
      if (findingGoalListSection == null) {
        break missingId;
      }

      id = R.id.goalsEmptyState;
      GVSGEmptyState goalsEmptyState = rootView.findViewById(id);
      if (goalsEmptyState == null) {
        break missingId;
      }

      id = R.id.peopleGoalListSection;
      GoalListSection peopleGoalListSection = rootView.findViewById(id);
      if (peopleGoalListSection == null) {
        break missingId;
      }

      // The cast needs rootView to be a NestedScrollView; any other root type passes the three
      // lookups and then throws ClassCastException.
      return new FragmentGoalListBinding((NestedScrollView) rootView, findingGoalListSection,
          goalsEmptyState, peopleGoalListSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup, for example R.id.goalsEmptyState when only
    // findingGoalListSection was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
