/*
 * Backs the church activities list screen: it exposes upcoming local unit activities, narrowed by
 * saved filter settings, and handles taps to open, share, add to calendar or add friends.
 * Activities and filter settings are merged into filteredChurchActivitiesFlow. Adding friends
 * takes two steps. First the chosen activity is kept in saved state and the people picker opens.
 * Then handleSuccessfulNavigationResult reads that activity back and either adds the people to its
 * existing event or creates a new event with them. Failures in either background call are logged
 * and shown as an error dialog.
 */
package org.valnoria.areabook.feature.churchactivities.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.event.ChurchActivityAddFriendsAnalyticEvent
import org.valnoria.areabook.core.analytics.event.ChurchActivityAddToCalendarAnalyticEvent
import org.valnoria.areabook.core.analytics.event.ChurchActivityShareAnalyticEvent
import org.valnoria.areabook.core.analytics.event.ChurchActivityTapAnalyticEvent
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityAudienceType
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.ChurchActivityRoute
import org.valnoria.areabook.core.navigation.routes.ShareLocalUnitActivityRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.LocalUnitActivity
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.feature.churchactivities.R

@OptIn(ExperimentalMaterial3Api::class)
@HiltViewModel
class ChurchActivitiesListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localUnitActivityService: LocalUnitActivityService,
    churchUnitService: ChurchUnitService,
    private val eventService: EventService,
) : AppViewModel() {

    /**
     * Holds the filter settings so they outlive configuration changes and process death.
     */
    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Stays null until the service first emits, so the UI can tell loading apart from an empty
     * list.
     */
    val churchActivitiesFlow: StateFlow<List<LocalUnitActivityWithLoadedData>?> = localUnitActivityService.getFutureLocalUnitActivitiesFlow().stateInDefault(viewModelScope, null)

    /**
     * Saved under the key "filterSettings" and starts from default settings. Every write through
     * the two filter methods below is persisted.
     */
    val filterSettingsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "filterSettings", ChurchActivitiesListFilterSettings())

    /**
     * A null value means no filter sheet is showing. confirmBottomSheetValueChange resets it to
     * null when the sheet hides.
     */
    val filterBottomSheetTypeFlow = MutableStateFlow<ChurchActivitiesListFilterBottomSheetType?>(null)

    /**
     * Stays null until the cached ward and branch units first load.
     */
    val churchUnitsFlow = churchUnitService.getAllWardsAndBranchesUnitsCachedFlow().stateInDefault(viewModelScope, null)

    // Stored in the saved state, keyed by the property name, so it survives while people are being selected
    private var createEventLocalUnitActivity: LocalUnitActivityWithLoadedData? by object : ReadWriteProperty<Any?, LocalUnitActivityWithLoadedData?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): LocalUnitActivityWithLoadedData? =
            savedStateHandle[property.name]

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: LocalUnitActivityWithLoadedData?) {
            savedStateHandle[property.name] = value
        }
    }

    /**
     * Passes null through while activities are still loading. Otherwise each activity must pass
     * the unit filter and then the audience filter. An empty selection in either filter lets
     * everything through.
     */
    val filteredChurchActivitiesFlow = combine (churchActivitiesFlow, filterSettingsFlow) { churchActivities, filterSettings ->
        churchActivities ?: return@combine null

        churchActivities
            .filter { churchActivity ->
                if (filterSettings.selectedChurchUnits.isNotEmpty() &&
                    churchActivity.localUnitActivity.unitNumber !in filterSettings.selectedChurchUnits.map { it.unitNumber }
                ) {
                    return@filter false
                }
                return@filter true
            }
            .filter { churchActivity ->
                if (filterSettings.selectedAudienceTypes.isNotEmpty() &&
                    filterSettings.selectedAudienceTypes.intersect(churchActivity.localUnitActivity.audienceList.toSet()).isEmpty()
                ) {
                    return@filter false
                }
                return@filter true
            }

    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, emptyList())

    /**
     * Only a people-selection result is acted on. It relies on onAddFriendsClicked having stored
     * the activity first, and nothing happens if none is stored.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when(result) {
            is NavigationResult.SelectPeopleResult -> {
                createEventLocalUnitActivity?.let {
                    if (it.eventId != null) {
                        // Because the activity already has an event, the people are added to it
                        // rather than a second event being created.
                        addPeopleToEvent(it.eventId!!, result)
                    } else {
                        createLocalUnitActivityEvent(it.localUnitActivity, result.personIds)
                    }
                }
            }
            else -> {}
        }
    }

    fun moveToChurchActivity(localUnitActivityId: String, eventId: String?) {
        Analytics.postEvent(ChurchActivityTapAnalyticEvent())
        navigate(ChurchActivityRoute(localUnitActivityId, eventId))
    }

    fun onAddEventClicked(activity: LocalUnitActivity) {
        Analytics.postEvent(ChurchActivityAddToCalendarAnalyticEvent())
        // Creates the calendar event with nobody attached.
        createLocalUnitActivityEvent(activity, emptyList())
    }

    fun onAddFriendsClicked(activity: LocalUnitActivityWithLoadedData) {
        Analytics.postEvent(ChurchActivityAddFriendsAnalyticEvent())

        // Kept in saved state before navigating, so the activity is still known when the picker
        // returns its result.
        createEventLocalUnitActivity = activity

        // Opens the picker with nobody preselected.
        navigate(getSelectPeopleRoute(emptyList(), R.string.add_people.toResourceString(), false))
    }

    fun onShareActivityClicked(activity: LocalUnitActivity) {
        Analytics.postEvent(ChurchActivityShareAnalyticEvent())

        navigate(ShareLocalUnitActivityRoute(activity.id))
    }

    /**
     * Builds the new settings from the snapshot the caller passes, not from
     * filterSettingsFlow.value. Unchecking removes every unit with the same id.
     */
    fun churchUnitFilterSelected(checked: Boolean, churchUnit: ChurchUnit, filterSettings: ChurchActivitiesListFilterSettings) {
        filterSettingsFlow.value = filterSettings.copy(
            selectedChurchUnits = if (checked) filterSettings.selectedChurchUnits + churchUnit else filterSettings.selectedChurchUnits.filter { it.id != churchUnit.id }
        )
    }

    /**
     * Unchecking removes every entry equal to the audience type. Checking appends it to the
     * selection.
     */
    fun audienceFilterSelected(checked: Boolean, audienceType: LocalUnitActivityAudienceType, filterSettings: ChurchActivitiesListFilterSettings) {
        filterSettingsFlow.value = filterSettings.copy(
            selectedAudienceTypes = if (checked) filterSettings.selectedAudienceTypes + audienceType else filterSettings.selectedAudienceTypes.filter { it != audienceType }
        )
    }

    /**
     * Returns true in every case, so no sheet state change is ever blocked. Hiding only clears
     * which filter sheet is open.
     */
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        if (sheetValue == SheetValue.Hidden) {
            filterBottomSheetTypeFlow.value = null
        }
        return true
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel. Errors are logged and
     * surfaced through dialogStateFlow.
     */
    private fun addPeopleToEvent(eventId: String, selectPeopleResult: NavigationResult.SelectPeopleResult) {
        viewModelScope.doAsync {
            eventService.addPeopleToEvent(eventId, selectPeopleResult.personIds)
        }.onError {
            Logs.e("Error adding people to local unit activity event", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Shared by the calendar button, which passes no people, and the friends flow, which passes
     * the picked person ids. Errors are handled the same way as in addPeopleToEvent.
     */
    private fun createLocalUnitActivityEvent(localUnitActivity: LocalUnitActivity, withPersonIds: List<String>) {
        viewModelScope.doAsync {
            localUnitActivityService.createLocalUnitActivityEvent(localUnitActivity, withPersonIds)
        }.onError {
            Logs.e("Failed to create local unit activity event", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
