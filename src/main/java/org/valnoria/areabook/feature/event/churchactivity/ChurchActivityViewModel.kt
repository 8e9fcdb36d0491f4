package org.valnoria.areabook.feature.event.churchactivity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.event.ChurchActivityAddFriendsAnalyticEvent
import org.valnoria.areabook.core.analytics.event.ChurchActivityAddToCalendarAnalyticEvent
import org.valnoria.areabook.core.analytics.event.ChurchActivityShareAnalyticEvent
import org.valnoria.areabook.core.data.dto.churchactivity.LocalUnitActivityLinkSource
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.ChurchActivityRoute
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.navigation.routes.ShareLocalUnitActivityRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.LocalUnitActivity
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.feature.event.R

@OptIn(ExperimentalCoroutinesApi::class)
class ChurchActivityViewModel(
    val savedStateHandle: SavedStateHandle,
    private val localUnitActivityService: LocalUnitActivityService,
    private val personService: PersonService,
    private val settingsService: SettingsService,
    private val eventService: EventService,
    private val personEventService: PersonEventService,
) : AppViewModel() {

    /**
     * Holds the selected person IDs in the SavedStateHandle, so the list survives process death.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    private val route: ChurchActivityRoute = savedStateHandle.getNavRoute() as ChurchActivityRoute

    val localUnitActivityFlow: StateFlow<LocalUnitActivityWithLoadedData?> =
        localUnitActivityService.getLocalUnitActivityWithLoadedDataFlow(route.localUnitActivityId).stateInDefault(viewModelScope, null)

    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", arrayListOf<String>())

    /**
     * mapLatest cancels a lookup still running when the IDs change. Only the first emission of
     * each lookup is used, so later edits to those people show only after the IDs change again.
     */
    val personsFlow = personIdsFlow
        .mapLatest {
            personService.getPeopleByIdsFlow(it).first()
                .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    // Persisted in the SavedStateHandle under the property name
    private var loadedPersons: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            savedStateHandle.get<Boolean>(property.name) ?: false

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            savedStateHandle[property.name] = value
        }
    }

    init {
        loadPersons()
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {

        if (result is NavigationResult.SelectPeopleResult) {
            handlePersonIdsResult(result.personIds)
        }

    }

    fun onAddFriendsClicked(existingPersonIds: List<String>) {
        Analytics.postEvent(ChurchActivityAddFriendsAnalyticEvent())

        // The current people are passed as the preselection, so the picker opens with them already
        // chosen.
        navigate(getSelectPeopleRoute(selectedPersonIds = existingPersonIds, title = R.string.add_people.toResourceString(), false, includeMembers = true))
    }

    /**
     * Does nothing until the activity has loaded. Otherwise the people would have no event to be
     * added to.
     */
    private fun handlePersonIdsResult(personIds: List<String>) {
        val localUnitActivity = localUnitActivityFlow.value?.localUnitActivity ?: return

        // New IDs are appended as they arrive. Display order comes from the alphabetical sort in
        // personsFlow, not from this list. The list shows the new people at once, whether or not
        // the event write below succeeds.
        personIdsFlow.value = (personIdsFlow.value + personIds).toArrayList()

        val eventId = localUnitActivityFlow.value?.eventId
        // With no event yet, one is created with these people. Otherwise they are added to the
        // existing event.
        if (eventId == null) {
            createLocalUnitActivityEvent(localUnitActivity = localUnitActivity, personIds = personIds)
        } else {
            viewModelScope.doAsync {
                eventService.addPeopleToEvent(eventId, personIds)
            }.onError {
                Logs.e("Error adding people to local unit activity event", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }

    }

    fun onRemoveFriendClicked(person: PersonInfoAndStatusContainer) {
        // Removal only runs when an event exists. The ID leaves the list only after the removal
        // call returns without error.
        localUnitActivityFlow.value?.eventId?.let { eventId ->
            viewModelScope.doAsync {
                eventService.removePersonFromEvent(eventId, person.id)

                personIdsFlow.value = personIdsFlow.value
                    .filterNot { it == person.id }
                    .toArrayList()
            }.onError {
                Logs.e("Error removing person from event", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }
    }

    fun onShareActivityClicked(localUnitActivityId: String) {
        Analytics.postEvent(ChurchActivityShareAnalyticEvent())
        navigate(ShareLocalUnitActivityRoute(localUnitActivityId))
    }

    /**
     * After a restore this returns early, so the saved selection is kept rather than replaced by a
     * fresh read from the event.
     */
    private fun loadPersons() {
        if (loadedPersons) return

        val eventId = route.eventId
        // Without an eventId there is nothing to load, and the list keeps its saved or empty
        // value.
        if (eventId != null) {
            viewModelScope.doAsync {
                personEventService.getPersonEventsByEventId(eventId)
            }.onSuccess { personEvents ->
                personIdsFlow.value = personEvents.map { it.personId }.toArrayList()
            }.onError {
                Logs.e("Error loading people from event", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
        }

        // This is set as soon as the load has started, not when it finishes. It is set even when
        // there is no event to load from.
        loadedPersons = true
    }

    fun onAddToCalendarClicked() {
        Analytics.postEvent(ChurchActivityAddToCalendarAnalyticEvent())
        localUnitActivityFlow.value?.localUnitActivity?.let {
            // Creates the event with no people. This does nothing while the activity is still
            // loading.
            createLocalUnitActivityEvent(localUnitActivity = it, personIds = emptyList())
        }
    }

    private fun createLocalUnitActivityEvent(
        localUnitActivity: LocalUnitActivity,
        personIds: List<String>,
    ) {
        viewModelScope.doAsync {
            localUnitActivityService.createLocalUnitActivityEvent(localUnitActivity, personIds)
        }.onError {
            Logs.e("Error creating event for local unit activity", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onChurchActivityNameClicked(activity: LocalUnitActivity) {
        openLocalUnitActivityUrl(activity)
    }

    fun onViewFullDescriptionClicked(activity: LocalUnitActivity) {
        openLocalUnitActivityUrl(activity)
    }

    private fun openLocalUnitActivityUrl(localUnitActivity: LocalUnitActivity) {
        openLink(localUnitActivityService.getLocalUnitActivityUrl(localUnitActivity.id, LocalUnitActivityLinkSource.Pmg))
    }

    fun onChurchActivityAddressClicked(address: String?) {
        navigateToExternalRoute(GoogleMapsLocation(address))
    }

    fun onPersonChipClicked(person: PersonInfoAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

}
