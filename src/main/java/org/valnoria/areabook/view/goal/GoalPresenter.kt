/*
 * Drives a four-step goal editor (ReviewProgress, Goals, Plans, Act) for a People or Finding goal.
 * It either loads an existing goal and its plans in the background or starts a new one from the
 * router's goal type, then keeps the selected people and the plan list in memory until save writes
 * them together through goalService. Three per-step validators feed three things: gating of step
 * changes, the save check and the stepper highlighting. setView and setRouter must run before
 * onViewCreated and onViewStarted, because those paths read the lateinit view and router. Fields
 * marked @State are saved with instance state, so a recreated screen rebinds from them instead of
 * reloading.
 */
package org.valnoria.areabook.view.goal

import com.evernote.android.state.State
import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.PersonChipPerson
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.goal.GoalFindingMethod
import org.valnoria.areabook.data.dto.goal.GoalInfo
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalPlanInfoComparator
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.data.dto.goal.toGoalPlanInfo
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorGoalActualCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.domain.KeyIndicatorService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.goal.GoalContinueButtonTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.goal.GoalPlanAddedAnalyticEvent
import org.valnoria.areabook.domain.analytics.goal.GoalPlanDeletedAnalyticEvent
import org.valnoria.areabook.domain.analytics.goal.GoalSavedAnalyticEvent
import org.valnoria.areabook.domain.analytics.goal.GoalStepperStepTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.goal.GoalTapAddPeopleAnalyticEvent
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.goal.plan.GoalPlanEditItemListener
import org.valnoria.areabook.view.util.toResourceString

/**
 * The person-selection overrides below all serve the in-memory people list and ignore the type
 * argument.
 */
