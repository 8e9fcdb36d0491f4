/*
 * Backs the unreported screen, which lists lesson and contact events from the past six weeks and
 * people with unreported commitments. The three service flows become state flows in
 * viewModelScope, and startingTabIndex picks the opening tab from flags in the route. Each click
 * handler posts its own analytics event first and then navigates to an event, teaching record or
 * commitment edit route.
 */
package org.valnoria.areabook.feature.unreported

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.compose.runtime.saveable.autoSaver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.core.data.dto.unreported.UnreportedCommitmentInfo
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.navigation.routes.getCommitmentEditRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.navigation.routes.UnreportedRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.unreported.analytics.TapUnreportedCommitmentAnalyticEvent
import org.valnoria.areabook.feature.unreported.analytics.TapUnreportedCommitmentsPersonAnalyticEvent
import org.valnoria.areabook.feature.unreported.analytics.TapUnreportedContactAnalyticEvent
import org.valnoria.areabook.feature.unreported.analytics.TapUnreportedLessonAnalyticEvent

@HiltViewModel
class UnreportedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    eventService: EventService,
    commitmentService: CommitmentService,
) : AppViewModel() {

    /**
     * Starts at null, and no method of this class sets it.
     */
    override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * The cast throws ClassCastException if the saved route is not an UnreportedRoute, so this
     * view model must only be reached through that route.
     */
    private val route = savedStateHandle.navRoute as UnreportedRoute

    private val startOnCommitmentsTab = route.startOnCommitmentsTab
    private val startOnContactsTab = route.startOnContactsTab

    // Kept in the saved state under the property name
    @OptIn(SavedStateHandleSaveableApi::class)
    val startingTabIndex by savedStateHandle.saveable(saver = autoSaver()) {
        // Commitments win when both flags are set: both true gives 1, only contacts gives 2, and
        // neither gives 0. The block runs only when no saved value exists, so a restored screen
        // keeps its earlier index.
        when {
            startOnCommitmentsTab -> 1
            startOnContactsTab -> 2
            else -> 0
        }
    }

    /**
     * Null is passed as the starting value, so null means no data has arrived yet, as distinct
     * from an empty list.
     */
    val unreportedLessonEvents = eventService.getAllUnreportedLessonsForPastSixWeeksFlow().stateInDefault(viewModelScope, null)
    val unreportedContactEvents = eventService.getAllUnreportedContactsForPastSixWeeksFlow().stateInDefault(viewModelScope, null)
    val personsWithUnreportedCommitments = commitmentService.getPersonsWithUnreportedCommitmentsFlow().stateInDefault(viewModelScope, null)

    /**
     * Contact and lesson taps log different analytics events but open the same event route for the
     * tapped event.
     */
    fun onContactEventClicked(event: Event) {
        Analytics.postEvent(TapUnreportedContactAnalyticEvent())
        navigate(getEventRoute(event))
    }

    fun onLessonEventClicked(event: Event) {
        Analytics.postEvent(TapUnreportedLessonAnalyticEvent())
        navigate(getEventRoute(event))
    }

    /**
     * Opens the person's teaching record directly on its Progress tab.
     */
    fun onPersonWithUnreportedCommitmentsViewClicked(person: PersonWithUnreportedCommitments) {
        Analytics.postEvent(TapUnreportedCommitmentsPersonAnalyticEvent())
        navigate(getTeachingRecordRoute(person, TeachingRecordTab.Progress))
    }

    /**
     * Opens the edit route built from the tapped commitment's info.
     */
    fun onUnreportedCommitmentClicked(commitment: UnreportedCommitmentInfo) {
        Analytics.postEvent(TapUnreportedCommitmentAnalyticEvent())
        navigate(getCommitmentEditRoute(commitment))
    }
}
