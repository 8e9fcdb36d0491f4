/*
 * Drives a screen that merges two person records. The first id comes from the navigation route;
 * the second comes from the route or, if absent, from a people-selection screen opened at init.
 * Both ids feed person flows, which combine into the merge options: a lone preselected option when
 * either person is CMIS, otherwise the first option given the second's data via mergeData,
 * followed by the second. Saving requires a chosen option, asks for confirmation, then merges the
 * unselected person into the selected one and returns the chosen option as a navigation result.
 */
package org.valnoria.areabook.feature.people.merge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.MergePerson
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.MergePeopleService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.map.getOneLineAddressOrDroppedPin
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.MergeRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.analytics.merge.MergeFirstPersonSelectionCanceledAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.merge.TeachingRecordMergeCancelAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.merge.TeachingRecordMergeConfirmedAnalyticEvent

class MergeViewModel(
    savedStateHandle: SavedStateHandle,
    private val mergePeopleService: MergePeopleService,
    internal val personService: PersonService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Starts true; the cancel, error and missing-info paths below set it back to true so the user
     * can try to save again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    private val route = savedStateHandle.getNavRoute() as MergeRoute
    val personId = route.personId
    private val cmisPerson = route.cmisPerson
    private val initialTargetId = route.targetId
    /**
     * Null means no second person is chosen yet. Init then opens the selection screen, and
     * secondPersonFlow keeps emitting null.
     */
    private val selectedTargetIdFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedTargetId", initialTargetId)

    /**
     * Id of the option the user picked. It stays null until picked or preselected for a CMIS
     * person, and onAttemptSave treats null as missing required info.
     */
    val selectedOptionPersonIdFlow: MutableStateFlow<String?> =
        stateSaver.getAutoSaveFlow(viewModelScope, "selectedOptionPersonId", null)

    private val firstPersonFlow = personService.getPersonWithHouseholdFlow(personId)
        .stateInDefault(viewModelScope, null)

    /**
     * flatMapLatest drops the lookup for a previous target whenever the id changes, so only the
     * newest selection's person is emitted.
     */
    private val secondPersonFlow = selectedTargetIdFlow
        .flatMapLatest { id ->
            if (id == null) flowOf(null)
            else personService.getPersonWithHouseholdFlow(id)
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    val mergePersonsFlow = combine(firstPersonFlow, secondPersonFlow) { firstPerson, secondPerson ->
        if (firstPerson == null || secondPerson == null) {
            // Null until both people have loaded, which keeps dataLoadedFlow false and makes
            // doMerge return early.
            null
        } else if (firstPerson.isCmis() || secondPerson.isCmis()) {
            // The CMIS person is the only option and is preselected
            val cmisPerson = if (firstPerson.isCmis()) firstPerson else secondPerson
            createMergePerson(cmisPerson).apply {
                // Set inside the combine, so every re-emission of either person selects the CMIS
                // option again, replacing any earlier choice.
                selectedOptionPersonIdFlow.value = this.id
            }.let {
                listOf(it)
            }
        } else {
            val firstMergePerson = createMergePerson(firstPerson)
            val secondMergePerson = createMergePerson(secondPerson)

            firstMergePerson.mergeData(secondMergePerson)

            listOf(firstMergePerson, secondMergePerson)
        }
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Turns true once both people have loaded and falls back to false if either later emits null.
     */
    val dataLoadedFlow = mergePersonsFlow
        .mapLatest { it != null }
        .stateInDefault(viewModelScope, false)

    fun onOptionSelected(person: MergePerson) {
        selectedOptionPersonIdFlow.value = person.id
    }

    /**
     * Confirming runs doMerge. Cancelling only re-enables save and keeps the current selection.
     */
    private fun confirmMerge() {
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.merge_confirm_title.toResourceString(),
            subtitle = R.string.merge_confirm_text.toResourceString(),
            confirmButtonText = R.string.merge.toResourceString(),
            onConfirm = {
                doMerge()
            },
            confirmButtonUsesErrorColor = true,
            onCancel = {
                saveButtonEnabledFlow.value = true
            },
        )
    }

    /**
     * Phone numbers are formatted for display. Baptism and confirmation dates are set only when
     * non-null, so a missing date leaves that field unset rather than blank.
     */
    private fun createMergePerson(person: Person): MergePerson {
        return MergePerson().apply {
            id = person.id
            isCmis = person.isCmis()
            isShowOnProgressRecord = person.isShowOnProgressRecord
            setFirstName(person.firstName)
            setLastName(person.lastName)
            status = person.status
            setPhoneMobile(person.phoneMobile.toFormattedPhoneNumber())
            setPhoneHome(person.phoneHome.toFormattedPhoneNumber())
            setPhoneWork(person.phoneWork.toFormattedPhoneNumber())
            setPhoneOther(person.phoneOther.toFormattedPhoneNumber())
            setEmailHome(person.emailHome)
            setEmailWork(person.emailWork)
            setEmailFamily(person.emailFamily)
            setEmailOther(person.emailOther)
            setHideMemberProgressDate(person.hideMemberProgressDate)
            setAddress(person.loadedHousehold.getOneLineAddressOrDroppedPin())
            person.baptismDate?.let {
                setBaptism(it.formatMedium())
            }
            person.confirmationDate?.let {
                setConfirmation(it.formatMedium())
            }
        }
    }

    private fun doMerge() {
        // Each guard returns silently with no dialog, so a merge attempted before loading finishes
        // does nothing.
        val selectedId = selectedOptionPersonIdFlow.value ?: return
        val mergePersons = mergePersonsFlow.value ?: return
        val selectedPerson = mergePersons.firstOrNull { it.id == selectedId } ?: return
        // The other person is whichever loaded person was not selected. For example, with first A
        // and second B: selecting B gives mergePersons(A, B), and selecting A gives
        // mergePersons(B, A).
        val otherPerson = firstPersonFlow.value?.let { first ->
            if (selectedId == first.id) secondPersonFlow.value else first
        } ?: return
        // Posted before the async call, so a merge that later fails is still counted as confirmed.
        Analytics.postEvent(TeachingRecordMergeConfirmedAnalyticEvent())

        doAsync(viewModelScope) {
            mergePeopleService.mergePersons(otherPerson.id, selectedId)
        }
            .onSuccess {
                // Returns the MergePerson shown to the user, not the database Person.
                returnNavigationResult(NavigationResult.MergePersonResult(selectedPerson))
            }
            .onError {
                Logs.e("Error merging persons", it)
                // Save is re-enabled so the user can retry after dismissing the error dialog.
                saveButtonEnabledFlow.value = true
                dialogStateFlow.value = completeActionErrorDialogState
            }
    }

    /**
     * Runs only when neither the route nor a restored state supplied a target. The selection route
     * receives the queued ids plus this person's own id, and cmisMembersOnly comes from the
     * route's cmisPerson flag.
     */
    private fun selectTargetPersonIfNeeded() {
        if (selectedTargetIdFlow.value == null) {
            doAsync(viewModelScope) {
                mergePeopleService.getPeopleQueuedToMerge()
            }.onSuccess { personIds ->
                navigate(
                    getSelectPeopleRoute(
                        (personIds.toList() + listOf(personId)),
                        R.string.merge_with.toResourceString(),
                        true,
                        cmisMembersOnly = cmisPerson,
                    )
                )
            }.onError {
                Logs.e("Error loading people queued to merge", it)
                dialogStateFlow.value = loadingErrorDialogState
            }
        }
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                // Only the first returned id is used. An empty result leaves the screen instead of
                // waiting with no second person.
                val targetId = result.personIds.firstOrNull()
                if (targetId == null) {
                    leave()
                    return
                }
                // Setting the id triggers the second person's lookup, which in turn rebuilds the
                // merge options.
                selectedTargetIdFlow.value = targetId
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun handleFailedNavigationResult(result: NavigationResult) {
        // Every failed result, of any type, is treated as cancelling the selection and closes the
        // screen.
        Analytics.postEvent(MergeFirstPersonSelectionCanceledAnalyticEvent())
        leave()
    }

    override fun onAttemptLeaveEditScreen() {
        // The screen is left only after the user confirms discarding. The cancel analytic fires
        // only on that confirmation.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            Analytics.postEvent(TeachingRecordMergeCancelAnalyticEvent())
            leave()
        }
    }

    override fun onAttemptSave() {
        val requiredInfoDeficiencies =
            arrayListOf<String>().apply {
                if (selectedOptionPersonIdFlow.value == null) {
                    // The single deficiency is one message built from both option labels.
                    add(R.string.this_or_that.toResourceString(R.string.merge_option_1.toResourceString(), R.string.merge_option_2.toResourceString()))
                }
            }

        if (requiredInfoDeficiencies.isNotEmpty()) {
            saveButtonEnabledFlow.value = true

            dialogStateFlow.value = RequiredInfoDialogState(
                requiredInfoDeficiencies,
            )
            return
        }

        confirmMerge()
    }

    init {
        // Placed after every property, so the saved target id and all flows are initialized before
        // it is read here.
        selectTargetPersonIfNeeded()
    }
}
