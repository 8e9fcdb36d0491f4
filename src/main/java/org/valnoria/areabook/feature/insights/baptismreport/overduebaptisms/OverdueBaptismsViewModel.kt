/*
 * Shows the persons whose baptism goal is overdue for the mission filter carried in the navigation
 * route, and opens a progress screen for a tapped person. The service flow is sorted latest
 * baptism goal date first and held as state that starts as null, so null means nothing has loaded
 * yet rather than an empty list. A tap looks the person up by id: a stored record opens its
 * teaching record, otherwise a progress route is built from the report row.
 */
package org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.domain.BaptismReportService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.OverdueBaptismsRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.BaptismReportPerson

@HiltViewModel
class OverdueBaptismsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    baptismReportService: BaptismReportService,
    private val personService: PersonService,
) : AppViewModel() {

    /**
     * The cast throws if this view model is created for any route other than OverdueBaptismsRoute.
     */
    private val route: OverdueBaptismsRoute = savedStateHandle.navRoute as OverdueBaptismsRoute
    val missionFilterInfo: MissionFilterInfo = route.missionFilterInfo

    val personsFlow = baptismReportService.getOverdueBaptismPersonsFlow(missionFilterInfo)
        .mapLatest { personList ->
            personList.sortedByDescending { it.lastBaptismGoalDate }
        }
        .stateInDefault(viewModelScope, null)

    fun onViewProgressClicked(person: BaptismReportPerson) {
        viewModelScope.doAsync {
            personService.getPersonById(person.id)
        }.onSuccess { personEntity ->
            if (personEntity != null) {
                navigate(personEntity.getTeachingRecordRoute())
            } else {
                // With no stored person for this id, the route is filled from the report row's own
                // id, status, name and area.
                navigate(
                    InsightsPersonProgressRoute(
                        personId = person.id,
                        personStatus = person.getStatus(),
                        personFullName = person.fullName,
                        prosAreaId = person.prosAreaId
                    )
                )
            }
        }.onError {
            Logs.e("Error loading full person record", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
