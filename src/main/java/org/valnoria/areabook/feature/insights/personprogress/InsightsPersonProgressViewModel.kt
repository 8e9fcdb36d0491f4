/*
 * Backs a person progress insights screen: it reads the person's identity from the navigation
 * route, shows a stored progress summary or downloads one, and exposes the results as StateFlows
 * along with the area name and follow state. Startup prefers the local summary and only fetches
 * when none exists and the device is online, setting downloadingDataFlow while the fetch runs.
 * Click handlers first rewrite the shared commitment or principle filter services and then
 * navigate, so the next screen opens with the filters chosen here. Failures are reported through
 * dialogStateFlow dialogs rather than thrown.
 */
package org.valnoria.areabook.feature.insights.personprogress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.InsightsPersonProgressSummary
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.commitments.CommitmentsFilterService
import org.valnoria.areabook.core.domain.person.FollowPersonService
import org.valnoria.areabook.core.domain.personprogress.PersonProgressService
import org.valnoria.areabook.core.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.PersonSacramentAttendanceRoute
import org.valnoria.areabook.core.navigation.routes.TrackingProgressRoute
import org.valnoria.areabook.core.navigation.routes.getCommitmentListOrPrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.getPrinciplesOrPrinciplesAndCommitmentsRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.insights.R
import org.valnoria.areabook.feature.insights.analytics.InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent
import org.valnoria.areabook.feature.insights.analytics.InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent
import org.valnoria.areabook.feature.insights.analytics.InsightTapOnInsightsPersonProgressSacramentAttendanceAnalyticEvent

class InsightsPersonProgressViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkUtil: NetworkUtil,
    private val commitmentsFilterService: CommitmentsFilterService,
    private val principlesFilterService: PrinciplesFilterService,
    private val personProgressService: PersonProgressService,
    private val missionService: MissionService,
    userService: UserService,
    private val followPersonService: FollowPersonService,
) : AppViewModel() {

    /**
     * The Kotlin cast throws ClassCastException if this view model is built for a screen opened
     * with a different route type.
     */
    private val route = savedStateHandle.navRoute as InsightsPersonProgressRoute
    private val personId = route.personId
    val personName = route.personFullName
    private val personGender = route.personGender
    val personStatus = route.personStatus
    val prosAreaId = route.prosAreaId
    val userSyncedIntoOwnArea = userService.isUserSyncedIntoOwnArea
    /**
     * True only while fetchAndProcessPersonProgress runs; an exception skips the reset in
     * downloadProgressSummary, so each onError handler sets it back to false itself.
     */
    val downloadingDataFlow = MutableStateFlow(false)
    /**
     * Stays null until a load finishes, and also stays null when there is no stored summary and
     * the device is offline.
     */
    val progressSummaryFlow = MutableStateFlow<InsightsPersonProgressSummary?>(null)

    /**
     * A single-value flow, so the area lookup runs once on the IO dispatcher; a null prosAreaId or
     * an area that is not found both give a null name.
     */
    val prosAreaNameFlow = flowOf(prosAreaId).mapLatest { prosAreaId ->
        prosAreaId?.let { missionService.getAreaByProsAreaId(prosAreaId)?.name }
    }.flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, null)

    /**
     * Null until the follow record first emits, which lets onFollowMenuItemClicked ignore taps
     * before the state is known; a missing record counts as not following.
     */
    val followingPersonFlow = followPersonService.getFollowPersonFlow(personId).mapLatest {
        it != null && it.isFollow
    }.stateInDefault(viewModelScope, null)

    /**
     * Runs once for each view model instance; later reloads happen only through onRefreshClicked.
     */
    init {
        viewModelScope.doAsync {
            loadProgressSummary()
        }.onError {
            downloadingDataFlow.value = false
            Logs.e("Error loading progress summary", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * The flag is cleared before the summary is read back, so the spinner stops even when the read
     * returns null; a null result shows the loading error dialog and is still returned, so the
     * caller stores null.
     */
    private suspend fun downloadProgressSummary(): InsightsPersonProgressSummary? {
        downloadingDataFlow.value = true
        personProgressService.fetchAndProcessPersonProgress(personId)
        downloadingDataFlow.value = false
        val summary = personProgressService.getPersonProgressSummary(personId, personStatus)

        if (summary == null) {
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
        return summary
    }

    /**
     * A stored summary is shown even when offline and nothing is downloaded; with no summary and
     * no network the not-connected dialog shows and the flow is left unchanged; with no summary
     * and a network connection the download path runs.
     */
    private suspend fun loadProgressSummary() {
        val summary = personProgressService.getPersonProgressSummary(personId, personStatus)
        if (summary == null && !networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        progressSummaryFlow.value = summary ?: downloadProgressSummary()
    }

    private fun moveToCommitments() {
        // This Person is built only as a filter for the next screen, with the owner status fixed
        // to FOLLOWER.
        val personFilter = Person().apply {
            id = personId
            gender = personGender
            status = personStatus
            ownerStatus = PersonOwnerStatus.FOLLOWER
        }

        navigate(getCommitmentListOrPrinciplesAndCommitmentsRoute(personFilter, true))
    }

    private fun moveToPrinciples() {
        navigate(getPrinciplesOrPrinciplesAndCommitmentsRoute(personId, null, PersonOwnerStatus.FOLLOWER, usePersonProgressData = true))
    }

    fun onCommitmentItemClicked(status: CommitmentStatus) {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent())
        // Clearing every flag before setting the tapped status leaves only that status selected,
        // whereas the view-all handler restores the defaults instead.
        commitmentsFilterService.setAllToFalse()
        commitmentsFilterService.setFilter(status)

        moveToCommitments()
    }

    fun onCommitmentSummaryViewAllButtonClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressCommitmentsAnalyticEvent())
        commitmentsFilterService.resetToDefaults()

        moveToCommitments()
    }

    fun onFollowMenuItemClicked() {
        // A null value means the follow state has not loaded yet, so the tap is dropped.
        val following = followingPersonFlow.value ?: return

        viewModelScope.doAsync {
            // A tap while following unfollows; any other tap follows. The toast below needs the
            // returned person to be followed, so unfollowing shows none.
            if (following) followPersonService.unfollowPerson(personId, null) else followPersonService.followPerson(personId)
        }.onSuccess { person ->
            if (person != null && person.isFollow) showToast(R.string.now_following.toResourceString())
        }.onError {
            Logs.e("Error following/unfollowing", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onPersonProgressionBarClicked() {
        navigate(TrackingProgressRoute(personStatus))
    }

    fun onPrincipleItemClicked(taughtLevel: TaughtLevel?) {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent())
        // As with commitments, only the tapped taught level stays selected, and a null level is
        // passed to setFilter unchanged.
        principlesFilterService.setAllToFalse()
        principlesFilterService.setFilter(taughtLevel)

        moveToPrinciples()
    }

    fun onPrincipleSummaryViewAllButtonClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressPrinciplesAnalyticEvent())
        principlesFilterService.resetToDefaults()

        moveToPrinciples()
    }

    fun onRefreshClicked() {
        // Unlike startup, refresh never falls back to the stored summary, so it checks for a
        // network connection first.
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }

        viewModelScope.doAsync {
            // Replaces the shown summary with the downloaded one, which may be null if the service
            // returns nothing after the fetch.
            progressSummaryFlow.value = downloadProgressSummary()
        }.onError {
            downloadingDataFlow.value = false
            Logs.e("Error refreshing progress summary")
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    fun onSacramentViewAllClicked() {
        Analytics.postEvent(InsightTapOnInsightsPersonProgressSacramentAttendanceAnalyticEvent())
        // Sends this screen's person id and asks the attendance screen to use the person progress
        // data.
        navigate(PersonSacramentAttendanceRoute(personId, usePersonProgressData = true))
    }
}
