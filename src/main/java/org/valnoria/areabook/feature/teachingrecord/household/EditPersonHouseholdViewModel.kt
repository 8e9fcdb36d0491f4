/*
 * Edits who shares a household with one person: it loads the household's other members once, lets
 * the user add people picked in a selector or newly created, remove members, and then saves the
 * list. Results from those screens come back through handleSuccessfulNavigationResult into
 * addHouseholdPeople, which enforces the single-CMIS-household rule before appending. The member
 * list, the loaded flag and the save-button flag are StateSaver auto-save flows under fixed keys,
 * and loadData returns early once the loaded flag is true. Each async step that fails logs the
 * error and sets dialogStateFlow to an error dialog.
 */
package org.valnoria.areabook.feature.teachingrecord.household

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.EditPersonHouseholdRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.completeActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.teachingrecord.R
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordEditHouseholdCreatePersonAnalyticEvent
import org.valnoria.areabook.feature.teachingrecord.analytics.TeachingRecordEditHouseholdSaveAnalyticEvent

class EditPersonHouseholdViewModel(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * The cast throws if the saved navigation route is not an EditPersonHouseholdRoute, so this
     * view model only works behind that route.
     */
    private val route: EditPersonHouseholdRoute = (savedStateHandle.getNavRoute() as EditPersonHouseholdRoute)

    val personId = route.personId
    private val householdId = route.householdId
    val cmisPerson = route.cmisPerson

    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    val householdPeopleFlow: MutableStateFlow<List<ViewItemPerson>> = stateSaver.getAutoSaveFlow(viewModelScope, "householdPeople", listOf<ViewItemPerson>())

    init {
        loadData()
    }

    private fun addHouseholdPeople(personIds: List<String>) {
        viewModelScope.doAsync {
            personService.getPeopleByIdsFlow(personIds).first()
        }.onSuccess { people ->
            // A household may only contain people from a single CMIS household
            val hasCmis = if (!cmisPerson) {
                householdPeopleFlow.value.any { it.cmisId != null }
            } else true
            // Household of the first incoming CMIS person; null when no incoming person is CMIS,
            // which lets the whole list through.
            val cmisHouseholdId = people.firstOrNull { it.isCmis() }?.householdId
            // True when the incoming CMIS people come from more than one household.
            val hasOtherCmisHousehold = people.any { it.isCmis() && it.householdId != cmisHouseholdId }

            // Example: edited person and current members non-CMIS, two incoming CMIS people both
            // from household A, so the people are appended; if one member already had a cmisId,
            // the dialog shows instead and nothing is added.
            if (cmisHouseholdId != null && (hasCmis || hasOtherCmisHousehold)) {
                dialogStateFlow.value = MessageDialogState(
                    R.string.cannot_add_person.toResourceString(),
                    R.string.error_message_multiple_cmis_household.toResourceString(),
                )
            } else {
                // Incoming people are appended in the order the service returned them, after the
                // existing members.
                householdPeopleFlow.value = householdPeopleFlow.value + people
            }
        }.onError { e ->
            Logs.e("Error finding household people", e)
            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    private fun loadData() {
        // Skips the load once it has succeeded, so the restored member list is not overwritten
        // with stored data.
        if (dataLoadedFlow.value)
            return

        viewModelScope.doAsync {
            loadHouseholdPeople()
        }.onSuccess {
            // Set only on success, so a failed load is tried again the next time a view model is
            // created here.
            dataLoadedFlow.value = true
        }.onError { e ->
            Logs.e("Error loading background tags", e)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    private suspend fun loadHouseholdPeople() {
        // The edited person is filtered out so it never appears in its own member list.
        householdPeopleFlow.value = personService.getPersonsByHouseholdId(householdId).filter { it.id != personId }
    }

    fun onAddPeopleTap() {
        // Current member ids become the picker's preselected set.
        val selectedPersonIds = householdPeopleFlow.value.map { it.id }.toMutableList()
        // The edited person is added only to the picker's selection so it shows as taken.
        selectedPersonIds.add(personId)

        viewModelScope.doAsync {
            // The person is fetched only for its preferred language; a null person passes a null
            // language to the picker.
            personService.getPersonById(personId)
        }.onSuccess { person ->
            navigate(
                getSelectPeopleRoute(
                    selectedPersonIds,
                    R.string.add_people.toResourceString(),
                    false,
                    newPersonHouseholdId = householdId,
                    newPersonPreferredLanguageId = person?.preferredLanguageId
                )
            )
        }.onError { e ->
            Logs.e("Error finding person", e)

            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // Confirming the dialog leaves without saving the edited list.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        saveHouseholdPeople()
    }

    // People created from this screen through AddPersonRoute, for the save analytic.
    private var numberOfCreatedPeople = 0

    fun onCreatePersonTap() {
        // Posted on every tap, before the person lookup and even if the lookup fails.
        Analytics.postEvent(TeachingRecordEditHouseholdCreatePersonAnalyticEvent())

        viewModelScope.doAsync {
            personService.getPersonById(personId)
        }.onSuccess { person ->
            navigate(
                AddPersonRoute(
                    householdId = householdId,
                    returnResult = true,
                    preferredLanguageId = person?.preferredLanguageId,
                )
            )
        }.onError { e ->
            Logs.e("Error finding person", e)
            dialogStateFlow.value = completeActionErrorDialogState
        }
    }

    fun onRemovePersonTap(personId: String) {
        // first throws if no member has this id, so the id must come from the current list.
        val person: ViewItemPerson = householdPeopleFlow.value.first { it.id == personId }
        // Removing any CMIS member drops every CMIS member at once, because they all belong to one
        // CMIS household; a non-CMIS member is removed alone.
        if (person.cmisId != null) {
            householdPeopleFlow.value = householdPeopleFlow.value.filter { it.cmisId == null }
        } else {
            householdPeopleFlow.value = householdPeopleFlow.value.filter { it.id != personId }
        }
    }

    private fun saveHouseholdPeople() {
        // Posted before the save runs, so it is sent whether or not the save succeeds.
        Analytics.postEvent(TeachingRecordEditHouseholdSaveAnalyticEvent(numberOfCreatedPeople))

        // Ids are copied before the async call; the edited person is not among them and is passed
        // separately as personId.
        val householdPersonIds = householdPeopleFlow.value.map { it.id }.toMutableList()
        viewModelScope.doAsync {
            personService.updateHouseholdPersons(
                householdPersonIds = householdPersonIds,
                personId = personId,
                householdId = householdId,
            )
        }.onSuccess {
            // The screen is left only after a successful save; on error the user stays with their
            // edits.
            leave()
        }.onError { e ->
            Logs.e("Error saving household people", e)
            dialogStateFlow.value = saveErrorDialogState
        }
    }

    /**
     * Result types other than these two are ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        if (result is NavigationResult.SelectPeopleResult) {
            addHouseholdPeople(result.personIds)
        } else if (result is NavigationResult.AddPersonResult) {
            val addedPersonId = result.personId
            // A null id adds nothing and is not counted toward numberOfCreatedPeople.
            if (addedPersonId != null) {
                numberOfCreatedPeople++
                addHouseholdPeople(listOf(addedPersonId))
            }
        }
    }

}
