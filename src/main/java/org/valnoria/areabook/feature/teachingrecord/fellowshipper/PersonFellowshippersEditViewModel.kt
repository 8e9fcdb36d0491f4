/*
 * Edits the list of people who fellowship one person and keeps the chosen ids in a
 * StateSaver-backed flow. On creation it loads the stored fellowshippers once. The person picker
 * adds ids through the navigation result, removePerson drops them, and saving sends the whole list
 * to FellowshipperService before leaving. personsFlow re-reads and sorts the people whenever the
 * id list changes, while fellowshipperIdsWithRoleIdFlow separately tracks which member ids hold a
 * role.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipper

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.FellowshipperService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.PersonFellowshippersEditRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.teachingrecord.R

class PersonFellowshippersEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val settingsService: SettingsService,
    private val fellowshipperService: FellowshipperService,
) : AppViewModel(), EditViewModel {
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Set back to true after a failed save so the user can try again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    /**
     * Once true, loadData returns early, so a restored value of true keeps the edited list instead
     * of fetching the stored fellowshippers over it.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    /**
     * The cast throws if the saved route is of any other type.
     */
    private val route = savedStateHandle.getNavRoute() as PersonFellowshippersEditRoute

    val personId = route.personId

    /**
     * Every write assigns a new list instead of changing this one in place, so the flow sees a new
     * value and emits.
     */
    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", arrayListOf<String>())

    /**
     * mapLatest cancels an unfinished lookup when the ids change. first() takes one snapshot, so
     * later changes to those people show up only on the next id change. The flow stays null until
     * the first lookup finishes.
     */
    val personsFlow = personIdsFlow
        .mapLatest { personIds ->
            personService.getPeopleByIdsFlow(personIds).first()
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    // Member ids of the fellowshippers that have a role assigned
    val fellowshipperIdsWithRoleIdFlow: StateFlow<List<String>?> =
        fellowshipperService.getFellowshippersByPersonIdFlow(personId)
            .mapLatest { fellowshippers ->
                fellowshippers.filter { it.roleType != null }
                    .map { it.memberId }
            }
            .stateInDefault(viewModelScope, null)

    init {
        loadData()
    }

    /**
     * No duplicates are removed here: [a, b] plus [b, c] gives [a, b, b, c].
     */
    private fun addPeople(newPersonIds: List<String>) {
        personIdsFlow.value = (personIdsFlow.value + newPersonIds).toArrayList()
    }

    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            val currentFellowshippers = fellowshipperService.getFellowshippers(personId)
            // Replaces the whole list and does not merge with any ids already present.
            personIdsFlow.value = currentFellowshippers.map { it.id }.toArrayList()
        }
            .onSuccess {
                dataLoadedFlow.value = true
            }
            .onError {
                Logs.e("Error loading person fellowshippers", it)
                // dataLoadedFlow stays false after an error, so a later call to loadData fetches
                // again.
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    fun addPersonClicked() {
        // A new list is built on each click. With ids [a, b] and personId p, the picker receives
        // [a, b, p].
        navigate(
            getSelectPeopleRoute(
                personIdsFlow.value + listOf(personId),
                R.string.add_people.toResourceString(),
                false,
                null,
                true,
                true,
                false,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
            )
        )
    }

    /**
     * Result types other than a people selection are ignored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectPeopleResult -> {
                addPeople(result.personIds)
            }

            else -> Unit
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // The dialog appears every time, whether or not the list was changed.
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        viewModelScope.doAsync {
            // Sends the full current list, including any unchanged ids.
            fellowshipperService.updateFellowshippersOnPerson(personIdsFlow.value, personId)
        }
            .onSuccess {
                leave()
            }
            .onError {
                Logs.e("Error saving person fellowshippers", it)
                saveButtonEnabledFlow.value = true
                dialogStateFlow.value = getSaveErrorDialogState()
            }
    }

    fun removePerson(person: PersonFullNameAndStatusContainer) {
        // Removes every entry equal to the id and leaves the list unchanged if the id is absent.
        personIdsFlow.value = personIdsFlow.value.filter { it != person.id }.toArrayList()
    }
}
