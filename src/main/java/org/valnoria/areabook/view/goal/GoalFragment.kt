/*
 * Shows a four-step goal screen (review progress, set goals, make plans, act) as a passive view:
 * each click, text change and commitment choice goes to the injected GoalPresenter, and the
 * presenter calls back into the bind, show and hide methods to fill and switch the UI. The
 * presenter gets its view and router in onSetViewAndRouterOnPresenter. onViewCreated wires every
 * listener before calling presenter.onViewCreated, so the callbacks exist before the presenter
 * starts pushing data. The two dropdown positions are kept in fields so a selection survives state
 * restore and is reapplied whenever dropdown values are rebound. Plan and people-selection results
 * come in through the public handle methods and go straight to the presenter.
 */
package org.valnoria.areabook.view.goal

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.goal.GoalFindingMethod
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorGoalActualCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Goal
import org.valnoria.areabook.databinding.FragmentGoalBinding
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.custom.component.IconStepperStep
import org.valnoria.areabook.view.goal.plan.GoalPlanEditItem
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.hideKeyboard
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

/**
 * Hilt injects goalPresenter when the fragment attaches, so nothing may read presenter before that
 * point.
 */
@AndroidEntryPoint
class GoalFragment : GoalView, Hilt_GoalFragment() {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var goalPresenter: GoalPresenter

    // Saved and restored by GoalFragment$$StateSaver
    var commitmentDropdownPosition = 0
    var findingMethodDropdownPosition = 0

    /**
     * Exposes the injected presenter through the GoalView contract.
     */
    override val presenter: GoalPresenter
        get() = goalPresenter

    override fun getGoalName(): String? = binding.goalEditText.text

    /**
     * The safe cast returns null both when nothing is selected and when the item is another type,
     * so callers must handle null.
     */
    override fun getCommitment(): CommitmentInfo? {
        return (binding.goalCommitmentDropdown.selectedItem as? GoalCommitmentDropdownValue)?.commitmentInfo
    }

