/*
 * Binds the fragment_goal layout to twenty-seven typed references: twenty-six child views and one
 * nested LayoutGoalStepperStepsBinding built over the view with id goalStepperSteps. The inflate
 * overloads create the hierarchy and pass its LinearLayout root to bind. bind searches the ids in
 * field order, throws NullPointerException naming the first one absent, and builds the nested
 * binding as soon as its container view is found. Callers then read the public final fields, which
 * stay fixed to the views found at bind time.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.EditablePersonChipList;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEditText;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.SummaryItem;
import org.valnoria.areabook.view.goal.GoalSummaryView;

public final class FragmentGoalBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is checked when bind assigns the findViewById result, so a view of
   * another class under this id throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final LinearLayout focusableLayout;

  @NonNull
  public final LinearLayout goalActPlansLayout;

  @NonNull
  public final TextView goalActPromptTextView;

  @NonNull
  public final LinearLayout goalActSectionLayout;

  @NonNull
  public final GVSGAddButton goalAddPlanButton;

  /**
   * goalCommitmentDropdown and goalFindingMethodDropdown share the GVSGDropdown type, so only
   * their ids tell them apart; swapping those ids in the layout would still bind without error,
   * with each field on the other view.
   */
  @NonNull
  public final GVSGDropdown goalCommitmentDropdown;

  @NonNull
  public final Button goalContinueButton;

  @NonNull
  public final GVSGEditText goalEditText;

  @NonNull
  public final LinearLayout goalFindNewPeopleGoalLayout;

  /**
   * The three SummaryItem fields are declared and searched in the order last, next, this week,
   * following their names rather than time order, so a missing last-week item is reported before
   * the others.
   */
  @NonNull
  public final SummaryItem goalFindNewPeopleLastWeekSummaryItem;

  @NonNull
  public final SummaryItem goalFindNewPeopleNextWeekSummaryItem;

  @NonNull
  public final SummaryItem goalFindNewPeopleThisWeekSummaryItem;

  @NonNull
  public final GVSGDropdown goalFindingMethodDropdown;

  @NonNull
  public final LinearLayout goalFindingMethodLayout;

  @NonNull
  public final TextView goalPeopleGoalPromptTextView;

  /**
   * goalPersonChipList and reviewProgressPersonChipList share a type and are told apart only by
   * id; the same holds for the two GVSGInfoHeader fields.
   */
  @NonNull
  public final EditablePersonChipList goalPersonChipList;

  @NonNull
  public final LinearLayout goalPlansLayout;

  @NonNull
  public final TextView goalPlansPromptTextView;

  @NonNull
  public final LinearLayout goalPlansSectionLayout;

  @NonNull
  public final GVSGInfoHeader goalPrivacyInfoHeader;

  @NonNull
  public final TextView goalReviewProgressGoalPromptTextView;

  @NonNull
  public final GVSGInfoHeader goalReviewProgressPrivacyInfoHeader;

  @NonNull
  public final LinearLayout goalReviewProgressSectionLayout;

  @NonNull
  public final LinearLayout goalSetGoalsSectionLayout;

  /**
   * Holds what LayoutGoalStepperStepsBinding.bind returned for the view with id goalStepperSteps,
   * not that view itself, so the subtree's children are read through this object.
   */
  @NonNull
  public final LayoutGoalStepperStepsBinding goalStepperSteps;

  @NonNull
  public final GoalSummaryView goalSummaryView;

  @NonNull
  public final EditablePersonChipList reviewProgressPersonChipList;

  /**
   * Arguments are matched only by position, and many share a type (nine LinearLayout children
   * besides the root, four TextViews, three SummaryItems), so a reordered call still compiles but
   * puts views in the wrong fields; keep this order in step with the call in bind.
   */
  private FragmentGoalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout focusableLayout, @NonNull LinearLayout goalActPlansLayout,
      @NonNull TextView goalActPromptTextView, @NonNull LinearLayout goalActSectionLayout,
      @NonNull GVSGAddButton goalAddPlanButton,
      @NonNull GVSGDropdown goalCommitmentDropdown, @NonNull Button goalContinueButton,
      @NonNull GVSGEditText goalEditText, @NonNull LinearLayout goalFindNewPeopleGoalLayout,
      @NonNull SummaryItem goalFindNewPeopleLastWeekSummaryItem,
      @NonNull SummaryItem goalFindNewPeopleNextWeekSummaryItem,
      @NonNull SummaryItem goalFindNewPeopleThisWeekSummaryItem,
      @NonNull GVSGDropdown goalFindingMethodDropdown,
      @NonNull LinearLayout goalFindingMethodLayout,
      @NonNull TextView goalPeopleGoalPromptTextView,
      @NonNull EditablePersonChipList goalPersonChipList, @NonNull LinearLayout goalPlansLayout,
      @NonNull TextView goalPlansPromptTextView, @NonNull LinearLayout goalPlansSectionLayout,
      @NonNull GVSGInfoHeader goalPrivacyInfoHeader,
      @NonNull TextView goalReviewProgressGoalPromptTextView,
      @NonNull GVSGInfoHeader goalReviewProgressPrivacyInfoHeader,
      @NonNull LinearLayout goalReviewProgressSectionLayout,
      @NonNull LinearLayout goalSetGoalsSectionLayout,
      @NonNull LayoutGoalStepperStepsBinding goalStepperSteps,
      @NonNull GoalSummaryView goalSummaryView,
      @NonNull EditablePersonChipList reviewProgressPersonChipList) {
    // Only stores references and does no checks, so it relies on bind having rejected every null
    // before calling it.
    this.rootView = rootView;
    this.focusableLayout = focusableLayout;
    this.goalActPlansLayout = goalActPlansLayout;
    this.goalActPromptTextView = goalActPromptTextView;
    this.goalActSectionLayout = goalActSectionLayout;
    this.goalAddPlanButton = goalAddPlanButton;
    this.goalCommitmentDropdown = goalCommitmentDropdown;
    this.goalContinueButton = goalContinueButton;
    this.goalEditText = goalEditText;
    this.goalFindNewPeopleGoalLayout = goalFindNewPeopleGoalLayout;
    this.goalFindNewPeopleLastWeekSummaryItem = goalFindNewPeopleLastWeekSummaryItem;
    this.goalFindNewPeopleNextWeekSummaryItem = goalFindNewPeopleNextWeekSummaryItem;
    this.goalFindNewPeopleThisWeekSummaryItem = goalFindNewPeopleThisWeekSummaryItem;
    this.goalFindingMethodDropdown = goalFindingMethodDropdown;
    this.goalFindingMethodLayout = goalFindingMethodLayout;
    this.goalPeopleGoalPromptTextView = goalPeopleGoalPromptTextView;
    this.goalPersonChipList = goalPersonChipList;
    this.goalPlansLayout = goalPlansLayout;
    this.goalPlansPromptTextView = goalPlansPromptTextView;
    this.goalPlansSectionLayout = goalPlansSectionLayout;
    this.goalPrivacyInfoHeader = goalPrivacyInfoHeader;
    this.goalReviewProgressGoalPromptTextView = goalReviewProgressGoalPromptTextView;
    this.goalReviewProgressPrivacyInfoHeader = goalReviewProgressPrivacyInfoHeader;
    this.goalReviewProgressSectionLayout = goalReviewProgressSectionLayout;
    this.goalSetGoalsSectionLayout = goalSetGoalsSectionLayout;
    this.goalStepperSteps = goalStepperSteps;
    this.goalSummaryView = goalSummaryView;
    this.reviewProgressPersonChipList = reviewProgressPersonChipList;
  }

  /**
   * Returns the root as a LinearLayout, a narrower type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are generated for the root and it is returned
   * unattached.
   */
  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false since LayoutInflater.inflate would otherwise return the parent
    // instead of the inflated root; parent is still passed so the inflater can build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; findViewById searches it and its
   * descendants, and the cast to LinearLayout runs only after every lookup, including the nested
   * binding, has passed.
   */
  @NonNull
  public static FragmentGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      id = R.id.goalActPlansLayout;
      LinearLayout goalActPlansLayout = rootView.findViewById(id);
      if (goalActPlansLayout == null) {
        break missingId;
      }

      id = R.id.goalActPromptTextView;
      TextView goalActPromptTextView = rootView.findViewById(id);
      if (goalActPromptTextView == null) {
        break missingId;
      }

      id = R.id.goalActSectionLayout;
      LinearLayout goalActSectionLayout = rootView.findViewById(id);
      if (goalActSectionLayout == null) {
        break missingId;
      }

      id = R.id.goalAddPlanButton;
      GVSGAddButton goalAddPlanButton = rootView.findViewById(id);
      if (goalAddPlanButton == null) {
        break missingId;
      }

      id = R.id.goalCommitmentDropdown;
      GVSGDropdown goalCommitmentDropdown = rootView.findViewById(id);
      if (goalCommitmentDropdown == null) {
        break missingId;
      }

      id = R.id.goalContinueButton;
      Button goalContinueButton = rootView.findViewById(id);
      if (goalContinueButton == null) {
        break missingId;
      }

      // Example: if only goalEditText is absent, the seven lookups above succeed, id becomes
      // R.id.goalEditText, and the nineteen ids after it, goalStepperSteps among them, are never
      // searched.
      id = R.id.goalEditText;
      GVSGEditText goalEditText = rootView.findViewById(id);
      if (goalEditText == null) {
        break missingId;
      }

      id = R.id.goalFindNewPeopleGoalLayout;
      LinearLayout goalFindNewPeopleGoalLayout = rootView.findViewById(id);
      if (goalFindNewPeopleGoalLayout == null) {
        break missingId;
      }

      id = R.id.goalFindNewPeopleLastWeekSummaryItem;
      SummaryItem goalFindNewPeopleLastWeekSummaryItem = rootView.findViewById(id);
      if (goalFindNewPeopleLastWeekSummaryItem == null) {
        break missingId;
      }

      id = R.id.goalFindNewPeopleNextWeekSummaryItem;
      SummaryItem goalFindNewPeopleNextWeekSummaryItem = rootView.findViewById(id);
      if (goalFindNewPeopleNextWeekSummaryItem == null) {
        break missingId;
      }

      id = R.id.goalFindNewPeopleThisWeekSummaryItem;
      SummaryItem goalFindNewPeopleThisWeekSummaryItem = rootView.findViewById(id);
      if (goalFindNewPeopleThisWeekSummaryItem == null) {
        break missingId;
      }

      id = R.id.goalFindingMethodDropdown;
      GVSGDropdown goalFindingMethodDropdown = rootView.findViewById(id);
      if (goalFindingMethodDropdown == null) {
        break missingId;
      }

      id = R.id.goalFindingMethodLayout;
      LinearLayout goalFindingMethodLayout = rootView.findViewById(id);
      if (goalFindingMethodLayout == null) {
        break missingId;
      }

      id = R.id.goalPeopleGoalPromptTextView;
      TextView goalPeopleGoalPromptTextView = rootView.findViewById(id);
      if (goalPeopleGoalPromptTextView == null) {
        break missingId;
      }

      id = R.id.goalPersonChipList;
      EditablePersonChipList goalPersonChipList = rootView.findViewById(id);
      if (goalPersonChipList == null) {
        break missingId;
      }

      id = R.id.goalPlansLayout;
      LinearLayout goalPlansLayout = rootView.findViewById(id);
      if (goalPlansLayout == null) {
        break missingId;
      }

      id = R.id.goalPlansPromptTextView;
      TextView goalPlansPromptTextView = rootView.findViewById(id);
      if (goalPlansPromptTextView == null) {
        break missingId;
      }

      id = R.id.goalPlansSectionLayout;
      LinearLayout goalPlansSectionLayout = rootView.findViewById(id);
      if (goalPlansSectionLayout == null) {
        break missingId;
      }

      id = R.id.goalPrivacyInfoHeader;
      GVSGInfoHeader goalPrivacyInfoHeader = rootView.findViewById(id);
      if (goalPrivacyInfoHeader == null) {
        break missingId;
      }

      id = R.id.goalReviewProgressGoalPromptTextView;
      TextView goalReviewProgressGoalPromptTextView = rootView.findViewById(id);
      if (goalReviewProgressGoalPromptTextView == null) {
        break missingId;
      }

      id = R.id.goalReviewProgressPrivacyInfoHeader;
      GVSGInfoHeader goalReviewProgressPrivacyInfoHeader = rootView.findViewById(id);
      if (goalReviewProgressPrivacyInfoHeader == null) {
        break missingId;
      }

      id = R.id.goalReviewProgressSectionLayout;
      LinearLayout goalReviewProgressSectionLayout = rootView.findViewById(id);
      if (goalReviewProgressSectionLayout == null) {
        break missingId;
      }

      id = R.id.goalSetGoalsSectionLayout;
      LinearLayout goalSetGoalsSectionLayout = rootView.findViewById(id);
      if (goalSetGoalsSectionLayout == null) {
        break missingId;
      }

      // Found as a plain View because only the nested binding built from it is kept; no class
      // check applies to this view here.
      id = R.id.goalStepperSteps;
      View goalStepperSteps = rootView.findViewById(id);
      if (goalStepperSteps == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything LayoutGoalStepperStepsBinding.bind throws
      // leaves this method uncaught, and goalSummaryView and reviewProgressPersonChipList are
      // never searched.
      LayoutGoalStepperStepsBinding binding_goalStepperSteps = LayoutGoalStepperStepsBinding.bind(goalStepperSteps);

      // Reached only after the nested binding was built, so a missing goalSummaryView is reported
      // only when the stepper subtree binds without throwing.
      id = R.id.goalSummaryView;
      GoalSummaryView goalSummaryView = rootView.findViewById(id);
      if (goalSummaryView == null) {
        break missingId;
      }

      id = R.id.reviewProgressPersonChipList;
      EditablePersonChipList reviewProgressPersonChipList = rootView.findViewById(id);
      if (reviewProgressPersonChipList == null) {
        break missingId;
      }

      // binding_goalStepperSteps fills the slot that the field order gives goalStepperSteps,
      // between goalSetGoalsSectionLayout and goalSummaryView.
      return new FragmentGoalBinding((LinearLayout) rootView, focusableLayout, goalActPlansLayout,
          goalActPromptTextView, goalActSectionLayout, goalAddPlanButton, goalCommitmentDropdown,
          goalContinueButton, goalEditText, goalFindNewPeopleGoalLayout,
          goalFindNewPeopleLastWeekSummaryItem, goalFindNewPeopleNextWeekSummaryItem,
          goalFindNewPeopleThisWeekSummaryItem, goalFindingMethodDropdown, goalFindingMethodLayout,
          goalPeopleGoalPromptTextView, goalPersonChipList, goalPlansLayout,
          goalPlansPromptTextView, goalPlansSectionLayout, goalPrivacyInfoHeader,
          goalReviewProgressGoalPromptTextView, goalReviewProgressPrivacyInfoHeader,
          goalReviewProgressSectionLayout, goalSetGoalsSectionLayout, binding_goalStepperSteps,
          goalSummaryView, reviewProgressPersonChipList);
    }
    // The message carries the resource name, e.g. "org.valnoria.areabook:id/goalEditText", not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the value assigned just before the failed search; throwing rather than returning
    // null means no caller gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
