/*
 * Edits the list of people whose fellowshipper the route's person is. The chosen ids are kept in
 * saved state, so they survive process recreation. On creation the current ids are loaded once
 * from the fellowshipper service. After that, the people picker adds ids and removePerson drops
 * them, and each change to the id list re-queries and re-sorts the displayed people. Saving sends
 * the whole id list back and leaves the screen on success.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipperfor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.PersonFellowshipperForEditRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.loadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.saveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.R

class PersonFellowshipperForEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val settingsService: SettingsService,
    private val fellowshipperService: FellowshipperService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Starts enabled and is set back to true when a save fails, so the user can try again.
     */
    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * Guards loadData, so a restored view model keeps the user's edited ids instead of reloading
     * them from the service.
     */
    val dataLoadedFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    private val route = savedStateHandle.getNavRoute() as PersonFellowshipperForEditRoute
    val personId = route.personId
    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", arrayListOf<String>())
    /**
     * mapLatest cancels a lookup still running when the ids change, so only the newest list is
     * shown. Only the first emission is taken, so the people shown are refreshed when the ids
     * change. The sort setting is read again on each change.
     */
    val personsFlow: StateFlow<List<Person>> = personIdsFlow.mapLatest { personIds ->
        personService
            .getPeopleByIdsFlow(personIds)
            .first()
            .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, emptyList())

    init {
        loadData()
    }

    private fun addPeople(ids: List<String>) {
        // Ids are appended in order with no duplicate check, and a new ArrayList is assigned so
        // the flow gets a new value.
        personIdsFlow.value = (personIdsFlow.value + ids).toArrayList()
    }

    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            // The fetched ids replace whatever list was there.
            personIdsFlow.value = fellowshipperService.getFellowshippersFor(personId).map { it.id }.toArrayList()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading person fellowshipper for", it)
            dialogStateFlow.value = loadingErrorDialogState
        }
    }

    fun addPersonClicked() {
        // The current ids plus the edited person's own id are passed to the picker route.
        navigate(getSelectPeopleRoute(
            personIdsFlow.value + listOf(personId),
            R.string.add_people.toResourceString(),
            false,
            canAddNewPerson = true,
        ))
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Only picker results add people; any other result is ignored.
        when (result) {
            is NavigationResult.SelectPeopleResult -> addPeople(result.personIds)
            else -> {}
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // Leaving always asks for confirmation, whether or not anything was changed.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    override fun onAttemptSave() {
        viewModelScope.doAsync {
            // Sends the full current id list for this person in one call.
            fellowshipperService.updateFellowshippersForOnPerson(personIdsFlow.value, personId)
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error saving person fellowshipper for", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = saveErrorDialogState
        }
    }

    fun removePerson(person: PersonFullNameAndStatusContainer) {
        // Drops every occurrence of the id, including duplicates that addPeople may have appended.
        personIdsFlow.value = personIdsFlow.value.filterNot { it == person.id }.toArrayList()
    }
}