class GoalPresenter @Inject constructor(
    settingsService: SettingsService,
    private val goalService: GoalService,
    private val personService: PersonService,
    private val personDataLoadService: PersonDataLoadService,
    private val commitmentService: CommitmentService,
    private val dataPrivacyService: DataPrivacyService,
    private val keyIndicatorService: KeyIndicatorService
) : PersonSelectionEditPresenter(settingsService), GoalPlanEditItemListener {

    /**
     * Set only by setView and setRouter. Reading either before those calls throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goalView: GoalView
    private lateinit var goalRouter: GoalRouter

    /**
     * A null value means not loaded yet. A non-null value is restored state, and the load methods
     * rebind it instead of fetching again.
     */
    @State var goalCommitmentDropdownValues: ArrayList<GoalCommitmentDropdownValue>? = null
    @State var goalFindingMethodDropdownValues: ArrayList<GoalFindingMethodDropdownValue>? = null
    @State var newPeopleKeyIndicatorGoalValues: ArrayList<KeyIndicatorGoalActualCategory>? = null

    /**
     * The one list of selected people. It is read by validation, the summary, the chip list, the
     * privacy check and the saved GoalInfo.
     */
    @State var people: ArrayList<PersonFullNameAndStatusContainer> = arrayListOf()
    /**
     * Becomes true once the goal type is known and a first step has been shown. onViewStarted then
     * rebinds restored state instead of loading again.
     */
    @State var goalLoaded = false
    /**
     * Not saved with state, so after recreation it is false. That lets changeStep show the
     * restored currentGoalStep even though it equals the new step.
     */
    private var goalStepLoaded = false
    @State var goalType: GoalType? = null
    @State var currentGoalStep: GoalStep? = null
    @State var goalPlans: ArrayList<GoalPlanInfo> = arrayListOf()
    /**
     * Kept across the trip to the edit-plan screen so the returned plan can replace this exact
     * entry.
     */
    @State var goalPlanToEdit: GoalPlanInfo? = null
    @State var goalPlanToDelete: GoalPlanInfo? = null

    @State var initialPersonsLoaded = false

    /**
     * Mirrors which stepper circles the view currently highlights. It is not saved, so after
     * recreation it is empty and every step that qualifies is highlighted again.
     */
    private var highlightedSteps: ArrayList<GoalStep> = arrayListOf()

    /**
     * Only People goals need at least one person. Finding goals pass with an empty list.
     */
    private fun getReviewProgressMissingRequiredFields(): List<String> {
        val missingRequired: ArrayList<String> = arrayListOf()

        if (people.isEmpty() && goalType == GoalType.People) {
            missingRequired.add(R.string.add_one_or_more_people.toResourceString())
        }

        return missingRequired
    }

    /**
     * Reads the goal name and finding method straight from the view, so the view must be bound. A
     * Finding goal needs a method and a plan-approach name; any other type needs only a goal name.
     */
    private fun getSetGoalsStepMissingRequiredFields(): List<String> {
        val missingRequired: ArrayList<String> = arrayListOf()

        if (goalType == GoalType.Finding && goalView.getFindingMethod() == null) {
            missingRequired.add(R.string.finding_approach.toResourceString())
        }

        if (goalView.getGoalName().isNullOrBlank()) {
            if (goalType == GoalType.Finding) {
                missingRequired.add(R.string.plan_approach.toResourceString())
            }
            else {
                missingRequired.add(R.string.goal.toResourceString())
            }
        }

        return missingRequired
    }

    /**
     * At least one plan is required. Only the wording of the message depends on the goal type.
     */
    private fun getMakePlansStepMissingRequiredFields(): List<String> {
        val missingRequired: ArrayList<String> = arrayListOf()

        if (goalPlans.isEmpty()) {
            if (goalType == GoalType.Finding) {
                missingRequired.add(R.string.add_one_or_more_plan_actions.toResourceString())
            }
            else {
                missingRequired.add(R.string.add_one_or_more_plans.toResourceString())
            }
        }

        return missingRequired
    }

    /**
     * All three steps' checks in step order. onAttemptSave uses this list before it saves.
     */
    private fun getMissingRequiredFields(): List<String> {
        return getReviewProgressMissingRequiredFields() + getSetGoalsStepMissingRequiredFields() + getMakePlansStepMissingRequiredFields()
    }

    /**
     * Each loader binds cached values at once when restored state already holds them.
     */
    fun onViewCreated() {
        loadCommitments()
        loadFindingMethods()
        loadNewPeopleKeyIndicatorGoalValue()
    }

    override fun onViewStarted() {
        super.onViewStarted()

        // Restored path: nothing is fetched, and the saved step, plans and type-specific layout
        // are rebound.
        if (goalLoaded) {
            if (currentGoalStep == null) {
                currentGoalStep = GoalStep.ReviewProgress
            }
            changeStep(currentGoalStep!!, false)
            bindGoalPlans()
            handleGoalTypeSpecificChanges()
            handleGoalStepperHighlighting()
            return
        }

        // A goalId means editing. Otherwise the router must supply a goalType, and the !! throws
        // if it does not.
        if (goalRouter.goalId != null) {
            loadGoal()
        }
        else {
            goalType = goalRouter.goalType!!

            handleGoalTypeSpecificChanges()
            changeStep(GoalStep.ReviewProgress, false)
            goalLoaded = true
        }
    }

    /**
     * getGoal's !! turns a missing goal into the onError path, which shows the loading error. The
     * anonymous object only carries both results out of the background block.
     */
    private fun loadGoal() {
        doAsync {
            val goalId = goalRouter.goalId!!

            val loadedGoal = goalService.getGoal(goalId)!!
            val loadedGoalPlans = goalService.getGoalPlans(goalId)

            return@doAsync object {
                val goal = loadedGoal
                val goalPlans = loadedGoalPlans
            }
        }.onSuccess { data ->
            goalType = data.goal.goalType

            goalView.bindGoal(data.goal)
            this.goalPlans = data.goalPlans.map { it.toGoalPlanInfo() }.toArrayList()
            sortGoalPlans()
            bindGoalPlans()

            // The router's startGoalStep, when present, replaces the default first step.
            goalRouter.startGoalStep?.let {
                changeStep(it, false)
            } ?: changeStep(GoalStep.ReviewProgress, false)

            handleGoalStepperHighlighting()
            handleGoalTypeSpecificChanges()

            goalLoaded = true
        }.onError {
            Logs.e("Error loading goal", it)
            goalView.showLoadingError()
        }
    }

    /**
     * A blank CommitmentInfo named "none" is placed first so the user can pick no commitment. The
     * field is assigned in the background block and then read in onSuccess.
     */
    private fun loadCommitments() {
        goalCommitmentDropdownValues?.let {
            goalView.bindCommitmentDropdownValues(it)
            return
        }

        doAsync {
            goalCommitmentDropdownValues =
                (listOf(CommitmentInfo().apply { name = R.string.none.toResourceString() }) + commitmentService.getCoreCommitmentsWithClearedStatus())
                .map { GoalCommitmentDropdownValue(it) }
                .toArrayList()
        }.onSuccess {
            goalView.bindCommitmentDropdownValues(goalCommitmentDropdownValues!!)
        }.onError {
            Logs.e("Error loading goal commitments list", it)
        }
    }

    private fun loadFindingMethods() {
        goalFindingMethodDropdownValues?.let {
            goalView.bindFindingMethodDropdownValues(it)
            return
        }

        // Built synchronously, with no service call. The unknown entry has no method and always
        // stays first. The remaining entries are each enum value passed through
        // fromFindingSourceId, sorted by sortOrder. The !! in the sort throws if that lookup
        // returns null.
        val unknownOption = GoalFindingMethodDropdownValue(null, R.string.unknown.toResourceString())

        goalFindingMethodDropdownValues = (listOf(unknownOption) + GoalFindingMethod.values()
            .map { GoalFindingMethodDropdownValue(GoalFindingMethod.fromFindingSourceId(it.findingSourceId), it.displayName) }
            .sortedBy { it.goalFindingMethod!!.sortOrder }).toArrayList()
        goalView.bindFindingMethodDropdownValues(goalFindingMethodDropdownValues!!)
    }

    /**
     * Skipped only when the type is known and is not Finding. On first creation goalType is still
     * null here, so the values are fetched for every new screen.
     */
    private fun loadNewPeopleKeyIndicatorGoalValue() {
        if (goalType != null && goalType != GoalType.Finding) {
            return
        }

        newPeopleKeyIndicatorGoalValues?.let {
            bindNewPeopleKeyIndicatorGoalValues()
            return
        }

        doAsync {
            keyIndicatorService.getNewPeopleKeyIndicatorValues()
        }.onSuccess { indicatorValues ->
            newPeopleKeyIndicatorGoalValues = indicatorValues.toArrayList()
            bindNewPeopleKeyIndicatorGoalValues()
        }.onError {
            Logs.e("Error ", it)
        }
    }

    /**
     * Reads entries by position, so the list needs at least three items. A shorter list throws
     * IndexOutOfBoundsException.
     */
    private fun bindNewPeopleKeyIndicatorGoalValues() {
        newPeopleKeyIndicatorGoalValues?.let {
            val california = it[0]
            val nationwide = it[1]
            val openAbp = it[2]

            goalView.bindNewPeopleKeyIndicators(california, nationwide, openAbp)
        }
    }

    /**
     * Called after adds and edits. A delete needs no sort because removing an item keeps the
     * order.
     */
    private fun sortGoalPlans() {
        goalPlans.sortWith(GoalPlanInfoComparator())
    }

    /**
     * Runs its loading once per saved state, guarded by initialPersonsLoaded. With no personId, an
     * edited goal replaces people with the goal's persons, and a new goal keeps the list empty.
     * With a personId, only that person is loaded and appended; the goal's own persons are not
     * fetched, and load()'s !! throws if the person is missing.
     */
    override suspend fun loadPersonIds() {
        if (initialPersonsLoaded) return

        if (goalRouter.personId == null) {
            if (goalRouter.goalId != null) {
                val goalId = goalRouter.goalId!!

                val goalPersons = goalService.getPersonsForGoal(goalId)
                people = goalPersons.map { PersonChipPerson(it) }.toArrayList()

                initialPersonsLoaded = true
                return
            }

            initialPersonsLoaded = true
            return
        }

        val personId = goalRouter.personId!!

        val person = personDataLoadService.createPersonLoadBuilder(personId).load()!!
        people.add(PersonChipPerson(person))

        initialPersonsLoaded = true
    }

    override fun getPersonIdsByType(type: String?): List<String> {
        return people.map { it.id }
    }

    override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> {
        return people
    }

    /**
     * Every rebind of the chips also rechecks the privacy header for exactly those persons.
     */
    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        goalView.bindPersons(persons)

        handlePrivacyInfoMessage(persons.map { it.id })
    }

    /**
     * The header is shown when the service reports any person below full privacy level, and hidden
     * otherwise. Errors are only logged, so the header keeps its last state.
     */
    private fun handlePrivacyInfoMessage(personIds: List<String>) {
        doAsync {
            dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(personIds)
        }.onSuccess { hasPrivacyIssues ->
            if (hasPrivacyIssues) {
                goalView.showPrivacyInfoHeader()
            }
            else {
                goalView.hidePrivacyInfoHeader()
            }
        }.onError {
            Logs.e("Error handling privacy info message", it)
        }
    }

    /**
     * Removes by equality. Highlighting and privacy are refreshed for every goal type, but the
     * chip list is rebound only for People goals.
     */
    fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
        people.remove(person)
        handleGoalStepperHighlighting()
        handlePrivacyInfoMessage(people.map { it.id })

        if (goalType == GoalType.People) {
            bindPersons(people, null)
        }
    }

    /**
     * The loaded people are appended as returned, with no check against those already in the list.
     */
    fun onAddSelectedPersonIds(ids: ArrayList<String>) {
        Analytics.postEvent(GoalTapAddPeopleAnalyticEvent())

        doAsync {
            people.addAll(personService.getPeopleByIds(ids).map { PersonChipPerson(it) })
        }.onSuccess {
            showPersonsByIds(null)
            handleGoalStepperHighlighting()
        }.onError {
            Logs.e("Error adding selected persons to goal", it)
            goalView.showCompleteActionError()
        }
    }

    override fun showLoadingError() {
        goalView.showLoadingError()
    }

    /**
     * Returns silently while the type is unknown. A failed validation shows every missing field
     * and re-enables the button. The goal name's !! relies on that validation having rejected a
     * blank name. The analytics event is posted before saveGoal, so it fires even when the save
     * fails. goalRouter.goalId is null for a new goal.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val goalType = goalType ?: return

        val missingRequiredFields = getMissingRequiredFields()
        if (missingRequiredFields.isNotEmpty()) {
            goalView.showRequiredInfoAlert(missingRequiredFields)
            enableSaveButton()
            return
        }

        doAsync {
            val goalInfo = GoalInfo (
                goalRouter.goalId,
                goalView.getGoalName()!!,
                goalView.getCommitment(),
                goalView.getFindingMethod(),
                goalType,
                people,
                goalPlans,
            )

            Analytics.postEvent(GoalSavedAnalyticEvent(goalInfo))

            goalService.saveGoal(goalInfo)
        }.onSuccess {
            goalRouter.leave()
        }.onError {
            Logs.e("Error saving goal", it)
            enableSaveButton()
            goalView.showCompleteActionError()
        }
    }

    /**
     * Throws ClassCastException unless the view is a GoalView.
     */
    override fun setView(view: EditView) {
        super.setView(view)
        this.goalView = view as GoalView
    }

    fun setRouter(router: GoalRouter) {
        super.setRouter(router)
        this.goalRouter = router
    }

    fun onAddPlanButtonClicked() {
        val goalType = goalType ?: return

        goalView.hideKeyboard()

        goalRouter.moveToAddGoalPlan(goalType)
    }

    /**
     * The plan is inserted at its sorted position before the list is rebound.
     */
    fun handleAddGoalPlanResult(goalPlan: GoalPlanInfo) {
        Analytics.postEvent(GoalPlanAddedAnalyticEvent())

        goalPlans.add(goalPlan)
        sortGoalPlans()
        bindGoalPlans()
        handleGoalStepperHighlighting()
    }

    /**
     * Does nothing if no edit was started. Otherwise it relies on goalPlanToEdit still equalling
     * an entry in goalPlans, since indexOf returns -1 when no entry matches.
     */
    fun handleEditGoalPlanResult(goalPlan: GoalPlanInfo) {
        goalPlanToEdit?.let {
            goalPlans[goalPlans.indexOf(it)] = goalPlan
            goalPlanToEdit = null
            sortGoalPlans()
            bindGoalPlans()
            handleGoalStepperHighlighting()
        }
    }

    private fun bindGoalPlans() {
        goalView.bindGoalPlans(goalPlans)
    }

    /**
     * Stored before routing so handleEditGoalPlanResult knows which entry to replace.
     */
    override fun onGoalPlanEditClicked(info: GoalPlanInfo) {
        val goalType = goalType ?: return

        goalPlanToEdit = info

        goalView.hideKeyboard()

        goalRouter.moveToEditGoalPlan(goalType, info)
    }

    /**
     * Deletion takes two steps: this call remembers the plan, and onDeleteConfirmed removes it.
     */
    override fun onGoalPlanDeleteClicked(info: GoalPlanInfo) {
        goalPlanToDelete = info
        goalView.showConfirmDelete()
    }

    override fun onDeleteConfirmed() {
        if (goalPlanToDelete != null) {
            Analytics.postEvent(GoalPlanDeletedAnalyticEvent())

            goalPlanToDelete?.let {
                goalPlans.remove(it)
            }
            goalPlanToDelete = null
            bindGoalPlans()
        }

        // Highlighting is refreshed even when no plan was pending deletion.
        handleGoalStepperHighlighting()
    }

    /**
     * Changes the plan object in place. The same instance sits in goalPlans, so the rebind and the
     * Act highlighting see the new date at once.
     */
    override fun onGoalPlanCheckboxToggled(info: GoalPlanInfo, completed: Boolean) {
        if (completed) {
            info.completedDate = Instant.now().toEpochMilli()
        }
        else {
            info.completedDate = null
        }

        bindGoalPlans()
        handleGoalStepperHighlighting()
    }

    /**
     * Passing true here gates every tapped step on the fields its earlier steps require.
     */
    fun onStepperStepClicked(step: GoalStep) {
        Analytics.postEvent(GoalStepperStepTappedAnalyticEvent(step))

        changeStep(step, true)
    }

    /**
     * Steps advance in a fixed order, and Act has no next step, so Continue does nothing there.
     */
    fun onContinueButtonClicked() {
        currentGoalStep?.let {
            Analytics.postEvent(GoalContinueButtonTappedAnalyticEvent(it))

            val nextStep: GoalStep? = when (it) {
                GoalStep.ReviewProgress -> GoalStep.Goals
                GoalStep.Goals -> GoalStep.Plans
                GoalStep.Plans -> GoalStep.Act
                GoalStep.Act -> null
            }

            nextStep?.let { step ->
                changeStep(step, true)
            }
        }
    }

    /**
     * Validation is cumulative: each step requires every earlier step's fields. For example, a
     * People goal with no people and no name, tapping Plans, gets both messages and stays put.
     * Restores and loads pass false, so they never show the alert. While goalType is null, nothing
     * is bound.
     */
    private fun changeStep(newGoalStep: GoalStep, checkComplete: Boolean) {
        goalView.hideKeyboard()

        // After the first step is shown, re-selecting the current step only hides the keyboard.
        if (goalStepLoaded && newGoalStep == currentGoalStep) return

        goalType?.let { goalType ->
            val missingRequired = when (newGoalStep) {
                GoalStep.ReviewProgress -> {
                    listOf()
                }
                GoalStep.Goals -> {
                    getReviewProgressMissingRequiredFields()
                }
                GoalStep.Plans -> {
                    getReviewProgressMissingRequiredFields() + getSetGoalsStepMissingRequiredFields()
                }
                GoalStep.Act -> {
                    getReviewProgressMissingRequiredFields() + getSetGoalsStepMissingRequiredFields() + getMakePlansStepMissingRequiredFields()
                }
            }

            if (checkComplete && missingRequired.isNotEmpty()) {
                goalView.showRequiredInfoAlert(missingRequired, R.string.required_info_to_continue)
                return
            }

            currentGoalStep = newGoalStep

            goalView.bindToolbarTitle(newGoalStep.getDisplayName(goalType))
            goalView.bindGoalSummary(people)
            goalView.showGoalStep(newGoalStep, goalType)

            goalStepLoaded = true
        }
    }

    fun onGoalNameChanged() {
        handleGoalStepperHighlighting()
    }

    /**
     * ReviewProgress is always in the wanted set because the list starts with it. Each later step
     * is judged only on its own fields, so Goals can be highlighted while people are still
     * missing. Act is highlighted once any plan has a completed date.
     */
    private fun handleGoalStepperHighlighting() {
        val highlightedSteps = mutableListOf(GoalStep.ReviewProgress)

        if (getReviewProgressMissingRequiredFields().isEmpty()) {
            highlightedSteps.add(GoalStep.ReviewProgress)
        }

        if (getSetGoalsStepMissingRequiredFields().isEmpty()) {
            highlightedSteps.add(GoalStep.Goals)
        }

        if (getMakePlansStepMissingRequiredFields().isEmpty()) {
            highlightedSteps.add(GoalStep.Plans)
        }

        if (goalPlans.any { it.completedDate != null }) {
            highlightedSteps.add(GoalStep.Act)
        }

        // Only differences from the cached set reach the view, so unchanged circles are never
        // re-highlighted.
        GoalStep.values().forEach { step ->
            if (highlightedSteps.contains(step) && !this.highlightedSteps.contains(step)) {
                this.highlightedSteps.add(step)
                goalView.highlightStepperCircle(step)
            }
            else if (!highlightedSteps.contains(step) && this.highlightedSteps.contains(step)) {
                this.highlightedSteps.remove(step)
                goalView.unhighlightStepperCircle(step)
            }
        }
    }

    /**
     * Only shows or changes views and never hides them, which holds because goalType is set once
     * per screen. The new-people layout also requires the KEY_INDICATORS feature.
     */
    private fun handleGoalTypeSpecificChanges() {
        if (goalType == GoalType.People) {
            goalView.showReviewProgressPersonChipList()
            goalView.showCommitmentDropdown()
            goalView.showPeopleGoalPromptTextView()
        }

        if (goalType == GoalType.Finding) {
            goalView.useFindingGoalHelpText()

            if (Feature.KEY_INDICATORS.isEnabled()) {
                goalView.showFindNewPeopleGoalLayout()
            }

            goalView.showFindingMethodLayout()
        }
    }

    fun onCommitmentChanged(kcs: GoalCommitmentDropdownValue?) {
    }

    override fun isExcludeHideMemberProgress(type: String?): Boolean {
        return true
    }

    override fun isExcludeInvestigators(type: String?): Boolean {
        return false
    }
}
