/*
 * Backs the missionary service screen, reading the person id from the saved navigation route. A
 * plan-lesson click first fetches the missionary-service commitment asynchronously so its name can
 * be passed on. It then opens a teaching-event editor prefilled with that person and commitment.
 * If the fetch fails, only an error is logged and no navigation happens. The quote click opens a
 * fixed external link.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.commitments.CommitmentType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.MissionaryServiceRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute

private const val NELSON_TALK_URL = "https://www.churchofjesuschrist.org/study/general-conference/2022/04/11nelson"

@HiltViewModel
class MissionaryServiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val commitmentService: CommitmentService,
): AppViewModel() {

    /**
     * The cast throws a ClassCastException if the saved route is not a MissionaryServiceRoute, so
     * this view model only works behind that route.
     */
    private val route = savedStateHandle.getNavRoute() as MissionaryServiceRoute

    val personId = route.personId

    fun onPlanLessonClicked() {
        // The same teaching item id is used for the lookup and the route, so the prefilled
        // commitment's id and fetched name always match.
        doAsync(viewModelScope) { commitmentService.getCommitment(personId, CommitmentType.PrayerfullyConsiderMissionaryService.teachingItemId) }
            .onSuccess {
                navigate(
                    EventEditRoute(
                        eventType = EventType.TEACHING,
                        initialCommitmentTeachingItemId = CommitmentType.PrayerfullyConsiderMissionaryService.teachingItemId,
                        initialCommitmentName = it.name,
                        initialPersonId = personId,
                    )
                )
            }
            .onError { Logs.e("Error getting initial commitment info", it) }
    }

    fun onPresidentQuoteClicked() {
        openLink(NELSON_TALK_URL)
    }

}
