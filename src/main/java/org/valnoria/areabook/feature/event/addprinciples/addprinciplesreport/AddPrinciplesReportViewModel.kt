/*
 * Backs a screen that reports which of a lesson's core principles and which commitments were
 * taught, either once for everyone or separately for each person being taught. All editable state
 * starts from the route and lives in flows created through the state saver. The derived checkbox,
 * person and commitment flows are rebuilt from these flows whenever any of them changes.
 * sameForAllFlow decides which of two principle stores the taps edit and read: one shared list, or
 * a map from person id to that person's list. changePrincipleFlow drives the per-person sheet. The
 * whole selection goes back to the caller through onBack, and the commitments screen's result
 * comes in through handleSuccessfulNavigationResult.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport

import androidx.compose.material3.SheetValue
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.principles.PrincipleService
import org.valnoria.areabook.core.domain.teaching.TeachingItemLessonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.AddPrinciplesReportRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo
import org.valnoria.areabook.feature.event.addprinciples.analytics.PrincipleAddedAnalyticEvent
import org.valnoria.areabook.feature.event.addprinciples.analytics.PrincipleRemovedAnalyticEvent

/**
 * personService and settingsService are plain constructor parameters, so only the flows built
 * during construction can use them; the other three services are kept as properties.
 */
class AddPrinciplesReportViewModel(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    settingsService: SettingsService,
    val principleService: PrincipleService,
    val teachingItemLessonService: TeachingItemLessonService,
    val commitmentService: CommitmentService,
) : AppViewModel() {

    /**
     * Every flow made through stateSaver below has its own key and starts from the route value, so
     * two flows must never share a key.
     */
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The cast throws if this view model is opened with any route other than
     * AddPrinciplesReportRoute.
     */
    private val route = savedStateHandle.getNavRoute() as AddPrinciplesReportRoute

    /**
     * Only the route's core principle items seed the shared selection, so any non-core principle
     * items passed in are dropped here.
     */
    private val selectedPrinciplesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedPrinciples", route.principleTeachingItems.filter { it.isCore }.toArrayList())
    private val selectedCommitmentsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitments", route.commitmentTeachingItems)
    val selectedCommitmentStatusesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedCommitmentStatuses", route.selectedCommitmentStatuses)
    /**
     * Keys are person ids, and each value is that person's selected principle items; only people
     * already present as keys can be edited by the per-person handlers.
     */
    val selectedPrinciplesPerPersonMapFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedPrinciplesPerPersonMap", route.selectedPrinciplesPerPersonMap)

    /**
     * When true, the shared selectedPrinciplesFlow is read and edited; when false, the per-person
     * map is used instead (see perPerson).
     */
    val sameForAllFlow = stateSaver.getAutoSaveFlow(viewModelScope, "sameForAll", route.sameForAll)

    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", route.beingTaughtPersonIds)
    val lessonIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "lessonId", route.lessonId)
    val lessonNameFlow = stateSaver.getAutoSaveFlow(viewModelScope, "lessonName", route.lessonName)
    /**
     * Holds the principle whose per-person checkboxes are open; null means no sheet is shown. It
     * is set by onChangePrincipleTapped and cleared by confirmBottomSheetStateChange.
     */
    val changePrincipleFlow = MutableStateFlow<LessonPrinciple?>(null)

    /**
     * flatMapLatest drops the previous lesson's query when the lesson id changes. The list is
     * sorted ascending by order and stays null until the first emission.
     */
    val lessonPrinciplesFlow = lessonIdFlow.flatMapLatest { lessonId ->
        principleService.getAllCorePrinciplesForLessonFlow(lessonId)
            .map { it.sortedBy { it.order } }
    }.stateInDefault(viewModelScope, null)

    /**
     * Maps each lesson principle's teachingItemId to whether the shared list contains it, for
     * example lesson [p1, p2] with selection [p2] gives {p1=false, p2=true}. It stays null until
     * the lesson principles load.
     */
    private val principlesNotPerPersonCheckboxMapFlow = combine(
        selectedPrinciplesFlow,
        lessonPrinciplesFlow,
    ) { selectedPrinciples, lessonPrinciples ->
        lessonPrinciples?.associate { lessonPrinciple ->
            lessonPrinciple.teachingItemId to selectedPrinciples.any { it.id == lessonPrinciple.teachingItemId }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * A principle counts as checked if at least one person has it; for example A=[p1] and B=[]
     * give p1=true and p2=false.
     */
    private val principlesPerPersonCheckboxMapFlow = combine(
        selectedPrinciplesPerPersonMapFlow,
        lessonPrinciplesFlow,
    ) { selectedPrinciplesPerPersonMap, lessonPrinciples ->
        lessonPrinciples?.associate { lessonPrinciple ->
            lessonPrinciple.teachingItemId to selectedPrinciplesPerPersonMap.values.any { teachingItemInfos ->
                teachingItemInfos.any { it.id == lessonPrinciple.teachingItemId }
            }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * The checkbox map the screen shows; when sameForAll is false it uses the per-person map,
     * otherwise the shared one.
     */
    val principlesCheckboxMapFlow = combine(
        principlesNotPerPersonCheckboxMapFlow,
        principlesPerPersonCheckboxMapFlow,
        sameForAllFlow,
    ) { notPerPerson, perPersonMap, sameForAll ->
        if (!sameForAll) perPersonMap else notPerPerson
    }.stateInDefault(viewModelScope, null)

    /**
     * Re-queries the people whenever the id list changes and orders them with sortPersons using
     * the settings service; it stays null until the first result.
     */
    val personsFlow = personIdsFlow.flatMapLatest { personIds ->
        personService.getPeopleByIdsFlow(personIds).map { sortPersons(it, settingsService) }
    }.stateInDefault(viewModelScope, null)

    /**
     * For the open principle, maps each person id in the per-person map to whether that person's
     * list holds it; the result is null while no principle is open.
     */
    val personCheckboxMapFlow = combine(
        changePrincipleFlow,
        selectedPrinciplesPerPersonMapFlow,
    ) { changePrinciple, selectedPrinciplesPerPersonMap ->
        changePrinciple?.let { principle ->
            selectedPrinciplesPerPersonMap.mapValues { (_, teachingItemInfos) ->
                teachingItemInfos.any { it.id == principle.teachingItemId }
            }
        }
    }.stateInDefault(viewModelScope, null)

    /**
     * Uses the lesson id held at construction time, converted with toLong, which throws if the id
     * is not numeric.
     */
    private val associatedCoreCommitmentsFlow = commitmentService.getCoreCommitmentsForLessonBeforeBaptismWithClearedStatusFlow(lessonIdFlow.value.toLong()).stateInDefault(viewModelScope, null)

    /**
     * Recomputed whenever the selected commitments or the associated core commitments change, by
     * passing both current values to the associatedCommitmentsFlow function.
     */
    val associatedCommitmentsFlow = combine(selectedCommitmentsFlow, associatedCoreCommitmentsFlow) { selectedCommitments, associatedCoreCommitments ->
        associatedCommitmentsFlow(selectedCommitments, associatedCoreCommitments)
    }.stateInDefault(viewModelScope, null)

    /**
     * The selected commitments that are not associated core commitments; empty while the
     * associated core commitments are still null.
     */
    val additionalCommitmentsFlow = combine(selectedCommitmentsFlow, associatedCommitmentsFlow) { selectedCommitments, associatedCommitments ->
        additionalCommitmentsFlow(selectedCommitments, associatedCommitments)
    }.stateInDefault(viewModelScope, null)

    /**
     * For each list of people, maps every person to the first value of their commitment-info flow.
     * This runs on the IO dispatcher, and mapLatest cancels the unfinished lookup when the people
     * change. A null people list gives null.
     */
    val personCommitmentsMapFlow = personsFlow.mapLatest { persons ->
        persons?.associateWith { person ->
            commitmentService.getCommitmentInfosForPersonFlow(person).first()
        }
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, null)

    /**
     * Derived on every read, so it always matches the current sameForAllFlow value.
     */
    val perPerson: Boolean
        get() = !sameForAllFlow.value

    /**
     * Only the add-commitments result is handled; any other result type is ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {

            is NavigationResult.AddCommitmentsResult -> {
                // Both branches copy the chosen items and statuses. They differ only in setting
                // sameForAll to the opposite of reportPerPerson, so the mode chosen on the
                // commitments screen carries back here.
                if (result.reportPerPerson) {
                    selectedCommitmentsFlow.value = result.selectedItems
                    selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
                    sameForAllFlow.value = false
                } else {
                    selectedCommitmentsFlow.value = result.selectedItems
                    selectedCommitmentStatusesFlow.value = result.selectedCommitmentStatuses
                    sameForAllFlow.value = true
                }
            }

            else -> {}
        }
    }

    /**
     * Sends the current commitments, statuses and people forward; the edited values come back
     * through handleSuccessfulNavigationResult.
     */
    fun onAddCommitmentsClicked() {
        // reportingMode is always true here. The current mode travels in reportPerPerson.
        navigate(AddCommitmentsRoute(
            beingTaughtPersonIds = personIdsFlow.value,
            selectedItems = selectedCommitmentsFlow.value,
            selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
            reportingMode = true,
            reportPerPerson = perPerson
        ))
    }

    /**
     * Returns both principle stores whatever the current mode, together with sameForAll, so the
     * caller can tell which store applies.
     */
    fun onBack() {
        returnNavigationResult(NavigationResult.AddPrinciplesReportResult(
            selectedPrinciples = selectedPrinciplesFlow.value,
            selectedCommitments = selectedCommitmentsFlow.value,
            selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value,
            principlesPerPersonMap = selectedPrinciplesPerPersonMapFlow.value,
            sameForAll = sameForAllFlow.value,
        ))
    }

    /**
     * Analytics is posted before the state changes; single taps pass true as the first argument,
     * while select-all passes false.
     */
    fun onPrincipleCheckBoxTapped(lessonPrinciple: LessonPrinciple, checked: Boolean) {
        if (checked) {
            Analytics.postEvent(PrincipleAddedAnalyticEvent(true, perPerson))
        } else {
            Analytics.postEvent(PrincipleRemovedAnalyticEvent(true, perPerson))
        }

        if (perPerson) {
            // Checking adds the principle to every person's list and unchecking removes it from
            // every list. A fresh map is built each time so collectors of the flow see a new
            // value.
            if (checked) {
                val teachingItemInfo = LessonPrinciple.toTeachingItemInfo(lessonPrinciple)
                selectedPrinciplesPerPersonMapFlow.value = HashMap(
                    selectedPrinciplesPerPersonMapFlow.value.mapValues { (_, teachingItemInfos) ->
                        (teachingItemInfos + teachingItemInfo).toArrayList()
                    }
                )
            } else {
                selectedPrinciplesPerPersonMapFlow.value = HashMap(
                    selectedPrinciplesPerPersonMapFlow.value.mapValues { (_, teachingItemInfos) ->
                        teachingItemInfos.filter { it.id != lessonPrinciple.teachingItemId }.toArrayList()
                    }
                )
            }
        } else {
            if (checked) {
                val teachingItemInfo = LessonPrinciple.toTeachingItemInfo(lessonPrinciple)
                selectedPrinciplesFlow.value = selectedPrinciplesFlow.value.plus(teachingItemInfo).toArrayList()
            } else {
                selectedPrinciplesFlow.value = selectedPrinciplesFlow.value
                    .filter { it.id != lessonPrinciple.teachingItemId }
                    .toArrayList()
            }
        }
    }

    /**
     * The toggle state is read before any change, since the action depends on it. If the lesson
     * principles have not loaded, nothing happens and no analytics is sent.
     */
    fun onSelectAllPrinciplesTapped() {
        val selectedState = getSelectedState()

        val lessonPrinciples = lessonPrinciplesFlow.value ?: return

        // Off posts an added event; On and Indeterminate both post a removed event.
        if (selectedState == ToggleableState.Off) {
            Analytics.postEvent(PrincipleAddedAnalyticEvent(false, perPerson))
        } else {
            Analytics.postEvent(PrincipleRemovedAnalyticEvent(false, perPerson))
        }

        if (perPerson) {
            when (selectedState) {
                // Per person, On or Indeterminate removes every lesson principle from every
                // person's list, while any other items those lists hold stay.
                ToggleableState.On, ToggleableState.Indeterminate -> {
                    selectedPrinciplesPerPersonMapFlow.value = HashMap(
                        selectedPrinciplesPerPersonMapFlow.value.mapValues { (_, selectedTeachingItemInfos) ->
                            selectedTeachingItemInfos
                                .filter { teachingItemInfo ->
                                    lessonPrinciples.none { it.teachingItemId == teachingItemInfo.id }
                                }
                                .toArrayList()
                        }
                    )
                }
                // Off appends all lesson principles to every person's list.
                ToggleableState.Off -> {
                    val teachingItemInfos = lessonPrinciples.map { LessonPrinciple.toTeachingItemInfo(it) }

                    selectedPrinciplesPerPersonMapFlow.value = HashMap(
                        selectedPrinciplesPerPersonMapFlow.value.mapValues { (_, selectedTeachingItemInfos) ->
                            selectedTeachingItemInfos.plus(teachingItemInfos).toArrayList()
                        }
                    )
                }
            }
        } else {
            when (selectedState) {
                // In shared mode, On removes all lesson principles from the list and keeps any
                // other items.
                ToggleableState.On -> {
                    val filteredSelectedTeachingItemInfos = selectedPrinciplesFlow
                        .value
                        .filter { selectedTeachingItemInfo ->
                            lessonPrinciples.none { it.teachingItemId == selectedTeachingItemInfo.id }
                        }
                        .toArrayList()
                    selectedPrinciplesFlow.value = filteredSelectedTeachingItemInfos
                }
                // Off appends every lesson principle; since the state was Off, none of them were
                // in the list before.
                ToggleableState.Off -> {
                    val selectedTeachingItemInfos = lessonPrinciples
                        .map { LessonPrinciple.toTeachingItemInfo(it) }

                    selectedPrinciplesFlow.value = selectedPrinciplesFlow.value.plus(selectedTeachingItemInfos).toArrayList()
                }
                else -> {
                    // Indeterminate selects all, and distinctBy keeps the first copy of each id.
                    // For example, [p1] plus lesson [p1, p2, p3] gives [p1, p2, p3].
                    val principleTeachingItemInfos = lessonPrinciples.map { LessonPrinciple.toTeachingItemInfo(it) }
                    val selectedTeachingItemInfos = selectedPrinciplesFlow.value.also { it.addAll(principleTeachingItemInfos) }

                    selectedPrinciplesFlow.value = selectedTeachingItemInfos
                        .distinctBy { it.id }
                        .toArrayList()
                }
            }
        }
    }

    /**
     * Opens the teaching record of the tapped person.
     */
    fun onPersonChipTapped(person: PersonFullNameAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    /**
     * Does nothing if no principle is open or the person has no entry in the per-person map.
     * Checking appends the principle to that person's list, and unchecking removes every entry
     * with its id. The map is then copied into a new HashMap sized to its entry count and assigned
     * back.
     */
    fun onPersonCheckBoxTapped(personId: String, checked: Boolean) {
        val principle = changePrincipleFlow.value ?: return
        val personTeachingItemMap = selectedPrinciplesPerPersonMapFlow.value.toMutableMap()
        val potentialSelectedPrinciples = personTeachingItemMap[personId]

        if (potentialSelectedPrinciples != null) {
            val logMutableList = potentialSelectedPrinciples.toMutableList()

            if (checked) {
                logMutableList.add(LessonPrinciple.toTeachingItemInfo(principle))
                personTeachingItemMap[personId] = logMutableList.toArrayList()
                selectedPrinciplesPerPersonMapFlow.value = personTeachingItemMap.toMap(HashMap(personTeachingItemMap.size))
            } else {
                val filteredList = logMutableList.filter { it.id != principle.teachingItemId }.toArrayList()

                personTeachingItemMap[personId] = filteredList
                selectedPrinciplesPerPersonMapFlow.value = personTeachingItemMap.toMap(HashMap(personTeachingItemMap.size))
            }
        }
    }

    /**
     * Setting this value makes personCheckboxMapFlow emit the per-person check states for this
     * principle.
     */
    fun onChangePrincipleTapped(lessonPrinciple: LessonPrinciple) {
        changePrincipleFlow.value = lessonPrinciple
    }

    /**
     * Checking builds a commitment item that counts as core only when it is not custom, then
     * appends it. Unchecking removes the item by id but leaves its stored statuses in place.
     */
    fun onCommitmentChecked(checked: Boolean, info: SelectedCommitmentInfo) {
        if (checked) {
            val teachingItemInfo = TeachingItemInfo(
                id = info.teachingItemId,
                name = info.name,
                type = TeachingItemType.COMMITMENT,
                isCore = !info.customCommitment,
                isRequiredForBaptism = info.requiredForBaptism,
                followupType = info.commitmentFollowupType,
            )

            selectedCommitmentsFlow.value = (selectedCommitmentsFlow.value.plus(teachingItemInfo)).toArrayList()
            // Runs after the add, so a status conflict for the new commitment can turn off the
            // everyone-the-same mode.
            handleWhenCommitmentStatusesDifferent(info.teachingItemId)
        } else {
            selectedCommitmentsFlow.value = selectedCommitmentsFlow.value.filter { it.id != info.teachingItemId }.toArrayList()
        }

    }

    /**
     * Statuses are keyed by person id and teaching item id. Matching entries get the new status,
     * and people without an entry get a new one.
     */
    fun onChangeStatus(personIds: List<String>, teachingItemId: String, status: CommitmentStatus) {
        val currentSelectedCommitmentStatuses = selectedCommitmentStatusesFlow.value

        val mapped = currentSelectedCommitmentStatuses.map {
            if (it.personId in personIds && it.teachingItemId == teachingItemId)
                SelectedCommitmentStatus(
                    personId = it.personId,
                    teachingItemId = teachingItemId,
                    status = status
                )
            else
                it
        }

        // These are the given people who have no status yet for this commitment; each one gets a
        // new entry.
        val newStatuses = personIds
            .filter{ personId -> currentSelectedCommitmentStatuses.none { it.personId == personId && it.teachingItemId == teachingItemId } }
            .map {
                SelectedCommitmentStatus(
                    personId = it,
                    teachingItemId = teachingItemId,
                    status = status
                )
            }

        val fullList = (mapped + newStatuses).toArrayList()
        selectedCommitmentStatusesFlow.value = fullList

        // The count is compared with all people being taught, not just the given ids. For example,
        // with two people both set to NOT_INVITED, the count is 2 and equals the size 2, so the
        // commitment and all its statuses are removed.
        val notInvitedCount = selectedCommitmentStatusesFlow.value.count { it.teachingItemId == teachingItemId && it.status == CommitmentStatus.NOT_INVITED }

        if (notInvitedCount == personIdsFlow.value.size) {

            selectedCommitmentsFlow.value = selectedCommitmentsFlow.value.filter { it.id != teachingItemId }.toArrayList()
            selectedCommitmentStatusesFlow.value = selectedCommitmentStatusesFlow.value.filter { it.teachingItemId != teachingItemId }.toArrayList()
        }

    }

    /**
     * Counts the true entries of the displayed checkbox map. It returns On when that count equals
     * the number of lesson principles, Indeterminate when some are checked, and Off otherwise.
     * With no lesson principles loaded, size is null, so On is never returned. An empty lesson
     * list gives 0 == 0, which is On.
     */
    private fun getSelectedState(): ToggleableState {
        var selectedCount = 0
        principlesCheckboxMapFlow.value?.takeIf { it.isNotEmpty() }?.forEach { (_, selected) ->
            if (selected) selectedCount++
        }
        val size = lessonPrinciplesFlow.value?.size

        return when {
            selectedCount == size -> ToggleableState.On
            selectedCount > 0 -> ToggleableState.Indeterminate
            else -> ToggleableState.Off
        }
    }

    /**
     * Only acts in everyone-the-same mode. It gathers the statuses already selected for this
     * commitment, adds a reporting status for each stored commitment held by a person without one,
     * and switches to per-person mode with a message if they disagree.
     */
    private fun handleWhenCommitmentStatusesDifferent(teachingItemId: String?) {
        if (sameForAllFlow.value) {
            val personCommitmentMap = personCommitmentsMapFlow.value
            val selectedCommitmentStatuses = selectedCommitmentStatusesFlow.value

            val allCommitments = personCommitmentMap?.flatMap {
                it.value
            }

            // Groups every person's stored commitments by teaching item id; the non-null assertion
            // throws if any stored commitment lacks one. If the people map has not loaded, an
            // empty map is used, so no derived statuses are added.
            val commitmentMap = allCommitments?.groupBy {
                it.teachingItemId!!
            } ?: HashMap<String, List<CommitmentInfo>>()

            val previousSelectedCommitmentStatuses = selectedCommitmentStatuses
                .filter { it.teachingItemId == teachingItemId }

            // This only takes stored commitments for people who have no selected status for this
            // commitment. Their reporting status then depends on whether the commitment is
            // custom or restricted by the person's privacy level.
            val newSelectedCommitmentStatuses = commitmentMap[teachingItemId]?.filter { value ->
                selectedCommitmentStatuses.none { it.personId == value.personId && it.teachingItemId == teachingItemId }
            }?.map { commitmentInfo ->
                val personPrivacyLevel = personCommitmentMap?.keys?.firstOrNull { it.id == commitmentInfo.personId }?.loadedPrivacyLevelWithoutLoadedHousehold

                // The person's privacy level is taken from the loaded people map and may be null
                // if that person is not found there.
                val isContact = commitmentInfo.isCustom() || commitmentInfo.commitmentFollowupRestrictedForSensitiveCommitment(personPrivacyLevel)

                commitmentInfo.getReportingStatus(isContact)
            } ?: emptyList()

            val combinedStatuses = (
                    previousSelectedCommitmentStatuses
                        .map { it.status } + newSelectedCommitmentStatuses
                    )

            // For example, a selected status X for one person plus a derived Y for another gives
            // two distinct values, so the mode switches. Zero or one distinct value keeps shared
            // mode.
            val isDifferent = combinedStatuses.distinct().count() > 1

            if (isDifferent) {
                sameForAllFlow.value = false
                dialogStateFlow.value =
                    MessageDialogState(R.string.everything_same_turned_off_because_status_different.toResourceString())
            }
        }
    }

    /**
     * Always returns true, so the sheet may move to any state. Hiding it clears the open
     * principle, which turns personCheckboxMapFlow back to null.
     */
    fun confirmBottomSheetStateChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            changePrincipleFlow.value = null
        }

        return true
    }
}
