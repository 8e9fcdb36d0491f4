/*
 * Builds the data for one past period of a key indicator's history, using navigation arguments
 * from the saved state. The title and the insight details are both derived from those arguments,
 * and the details are reloaded whenever the user's area list changes. Each reload looks up the
 * insight details, then adds area names and loaded people to the actual and potential entries. The
 * click handlers send the user on to an event, a teaching record or a person progress screen,
 * depending on the same current-area flag.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.InsightsService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.extensions.formatShortMissionaryMonth
import org.valnoria.areabook.core.extensions.formatShortMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.KeyIndicatorHistoryDetailsRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.insights.analytics.InsightTapOnInsightDetailsChipAnalyticEvent
import org.valnoria.areabook.feature.insights.analytics.KeyIndicatorHistoryChartValuePersonSelectedAnalyticEvent

@HiltViewModel
class KeyIndicatorHistoryDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val insightsService: InsightsService,
    private val userService: UserService,
    private val personService: PersonService,
    private val keyIndicatorService: KeyIndicatorService,
    missionService: MissionService,
) : AppViewModel() {

    /**
     * The cast throws if the saved route is not this screen's route; every field below is read
     * from it once, at construction.
     */
    private val route = savedStateHandle.navRoute as KeyIndicatorHistoryDetailsRoute
    private val keyIndicatorId = route.keyIndicatorId
    private val currentAreaKeyIndicator = route.currentAreaKeyIndicator
    private val timePeriodsInPast = route.timePeriodsInPast
    private val keyIndicatorFrequency = route.keyIndicatorFrequency
    val missionFilterInfo = route.missionFilterInfo

    private val areasFlow = missionService.getAllAreasForUserFlow(fromInsights = true)

    /**
     * This is recomputed from LocalDate.now() on each read, so it follows the current date; for
     * example, DAILY with timePeriodsInPast = 3 shows the date three days before today.
     */
    val title: String
        get() = when (keyIndicatorFrequency) {
            KeyIndicatorFrequency.DAILY -> LocalDate.now().minusDays(timePeriodsInPast.toLong())
                .formatDateNoYear(applicationContext)

            // This goes back N weeks, then moves to the start of that missionary week, so any day
            // in that week gives the same title.
            KeyIndicatorFrequency.WEEKLY -> LocalDate.now().minusWeeks(timePeriodsInPast.toLong())
                .getStartOfMissionaryWeek().formatShortMissionaryWeek(applicationContext)

            // Monthly periods take their start date from the key indicator service rather than
            // from plain date arithmetic.
            KeyIndicatorFrequency.MONTHLY ->
                keyIndicatorService.getHistoryStartDate(LocalDate.now(), timePeriodsInPast.toLong())
                    .formatShortMissionaryMonth(applicationContext)
        }

    /**
     * mapLatest cancels an unfinished reload when a newer area list arrives, so only details for
     * the latest areas are emitted.
     */
    val insightDetailsFlow = areasFlow
        .mapLatest { prosAreas ->
            val prosAreaIds = if (currentAreaKeyIndicator) {
                // The !! throws if the user has no area id while viewing the current area's
                // indicator.
                listOf(userService.prosAreaId!!)
            } else {
                insightsService.getSelectedAreaIds(missionFilterInfo)
            }

            // In current-area mode this is always false; otherwise the mission filter decides it.
            val peopleMostlyOutsideAllAreas = when (currentAreaKeyIndicator) {
                true -> false
                false -> insightsService.atLeastOneAreaNotAreaBookEnabled(missionFilterInfo)
            }

            val insightDetails = insightsService.getInsightDetails(
                timePeriodsInPast = timePeriodsInPast,
                keyIndicatorId = keyIndicatorId,
                keyIndicatorFrequency = keyIndicatorFrequency,
                selectedAreaIds = prosAreaIds,
                atLeastOneAreaNotAreaBookEnabled = peopleMostlyOutsideAllAreas
            )

            // This maps each area id to its area; if ids repeat, associateBy keeps the last one.
            val areasByName = prosAreas.associateBy { it.id }

            // This fills the returned objects in place; an actual whose area id is not in the
            // user's areas keeps a null area name, and each entry costs one person lookup.
            insightDetails.actuals.forEach { actual ->
                actual.loadedProsAreaName = areasByName[actual.prosAreaId]?.name
                actual.loadedPerson = personService.getPersonById(actual.personId)
            }

            insightDetails.potentials.forEach { potential ->
                potential.loadedPerson = personService.getPersonById(potential.personId)
            }

            insightDetails
        }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    fun onEventClicked(event: Event) {
        navigate(event.getEventRoute())
    }

    /**
     * Analytics are posted before navigating, and each branch posts its own event; prosAreaId is
     * used only in the insights branch.
     */
    fun onPersonChipClicked(person: PersonFullNameAndStatusContainer, prosAreaId: Long?) {
        if (currentAreaKeyIndicator) {
            Analytics.postEvent(KeyIndicatorHistoryChartValuePersonSelectedAnalyticEvent())
            navigate(person.getTeachingRecordRoute())
        } else {
            Analytics.postEvent(InsightTapOnInsightDetailsChipAnalyticEvent())
            navigate(
                InsightsPersonProgressRoute(
                    personId = person.id,
                    personGender = person.gender ?: PersonGender.NOT_RECORDED,
                    personStatus = person.status ?: PersonStatus.INTERESTED,
                    personFullName = person.personFullName,
                    prosAreaId = prosAreaId,
                )
            )
        }

    }

}
