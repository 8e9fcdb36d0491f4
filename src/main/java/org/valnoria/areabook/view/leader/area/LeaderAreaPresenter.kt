/*
 * Loads one area's details off the main thread, decides which action buttons the view may show,
 * and turns taps into analytics events plus router navigation. setView and setRouter must run
 * before onViewStarted or any click handler, because both fields are lateinit and are read without
 * checks. Confirming access either starts a sync toward the chosen area, or first clears
 * notifications and local data and stores the new area id. Only a successful load fills areaName,
 * which the access and insights actions use.
 */
package org.valnoria.areabook.view.leader.area

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.entities.SyncActionState
import org.valnoria.areabook.domain.EraseService
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.analytics.leader.LeaderAccessAreaCancelledAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderAccessAreaClickedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderAccessAreaConfirmedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderAreaInsightsButtonAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderAreaMapIconTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderAreaPhoneIconTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.leader.LeaderAreaTextIconTappedAnalyticEvent
import org.valnoria.areabook.domain.notification.NotificationManagerService
import org.valnoria.areabook.domain.notification.ScheduleNotificationsService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener

class LeaderAreaPresenter @Inject constructor(
    private val missionService: MissionService,
    private val networkUtil: NetworkUtil,
    private val eraseService: EraseService,
    private val userService: UserService,
    private val syncService: SyncService,
    private val syncActionService: SyncActionService,
    private val notificationManagerService: NotificationManagerService,
    private val scheduleNotificationsService: ScheduleNotificationsService,
) : BasePresenter<LeaderAreaView>(), PhoneItemViewListener {

    /**
     * Reading either lateinit field before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leaderAreaRouter: LeaderAreaRouter
    private lateinit var leaderAreaView: LeaderAreaView
    /**
     * Stays null until onAreaInfoLoaded runs, so onAccessAreaClicked does nothing before the area
     * has loaded.
     */
    private var areaName: String? = null

    fun onViewStarted() {
        // The area id comes from the router, so the router must already be set. Success and
        // failure are handled by the chained callbacks.
        doAsync { missionService.getProsAreaWithMissionariesAndPhoneNumbersAndCountryName(leaderAreaRouter.getAreaId()) }
            .onSuccess { areaInfo ->
                onAreaInfoLoaded(areaInfo)
            }
            .onError {
                Logs.e("Error loading area info", it)

                // On failure no button is shown and nothing is bound.
                leaderAreaView.showLoadingError()
            }
    }

    private fun onAreaInfoLoaded(areaInfo: ProsAreaInfo) {
        // Stored before binding so that later taps on access or insights can use the name.
        this.areaName = areaInfo.name

        // The button handlers only ever call show methods, so a denied button is simply never
        // shown.
        handleAccessAreaButton(areaInfo)

        handleInsightsButton(areaInfo)

        leaderAreaView.bindAreaInfo(areaInfo)
    }

    /**
     * Requires an area other than the user's own with isAreaBookEnabled true. A Sister Training
     * Leader is further limited to areas whose loaded missionaries are all FEMALE. Other users are
     * not limited. Because all on an empty list is true, a Sister Training Leader also sees the
     * button when no missionaries are loaded.
     */
    private fun handleAccessAreaButton(areaInfo: ProsAreaInfo) {
        // Show the button if it's not the current assigned area and it is confirmed to use AreaBook
        if (
            (areaInfo.id != userService.prosAreaId)
            && areaInfo.isAreaBookEnabled
        ) {
            // If the current user is a Sister Training Leader don't allow entry to areas with brothers in them
            if ((userService.isSisterTrainingLeader && areaInfo.loadedMissionaries.all { it.gender == PersonGender.FEMALE }) || !userService.isSisterTrainingLeader) {
                leaderAreaView.showAccessAreaButton()
            }
        }
    }

    /**
     * If any loaded missionary is not FEMALE, a Sister Training Leader gets the button only when
     * missionaryZone equals the area's zone. Every other case shows the button, including an empty
     * missionary list, since any on an empty list is false.
     */
    private fun handleInsightsButton(areaInfo: ProsAreaInfo) {
        // If the current user is a Sister Training Leader, areas with brothers in them need extra checking
        if (userService.isSisterTrainingLeader && areaInfo.loadedMissionaries.any { it.gender != PersonGender.FEMALE }) {
            // Only allow the insights button for such areas in the zone the Sister Training Leader is assigned to
            if (userService.missionaryZone == areaInfo.zone) {
                leaderAreaView.showInsightsButton()
            }
        } else {
            leaderAreaView.showInsightsButton()
        }
    }

    override fun setView(view: LeaderAreaView) {
        leaderAreaView = view
    }

    fun setRouter(router: LeaderAreaRouter) {
        this.leaderAreaRouter = router
    }

    fun onAccessAreaClicked() {
        // The property is copied into a local val so the null check smart-casts it.
        val areaName = this.areaName

        if (areaName != null) {
            // The click event is posted whether or not the device is online.
            Analytics.postEvent(LeaderAccessAreaClickedAnalyticEvent())

            if (!networkUtil.isOnline()) {
                leaderAreaView.showNotConnected()
            } else {
                leaderAreaView.showConfirmAccessArea(areaName)
            }
        }
    }

    fun onAccessAreaConfirmed() {
        doAsync { syncActionService.getAllSyncActions() }
            .onSuccess { syncActions ->
                val syncActionCount = syncActions.size
                // Only actions in the FAILED state are counted. The total count includes every
                // state.
                val failedSyncActionCount = syncActions.count { it.syncActionState == SyncActionState.FAILED }
                Analytics.postEvent(LeaderAccessAreaConfirmedAnalyticEvent(syncActionCount, failedSyncActionCount))
                switchArea()
            }
            .onError {
                Logs.e("Error creating access area confirmed analytic event", it)
                // The switch proceeds even if reading sync actions fails; only the analytics event
                // is lost.
                switchArea()
            }
    }

    private fun switchArea() {
        // These flags are set before either sync path starts.
        syncService.isSwitchingArea = true

        val areaId = leaderAreaRouter.getAreaId()

        // If the id matches the user's current area, only isSwitchingArea is set.
        if (areaId != userService.prosAreaId) {
            syncService.isSwitchingToDifferentArea = true
        }

        if (userService.isUserSyncedIntoOwnArea) {
            userService.switchToProsAreaId = leaderAreaRouter.getAreaId()
            // When the user is synced into their own area, nothing is erased. The target id goes
            // into switchToProsAreaId, and the sync is flagged as accessing another area.
            syncService.sync(isAccessOtherArea = true)
            leaderAreaRouter.moveToSyncProgress()
        }
        else {
            // Steps run in order: cancel scheduled notification work, cancel shown notifications,
            // erase local data, then store the new area id. If one step throws, the later steps
            // are skipped and an error is shown instead of navigating.
            doAsync {
                scheduleNotificationsService.cancelAllNotificationWork()

                notificationManagerService.cancelAllNotifications()

                eraseService.erase()

                userService.prosAreaId = leaderAreaRouter.getAreaId()
            }
                .onSuccess {
                    leaderAreaRouter.moveToSyncProgress()
                }
                .onError {
                    Logs.e("Error switching area", it)
                    leaderAreaView.showCompleteActionError()
                }
        }
    }

    fun onAccessAreaCancelled() {
        Analytics.postEvent(LeaderAccessAreaCancelledAnalyticEvent())
    }

    override fun onPhoneCallClicked(number: String) {
        Analytics.postEvent(LeaderAreaPhoneIconTappedAnalyticEvent())
        // Routing waits 100 ms on the main dispatcher. On the JVM, kotlinx.coroutines'
        // CancellationException is an alias of java.util.concurrent.CancellationException, so
        // cancellation during the delay is logged at debug level rather than as an error.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                leaderAreaRouter.callPhone(number)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    override fun onPhoneTextClicked(number: String) {
        Analytics.postEvent(LeaderAreaTextIconTappedAnalyticEvent())
        // Same delayed routing and error handling as onPhoneCallClicked, but opens texting.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                leaderAreaRouter.textPhone(number)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    fun onAddressClicked(address: String) {
        Analytics.postEvent(LeaderAreaMapIconTappedAnalyticEvent())
        // Same delayed routing and error handling as the phone handlers, but passes the address to
        // the map route.
        launch(Dispatchers.Main) {
            try {
                delay(100)
                leaderAreaRouter.moveToGoogleMaps(address)
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    fun onInsightsButtonClicked() {
        Analytics.postEvent(LeaderAreaInsightsButtonAnalyticEvent())
        // areaName is still null here if the area has not finished loading.
        leaderAreaRouter.moveToInsights(areaName)
    }

}
