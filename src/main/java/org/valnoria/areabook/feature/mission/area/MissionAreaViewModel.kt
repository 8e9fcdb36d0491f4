/*
 * Backs the screen for one mission area, chosen by the areaId in the navigation route. One state
 * flow holds the area with its missionaries. Three flows are derived from it: a one-line address,
 * and two flags that decide whether the insights and access-area buttons show, each checked
 * against the current user's roles. Access-area runs in a fixed order: the tap checks connectivity
 * and opens a confirmation dialog, confirming posts analytics, and switchArea then either hands
 * over to sync progress or clears notifications and local data before storing the new area id.
 * Contact taps other than copies post an analytics event, then call the matching call, text, email
 * or WhatsApp helper.
 */
package org.valnoria.areabook.feature.mission.area

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.GoogleMapsLocation
import org.valnoria.areabook.core.navigation.routes.InsightsRoute
import org.valnoria.areabook.core.navigation.routes.MissionAreaRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.scheduler.AllNotificationsScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.database.entities.SyncActionState
import org.valnoria.areabook.feature.mission.R
import org.valnoria.areabook.feature.mission.analytics.MissionAreaEmailIconTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.MissionAreaInsightsButtonAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.MissionAreaMapIconTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.MissionAreaPhoneIconTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.MissionAreaTextIconTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.MissionAreaWhatsAppIconTappedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.leader.LeaderAccessAreaCancelledAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.leader.LeaderAccessAreaConfirmedAnalyticEvent
import org.valnoria.areabook.feature.mission.analytics.leader.LeaderAccessAreaTappedAnalyticEvent

/**
 * Screen state for one area; it also implements the phone and email row listeners, so contact rows
 * report their taps here.
 */
