/*
 * Shows the people with upcoming baptisms for the mission filter carried in the navigation route,
 * ordered by their last baptism goal date. It also sends a tap on a person to either their full
 * teaching record or a progress screen. The route is read once from saved state when the view
 * model is built. A tap loads the person by id off the main path; the result or error then decides
 * where to navigate or which dialog to show.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.BaptismReportService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.UpcomingBaptismsRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.BaptismReportPerson

@HiltViewModel
class UpcomingBaptismsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    baptismReportService: BaptismReportService,
    private val personService: PersonService,
) : AppViewModel() {

    /**
     * The cast throws a ClassCastException if this view model is created for a screen whose route
     * is not an UpcomingBaptismsRoute.
     */
    private val route = savedStateHandle.navRoute as UpcomingBaptismsRoute

    val missionFilterInfo: MissionFilterInfo = route.missionFilterInfo

    /**
     * mapLatest drops a sort still running when a newer list arrives. Null is passed as the
     * state's value before the first list, so the UI can tell not-yet-loaded apart from an empty
     * list.
     */
    val personsFlow = baptismReportService.getUpcomingBaptismPersonsFlow(missionFilterInfo)
        .mapLatest { persons ->
            // Sort by baptism goal date
            persons.sortedBy { it.lastBaptismGoalDate }
        }
        .stateInDefault(viewModelScope, null)

    fun onViewProgressClicked(person: BaptismReportPerson) {

        // Open the teaching record if the person exists, otherwise the progress screen
        viewModelScope.doAsync {
            personService.getPersonById(person.id)
        }.onSuccess {
            when (val loadedPerson = it) {
                // A null result means no full person record exists for this id, so the progress
                // route is built only from fields of the report entry.
                null -> {
                    navigate(
                        InsightsPersonProgressRoute(
                            personId = person.id,
                            personStatus = person.getStatus(),
                            personFullName = person.getFullName(),
                            prosAreaId = person.prosAreaId,
                        )
                    )
                }

                else -> {
                    navigate(loadedPerson.getTeachingRecordRoute())
                }
            }
        }.onError {
            // A failed lookup, unlike a missing person, navigates nowhere and only logs and shows
            // the error dialog.
            Logs.e("Error loading full person record", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

}
