/*
 * Binds the fragment_goal_type_chooser layout, exposing its two GoalTypeChoiceView children
 * beneath a ScrollView root. Both inflate overloads lead into bind. bind looks up the two children
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.goal.typechooser.GoalTypeChoiceView;

@SuppressWarnings("all")
public final class FragmentGoalTypeChooserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Both choice views have the same type, so they are told apart only by the layout ID each was
   * found under in bind.
   */
  @NonNull
  public final GoalTypeChoiceView goalTypeChooserFindingTypeChoiceView;

  @NonNull
  public final GoalTypeChoiceView goalTypeChooserPeopleTypeChoiceView;

  private FragmentGoalTypeChooserBinding(@NonNull ScrollView rootView,
      @NonNull GoalTypeChoiceView goalTypeChooserFindingTypeChoiceView,
      @NonNull GoalTypeChoiceView goalTypeChooserPeopleTypeChoiceView) {
    this.rootView = rootView;
    this.goalTypeChooserFindingTypeChoiceView = goalTypeChooserFindingTypeChoiceView;
    this.goalTypeChooserPeopleTypeChoiceView = goalTypeChooserPeopleTypeChoiceView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goal_type_chooser, parent, false);
    // The inflater was told not to attach, so attachment happens here instead. A true flag
    // therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalTypeChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goalTypeChooserFindingTypeChoiceView;
      GoalTypeChoiceView goalTypeChooserFindingTypeChoiceView = rootView.findViewById(id);
      if (goalTypeChooserFindingTypeChoiceView == null) {
        break missingId;
      }

      id = R.id.goalTypeChooserPeopleTypeChoiceView;
      GoalTypeChoiceView goalTypeChooserPeopleTypeChoiceView = rootView.findViewById(id);
      // If the finding view was found but this one is not, id now holds the people view's ID, and
      // the exception names that view.
      if (goalTypeChooserPeopleTypeChoiceView == null) {
        break missingId;
      }

      return new FragmentGoalTypeChooserBinding((ScrollView) rootView,
          goalTypeChooserFindingTypeChoiceView, goalTypeChooserPeopleTypeChoiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