@HiltViewModel
class MissionAreaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val missionService: MissionService,
    private val networkUtil: NetworkUtil,
    private val eraseService: EraseService,
    private val userService: UserService,
    private val syncPreferencesService: SyncPreferencesService,
    private val syncActionService: SyncActionService,
    private val notificationManagerService: NotificationManagerService,
    private val allNotificationsScheduler: AllNotificationsScheduler,
    settingsService: SettingsService,
): AppViewModel(), PhoneItemViewListener, EmailItemViewListener {

    /**
     * The saved route must be a MissionAreaRoute, or this cast throws when the view model is
     * created.
     */
    private val route = savedStateHandle.navRoute as MissionAreaRoute

    private val areaId: Long = route.areaId
    val whatsAppEnabledForAllPeople = settingsService.whatsAppEnabledForAllPeople

    /**
     * Starts as null until the first value arrives, and every derived flow below returns its empty
     * value (null or false) while it is null.
     */
    val prosAreaAndMissionaryInfoFlow
        = missionService.getProsAreaWithMissionariesAndPhoneNumbersAndCountryNameFlow(areaId).stateInDefault(viewModelScope, null)

    /**
     * Joins the non-blank parts with single spaces, with a comma after the city only when a state
     * follows. For example, "5 Elm St", "Lakeview", "OR", "97630", "USA" gives "5 Elm St Lakeview,
     * OR 97630 USA".
     */
    val areaAddress = prosAreaAndMissionaryInfoFlow.mapLatest { prosAreaInfo ->
        if (prosAreaInfo == null)
            return@mapLatest null

        var removedDuplicates = ""

        if (!prosAreaInfo.address.isNullOrBlank()) {
            removedDuplicates += prosAreaInfo.address
        }

        if (!prosAreaInfo.city.isNullOrBlank()) {
            if (removedDuplicates.isNotBlank()) removedDuplicates += " "
            removedDuplicates += prosAreaInfo.city
        }

        if (!prosAreaInfo.state.isNullOrBlank()) {
            // A comma needs a city before it; without one, the state gets a plain space, or no
            // separator if nothing comes before it.
            if (!prosAreaInfo.city.isNullOrBlank()) removedDuplicates += ", "
            else if (removedDuplicates.isNotBlank()) removedDuplicates += " "
            removedDuplicates += prosAreaInfo.state
        }

        if (!prosAreaInfo.postalCode.isNullOrBlank()) {
            if (removedDuplicates.isNotBlank()) removedDuplicates += " "
            removedDuplicates += prosAreaInfo.postalCode
        }

        if (!prosAreaInfo.loadedCountryName.isNullOrBlank()) {
            if (removedDuplicates.isNotBlank()) removedDuplicates += " "
            removedDuplicates += prosAreaInfo.loadedCountryName
        }

        // Gives an empty string when every part is blank, so the UI can tell loaded-but-empty
        // apart from null, which means not loaded yet.
        removedDuplicates
    }.stateInDefault(viewModelScope, null)

    /**
     * Only leaders see insights. Each role check below can only hide the button, so a user with
     * several roles must pass all of them.
     */
    val showInsightsButtonFlow = prosAreaAndMissionaryInfoFlow.mapLatest { prosAreaInfo ->
        if (prosAreaInfo == null) return@mapLatest false
        if (!userService.isUserLeader) return@mapLatest false

        // Sister training leaders are blocked only when the area has at least one missionary who
        // is not female and the area is outside their own zone. An area with no missionaries
        // passes this check.
        if (userService.isSisterTrainingLeader)
            if (prosAreaInfo.loadedMissionaries.isNotEmpty()
                && !prosAreaInfo.loadedMissionaries.all { it.gender == PersonGender.FEMALE }
                && userService.missionaryZone != prosAreaInfo.zone
            )
                return@mapLatest false

        // District leaders see insights only for areas in their own district.
        if (userService.isUserDistrictLeader && prosAreaInfo.district != userService.missionaryDistrict)
            return@mapLatest false

        // Zone leaders see insights only for areas in their own zone.
        if (userService.isUserZoneLeader && prosAreaInfo.zone != userService.missionaryZone)
            return@mapLatest false

        true
    }.stateInDefault(viewModelScope, false)

    /**
     * Same role checks as insights, plus own-area and Area Book checks. An MTC mentor match shows
     * the button before any of those checks run.
     */
    val showAccessAreaButtonFlow = prosAreaAndMissionaryInfoFlow.mapLatest { prosAreaInfo ->
        if (prosAreaInfo == null) return@mapLatest false

        // For mentors, a non-empty match for this single area shows the button whether or not the
        // mentor is a leader.
        if (userService.isUserMtcMentor) {
            val missionariesWithAreas = missionService.matchMtcMentorMissionariesWithAreas(listOf(prosAreaInfo))
            if (missionariesWithAreas.isNotEmpty()) {
                return@mapLatest true
            }
        }

        if (!userService.isUserLeader) return@mapLatest false
        // Not offered for the user's own area or for areas without Area Book enabled
        if (prosAreaInfo.id == userService.prosAreaId || !prosAreaInfo.isAreaBookEnabled) return@mapLatest false

        // Unlike insights, there is no own-zone exception here: any missionary who is not female
        // hides the button.
        if (userService.isSisterTrainingLeader)
            if (prosAreaInfo.loadedMissionaries.isNotEmpty()
                && !prosAreaInfo.loadedMissionaries.all { it.gender == PersonGender.FEMALE }
            )
                return@mapLatest false

        if (userService.isUserDistrictLeader && prosAreaInfo.district != userService.missionaryDistrict)
            return@mapLatest false

        if (userService.isUserZoneLeader && prosAreaInfo.zone != userService.missionaryZone)
            return@mapLatest false

        true
    }.stateInDefault(viewModelScope, false)

    private fun onAccessAreaCancelled() {
        Analytics.postEvent(LeaderAccessAreaCancelledAnalyticEvent())
    }

    /**
     * Counts all sync actions and how many have state FAILED, for the analytics event. switchArea
     * runs on both success and error, so a failed lookup never blocks the switch.
     */
    private fun onAccessAreaConfirmed() {
        viewModelScope.doAsync {
            syncActionService.getAllSyncActions()
        }
            .onSuccess { syncActions ->
                val count = syncActions.size
                val failureCount = syncActions.count { it.syncActionState == SyncActionState.FAILED }
                Analytics.postEvent(LeaderAccessAreaConfirmedAnalyticEvent(count, failureCount))

                switchArea()
            }
            .onError {
                Logs.e("Error creating access area confirmed analytic event", it)
                switchArea()
            }
    }

    private fun switchArea() {
        // Set first, before either switch path, so the sync flow knows a switch is under way.
        syncPreferencesService.setSwitchingArea(true)

        val leaderProsAreaId = areaId
        // The extra flag is set only when the target differs from the user's current prosAreaId.
        if (leaderProsAreaId != userService.prosAreaId) syncPreferencesService.setSwitchingToDifferentArea(true)

        // If synced into own area, go straight to sync progress and let the sync take over
        if (userService.isUserSyncedIntoOwnArea) {
            // On this path the target is only recorded; notifications and local data stay as they
            // are for the sync to handle.
            userService.setSwitchToProsAreaId(areaId)
            navigate(SyncProgressRoute())
            return
        }

        // Runs in order: cancel scheduled notification work, clear shown notifications, erase
        // local data, then store the new area id. If a step throws, the later steps are skipped
        // and the error dialog shows instead of navigation.
        viewModelScope.doAsync {
            allNotificationsScheduler.cancelAllNotificationWork()
            notificationManagerService.cancelAllNotifications()
            eraseService.erase()
            userService.setProsAreaId(leaderProsAreaId)
        }
            .onSuccess {
                navigate(SyncProgressRoute())
            }
            .onError {
                Logs.e("Error switching area", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * A null name returns before any analytics. When offline, the tap event is still posted before
     * the not-connected dialog.
     */
    fun onAccessAreaClicked(areaName: String?) {
        if (areaName == null) return
        Analytics.postEvent(LeaderAccessAreaTappedAnalyticEvent())
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }
        // Confirm and cancel are bound as method references, so nothing is switched until the user
        // answers the dialog.
        dialogStateFlow.value = ConfirmationDialogState(
            subtitle = R.string.sync_area_confirm.toResourceString(areaName),
            onConfirm = ::onAccessAreaConfirmed,
            onCancel = ::onAccessAreaCancelled,
        )
    }

    fun onAddressClicked(address: String) {
        Analytics.postEvent(MissionAreaMapIconTappedAnalyticEvent())
        // The address string is passed as is to the maps location route.
        this.navigateToExternalRoute(GoogleMapsLocation(address))
    }

    override fun onCopyEmail(email: String) {
        copyToClipboard(email)
    }

    override fun onCopyPhoneNumber(number: String) {
        copyToClipboard(number)
    }

    override fun onEmailClicked(email: String) {
        Analytics.postEvent(MissionAreaEmailIconTappedAnalyticEvent())
        this.sendEmail(email)
    }

    fun onInsightsButtonClicked(areaName: String) {
        Analytics.postEvent(MissionAreaInsightsButtonAnalyticEvent())

        // Preselects this area in the insights filter by both id and display name.
        val missionFilterInfo = MissionFilterInfo().apply {
            selectedAreaId = areaId
            selectedArea = areaName
        }

        this.navigate(InsightsRoute(missionFilterInfo))
    }

    override fun onPhoneCallClicked(number: String) {
        Analytics.postEvent(MissionAreaPhoneIconTappedAnalyticEvent())
        this.callPhone(number)
    }

    override fun onPhoneTextClicked(number: String) {
        Analytics.postEvent(MissionAreaTextIconTappedAnalyticEvent())
        this.sendText(number)
    }

    override fun onWhatsAppClicked(number: String) {
        Analytics.postEvent(MissionAreaWhatsAppIconTappedAnalyticEvent())
        this.sendWhatsApp(number)
    }
}