    /**
     * Same null rules as getCommitment, and the method inside a selected value may itself be null.
     */
    override fun getFindingMethod(): GoalFindingMethod? {
        return (binding.goalFindingMethodDropdown.selectedItem as? GoalFindingMethodDropdownValue)?.goalFindingMethod
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoalBinding {
        return FragmentGoalBinding.inflate(inflater, container, false)
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The host activity must implement GoalRouter, or this cast throws ClassCastException.
        presenter.setRouter(activity as GoalRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both chip lists send to the same presenter handlers, and bindPersons refreshes both, so
        // they always show the same people.
        binding.reviewProgressPersonChipList.addPersonClickedListener = { presenter.onAddPersonClicked() }
        binding.reviewProgressPersonChipList.removePersonClickedListener = presenter::onRemovePersonClicked
        binding.goalPersonChipList.addPersonClickedListener = { presenter.onAddPersonClicked() }
        binding.goalPersonChipList.removePersonClickedListener = presenter::onRemovePersonClicked
        binding.goalEditText.setAfterTextChangedListener { presenter.onGoalNameChanged() }
        binding.goalAddPlanButton.setOnClickListener { presenter.onAddPlanButtonClicked() }
        binding.goalStepperSteps.goalReviewProgressStepperStep.setOnClickListener { presenter.onStepperStepClicked(
            GoalStep.ReviewProgress) }
        binding.goalStepperSteps.goalGoalsStepperStep.setOnClickListener { presenter.onStepperStepClicked(GoalStep.Goals) }
        binding.goalStepperSteps.goalPlansStepperStep.setOnClickListener { presenter.onStepperStepClicked(GoalStep.Plans) }
        binding.goalStepperSteps.goalActStepperStep.setOnClickListener { presenter.onStepperStepClicked(GoalStep.Act) }
        binding.goalContinueButton.setOnClickListener { presenter.onContinueButtonClicked() }

        // Called last so the presenter only binds data once every listener is in place.
        presenter.onViewCreated()
    }

    fun handleAddGoalPlanResult(goalPlan: GoalPlanInfo) {
        presenter.handleAddGoalPlanResult(goalPlan)
    }

    fun handleEditGoalPlanResult(goalPlan: GoalPlanInfo) {
        presenter.handleEditGoalPlanResult(goalPlan)
    }

    fun handlePeopleSelectedResult(peopleIds: List<String>) {
        // The cast throws unless the list passed in is an ArrayList at runtime.
        presenter.onAddSelectedPersonIds(peopleIds as ArrayList)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the presenter can refresh after returning
        // from another screen.
        presenter.onViewStarted()
    }

    override fun bindToolbarTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun bindGoal(goal: Goal) {
        binding.goalEditText.text = goal.name

        // The presenter must have built its commitment values before bindGoal runs, or the
        // non-null assertion throws.
        val commitmentDropdownValues = presenter.goalCommitmentDropdownValues!!
        // Finds the entry whose teachingItemId equals the goal's; for ids X, Y, Z and a goal
        // holding Y this gives 1, and with no match it gives -1, which is passed to setSelection
        // as is.
        commitmentDropdownPosition = commitmentDropdownValues.map { it.commitmentInfo.teachingItemId }.indexOf(goal.teachingItemId)
        binding.goalCommitmentDropdown.setSelection(commitmentDropdownPosition)

        val findingMethodDropdownValues = presenter.goalFindingMethodDropdownValues!!
        // An entry with a null method compares null against goal.findingSourceId, so a goal with
        // no finding source selects the first such entry.
        findingMethodDropdownPosition = findingMethodDropdownValues.indexOfFirst { it.goalFindingMethod?.findingSourceId == goal.findingSourceId }
        binding.goalFindingMethodDropdown.setSelection(findingMethodDropdownPosition)
    }

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>) {
        binding.reviewProgressPersonChipList.bindPersonList(persons)
        binding.goalPersonChipList.bindPersonList(persons)
    }

    override fun bindGoalPlans(goalPlans: List<GoalPlanInfo>) {
        // Returns with nothing changed when the fragment is detached.
        val context = context ?: return

        // Both layouts are cleared first so that rebinding replaces the items instead of adding
        // duplicates.
        binding.goalPlansLayout.removeAllViews()
        binding.goalActPlansLayout.removeAllViews()
        goalPlans.forEach {
            binding.goalPlansLayout.addView(GoalPlanEditItem(context, it, presenter))
            // Each plan gets a new item for the Plans layout, and only plans with no completedDate
            // also get a second item for the Act layout; with three plans of which one is
            // completed, Plans shows 3 and Act shows 2.
            if (it.completedDate == null) {
                binding.goalActPlansLayout.addView(GoalPlanEditItem(context, it, presenter))
            }
        }
    }

    override fun bindGoalSummary(persons: List<PersonFullNameAndStatusContainer>) {
        // Reads the current text and dropdown selection rather than the stored Goal, so the
        // summary reflects unsaved edits.
        binding.goalSummaryView.bindGoalName(getGoalName().orEmpty())
        binding.goalSummaryView.bindFindingMethod(getFindingMethod()?.displayName)
        binding.goalSummaryView.bindPersons(persons)
    }

    override fun bindCommitmentDropdownValues(commitmentDropdownValues: List<GoalCommitmentDropdownValue>) {
        // When the fragment has no context this returns before the selection and listener are set.
        binding?.goalCommitmentDropdown?.setAdapter(context ?: return, commitmentDropdownValues)
        // Reapplies the saved or bound position once the new adapter is in place.
        binding.goalCommitmentDropdown.setSelection(commitmentDropdownPosition)
        binding.goalCommitmentDropdown.itemSelectedListener = DropdownItemSelectedListener {
            // Tells the presenter of the new commitment and records the index so it is saved with
            // the fragment state.
            presenter.onCommitmentChanged(binding.goalCommitmentDropdown.selectedItem as GoalCommitmentDropdownValue)
            commitmentDropdownPosition = it
        }
    }

    override fun showCommitmentDropdown() {
        binding.goalCommitmentDropdown.show()
    }

    override fun bindFindingMethodDropdownValues(findingMethodDropdownValues: List<GoalFindingMethodDropdownValue>) {
        binding?.goalFindingMethodDropdown?.setAdapter(context ?: return, findingMethodDropdownValues)
        binding.goalFindingMethodDropdown.setSelection(findingMethodDropdownPosition)
        // Unlike the commitment dropdown, this only records the index; the presenter reads the
        // choice later through getFindingMethod.
        binding.goalFindingMethodDropdown.itemSelectedListener = DropdownItemSelectedListener {
            findingMethodDropdownPosition = it
        }
    }

    override fun hideKeyboard() {
        // Focus is cleared and moved to focusableLayout first so that no edit text keeps focus and
        // brings the keyboard back.
        activity?.window?.currentFocus?.clearFocus()
        binding.focusableLayout.requestFocus()
        view?.hideKeyboard()
    }

    override fun showGoalStep(step: GoalStep, goalType: GoalType) {
        // Sets the stepper, the summary and the sections in turn, then the continue button text
        // for the step and goal type.
        binding.goalStepperSteps.goalStepperStepsLayout.show()
        handleSelectedStepperStep(step)
        handleGoalSummaryVisibility(step)

        // Hides every section but the chosen one, so exactly one section stays visible.
        GoalStep.values().filter { it != step }.forEach {
            getSectionLayout(it).hide()
        }
        getSectionLayout(step).show()

        handleSectionContinueButton(step, goalType)
    }

    private fun handleSelectedStepperStep(step: GoalStep) {
        // Clears the selected flag on every other step so only one step looks selected.
        GoalStep.values().toList().minus(step).forEach { unselectedStep ->
            getStepperStep(unselectedStep).isStepSelected = false
        }
        getStepperStep(step).isStepSelected = true
    }

    override fun highlightStepperCircle(step: GoalStep) {
        // The completed flag is separate from the selected flag, so a step can be both.
        getStepperStep(step).isStepCompleted = true
    }

    override fun unhighlightStepperCircle(step: GoalStep) {
        getStepperStep(step).isStepCompleted = false
    }

    private fun getStepperStep(step: GoalStep): IconStepperStep {
        return when (step) {
            GoalStep.ReviewProgress -> binding.goalStepperSteps.goalReviewProgressStepperStep
            GoalStep.Goals -> binding.goalStepperSteps.goalGoalsStepperStep
            GoalStep.Plans -> binding.goalStepperSteps.goalPlansStepperStep
            GoalStep.Act -> binding.goalStepperSteps.goalActStepperStep
        }
    }

    private fun getSectionLayout(step: GoalStep): LinearLayout {
        return when (step) {
            GoalStep.ReviewProgress -> binding.goalReviewProgressSectionLayout
            GoalStep.Goals -> binding.goalSetGoalsSectionLayout
            GoalStep.Plans -> binding.goalPlansSectionLayout
            GoalStep.Act -> binding.goalActSectionLayout
        }
    }

    private fun handleGoalSummaryVisibility(step: GoalStep) {
        // The goal summary appears only on the Plans and Act steps.
        if (step == GoalStep.ReviewProgress || step == GoalStep.Goals) {
            binding.goalSummaryView.hide()
        } else {
            binding.goalSummaryView.show()
        }
    }

    private fun handleSectionContinueButton(step: GoalStep, goalType: GoalType) {
        when (step) {
            GoalStep.ReviewProgress -> {
                binding.goalContinueButton.text = R.string.continue_to_set_goals.toResourceString()
                binding.goalContinueButton.show()
            }
            GoalStep.Goals -> {
                binding.goalContinueButton.text = R.string.continue_to_make_plans.toResourceString()
                binding.goalContinueButton.show()
            }
            GoalStep.Plans -> {
                // On Plans, a Finding goal gets the find-people label and every other goal type
                // gets the follow-up label.
                val continueButtonResId =
                    if (goalType == GoalType.Finding) R.string.continue_to_take_action_to_find_people
                    else R.string.continue_to_take_action_and_follow_up
                binding.goalContinueButton.text = continueButtonResId.toResourceString()
                binding.goalContinueButton.show()
            }
            GoalStep.Act -> {
                // Act is the last step, so it has no continue button.
                binding.goalContinueButton.hide()
            }
        }
    }

    override fun useFindingGoalHelpText() {
        // The prompt string is parsed as HTML, and LinkMovementMethod is set next so links in it
        // respond to taps.
        binding.goalReviewProgressGoalPromptTextView.setText(HtmlCompat.fromHtml(getString(R.string.prayerfully_review_progress_finding_goal_prompt),
            HtmlCompat.FROM_HTML_MODE_COMPACT))
        binding.goalReviewProgressGoalPromptTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.goalEditText.label = R.string.plan_approach.toResourceString()
        binding.goalEditText.prompt = R.string.finding_goal_help_text.toResourceString()
        binding.goalPlansPromptTextView.text = R.string.finding_goal_plans_prompt.toResourceString()
        binding.goalAddPlanButton.setText(R.string.plan_action.toResourceString())
        binding.goalActPromptTextView.text = R.string.finding_goal_act_prompt.toResourceString()
    }

    override fun showFindNewPeopleGoalLayout() {
        binding.goalFindNewPeopleGoalLayout.show()
    }

    override fun showFindingMethodLayout() {
        binding.goalFindingMethodLayout.show()
    }

    override fun bindNewPeopleKeyIndicators(lastWeek: KeyIndicatorGoalActualCategory, thisWeek: KeyIndicatorGoalActualCategory, nextWeek: KeyIndicatorGoalActualCategory) {
        binding.goalFindNewPeopleLastWeekSummaryItem.setNumber(createKeyIndicatorString(lastWeek))
        binding.goalFindNewPeopleThisWeekSummaryItem.setNumber(createKeyIndicatorString(thisWeek))
        binding.goalFindNewPeopleNextWeekSummaryItem.setNumber(createKeyIndicatorString(nextWeek))
    }

    // Four-digit values are split over two lines so they fit the summary item
    private fun createKeyIndicatorString(keyIndicatorGoalActualPair: KeyIndicatorGoalActualCategory): String {
        // For actual 12 and goal 15 this gives "12/15", while actual 1200 and goal 15 gives
        // "1200/" with "15" on the next line.
        return with(keyIndicatorGoalActualPair) {
            if (actual < 1_000 && goal < 1_000) {
                "$actual/$goal"
            } else {
                "$actual/\n$goal"
            }
        }
    }

    override fun showPeopleGoalPromptTextView() {
        binding.goalPeopleGoalPromptTextView.show()
    }

    override fun showPrivacyInfoHeader() {
        binding.goalReviewProgressPrivacyInfoHeader.show()
        binding.goalPrivacyInfoHeader.show()
    }

    override fun hidePrivacyInfoHeader() {
        binding.goalReviewProgressPrivacyInfoHeader.hide()
        binding.goalPrivacyInfoHeader.hide()
    }

    override fun showReviewProgressPersonChipList() {
        binding.reviewProgressPersonChipList.show()
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the presenter after the view is created.
         */
        fun newInstance(): GoalFragment {
            return GoalFragment()
        }
    }
}
