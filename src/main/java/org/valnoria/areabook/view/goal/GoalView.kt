/*
 * Declares the display operations the goal editor screen provides beyond EditView. These cover
 * step handling, such as stepper highlighting and showing a step for a goal type, and binding data
 * such as the goal, people, key indicators for three weeks, dropdown values and plans. Other
 * operations reveal optional sections, read back the chosen commitment, finding method and goal
 * name, and toggle the privacy header.
 */
package org.valnoria.areabook.view.goal

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.goal.GoalFindingMethod
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorGoalActualCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Goal
import org.valnoria.areabook.view.edit.EditView

interface GoalView : EditView {

    /**
     * Highlighting is done per step, so moving between steps takes one unhighlight call and one
     * highlight call.
     */
    fun unhighlightStepperCircle(step: GoalStep)
    fun highlightStepperCircle(step: GoalStep)
    fun bindToolbarTitle(title: String)
    fun showGoalStep(step: GoalStep, goalType: GoalType)

    fun bindGoal(goal: Goal)
    fun bindGoalSummary(persons: List<PersonFullNameAndStatusContainer>)
    fun bindPersons(persons: List<PersonFullNameAndStatusContainer>)

    /**
     * The three categories are passed in week order: last week, this week, then next week.
     */
    fun bindNewPeopleKeyIndicators(lastWeek: KeyIndicatorGoalActualCategory, thisWeek: KeyIndicatorGoalActualCategory, nextWeek: KeyIndicatorGoalActualCategory)
    fun bindCommitmentDropdownValues(commitmentDropdownValues: List<GoalCommitmentDropdownValue>)
    fun bindFindingMethodDropdownValues(findingMethodDropdownValues: List<GoalFindingMethodDropdownValue>)
    fun bindGoalPlans(goalPlans: List<GoalPlanInfo>)

    fun showPeopleGoalPromptTextView()
    fun showReviewProgressPersonChipList()
    fun showFindNewPeopleGoalLayout()
    fun useFindingGoalHelpText()
    fun showCommitmentDropdown()
    fun showFindingMethodLayout()

    fun getCommitment(): CommitmentInfo?
    fun getFindingMethod(): GoalFindingMethod?
    fun getGoalName(): String?
    fun hideKeyboard()

    fun showPrivacyInfoHeader()
    fun hidePrivacyInfoHeader()
}
