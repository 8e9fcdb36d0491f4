/*
 * Backs the sync screen: it exposes sync timestamps, sync preferences, failure flags and network
 * state as flows, and turns user taps into navigation, dialogs, analytics events or a started
 * sync. A sync tap branches by flavor, connectivity and the real-time sync feature. Depending on
 * the branch it moves to the progress screen, asks for a manual-sync reason, or goes through
 * attemptSync, which checks credentials and a server-side transfer query before calling
 * syncService.sync(). Status flags are MutableStateFlows reloaded by updateData, which runs on
 * view start and on every SyncFinishEvent. The view must pair onViewStarted with onViewStopped so
 * the EventBus subscription is removed.
 */
package org.valnoria.areabook.feature.sync

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.doAsyncIO
import org.valnoria.areabook.core.isMtcFlavor
import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.core.data.dto.sync.AreaBookSyncStatusDto
import org.valnoria.areabook.core.data.dto.sync.MemberListSyncFrequency
import org.valnoria.areabook.core.data.dto.sync.SyncMode
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SecurityProvider
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.domain.api.ApiException
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.eventbus.EventBus
import org.valnoria.areabook.core.domain.eventbus.EventBusSubscriber
import org.valnoria.areabook.core.domain.fakeserver.FakeServerService
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.sync.DetectTransferService
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService
import org.valnoria.areabook.core.domain.sync.SyncFinishEvent
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.sync.SyncStartEvent
import org.valnoria.areabook.core.domain.user.UserDetails
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.TopLevelActivityEnum
import org.valnoria.areabook.core.navigation.routes.AutoUpdateRoute
import org.valnoria.areabook.core.navigation.routes.LoginRoute
import org.valnoria.areabook.core.navigation.routes.SyncActionMessagesRoute
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.SyncService
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ManualSyncReasonDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getNameAndTitle
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.feature.sync.analytics.ManualSyncAnalyticEvent
import org.valnoria.areabook.feature.sync.analytics.SyncMemberFrequencyAnalyticEvent
import org.valnoria.areabook.feature.sync.analytics.SyncScreenTapOnCellularAnalyticEvent
import org.valnoria.areabook.feature.sync.analytics.SyncScreenTapToSeeSyncActionMessagesAnalyticEvent
import org.valnoria.areabook.feature.sync.analytics.SyncTapSyncButtonAnalyticEvent
import org.valnoria.areabook.feature.sync.analytics.TapOnSyncFakeDataAnalyticEvent

/**
 * Constructor parameters without val (userService, syncModeService, syncActionMessageService,
 * missionService) are read only while the properties below are initialized and are not kept.
 */
class SyncViewModel(
    userService: UserService,
    syncModeService: SyncModeService,
    syncActionMessageService: SyncActionMessageService,
    private val securityProvider: SecurityProvider,
    private val networkUtil: NetworkUtil,
    private val syncService: SyncService,
    private val syncPreferencesService: SyncPreferencesService,
    private val fakeServerService: FakeServerService,
    missionService: MissionService,
    private val memberPhotoService: MemberPhotoService,
    private val detectTransferService: DetectTransferService,
    private val abpRequestInterceptor: AbpRequestInterceptor,
    private val onboardingService: OnboardingService,
) : AppViewModel(), EventBusSubscriber {

    /**
     * Emits null until missionService's flow first emits, which the screen can treat as still
     * loading. Each person is mapped through missionaryNameAndTitle, and upstream work runs on
     * Dispatchers.IO.
     */
    val missionaryNameAndTitleListFlow = missionService.getMissionaryNameAndTitleListFlow(::missionaryNameAndTitle)
        .flowOn(Dispatchers.IO)
        .stateInDefault(
            coroutineScope = viewModelScope,
            initialValue = null
        )
    /**
     * Read once at construction, so a later change in userService is not seen here.
     */
    val userDetails: UserDetails = userService.userDetails

    val lastSyncTimestampFlow = syncPreferencesService.lastSyncCompletedTimestampFlow
    val lastRealTimeChangesSentTimestampFlow = syncPreferencesService.lastRealTimeChangesSentTimestampFlow
    val lastRealTimeChangesReceivedTimestampFlow = syncPreferencesService.lastRealTimeChangesReceivedTimestampFlow
    val lastKeyIndicatorsSyncTimestampFlow = syncPreferencesService.lastKeyIndicatorsSyncTimestampFlow
    val lastInsightsSyncTimestampFlow = syncPreferencesService.lastReferralInsightsSyncTimestampFlow
    val lastMemberSyncTimestampFlow = syncPreferencesService.lastMemberSyncTimestampFlow
    val autoUpdateEnabledFlow = syncPreferencesService.userAutoUpdateEnabledFlow
    val autoSyncWithCellularDataFlow = syncPreferencesService.autoSyncWithCellularDataFlow
    val deviceRegisteredForRealTimeSyncFlow = syncPreferencesService.deviceRegisteredForRealTimeSyncFlow
    /**
     * These mode values are plain snapshots taken at construction, not flows, so they do not
     * change while this view model lives.
     */
    val isUserSyncedIntoOwnArea = userService.isUserSyncedIntoOwnArea
    val isMtcSyncMode = syncModeService.isMtcSyncMode()
    val isMtcMissionarySyncMode = syncModeService.getSyncMode() == SyncMode.MTC_MISSIONARY
    val isSyncingFlow = syncService.syncingFlow
    val isAutoUpdateSyncRunningFlow = syncService.autoUpdateSyncingFlow
    /**
     * The button is hidden when the user is not synced into their own area, or in MTC sync mode
     * unless the mode is MTC_MISSIONARY. For example, MTC mode with MTC_MISSIONARY and own area
     * synced leaves it shown, while any other MTC mode hides it.
     */
    val hideSyncButton = !isUserSyncedIntoOwnArea || (isMtcSyncMode && !isMtcMissionarySyncMode)
    /**
     * Starts at 0 until the service emits a count.
     */
    val syncActionsCountFlow = syncActionMessageService.syncActionMessageCountFlow
        .stateInDefault(
            coroutineScope = viewModelScope,
            initialValue = 0
        )
    /**
     * These flags start false and are loaded from syncPreferencesService only in updateData. The
     * one exception is isUpgradeNeededFlow, which an upgrade error during the transfer check also
     * sets.
     */
    val isUpgradeNeededFlow = MutableStateFlow(false)
    val isAuthenticationNeededFlow = MutableStateFlow(false)
    val isTransferDetectedFlow = MutableStateFlow(false)
    val isSyncFailedFlow = MutableStateFlow(false)
    val isMemberSyncFailedFlow = MutableStateFlow(false)
    val isKeyIndicatorSyncFailedFlow = MutableStateFlow(false)
    val isPlacesSyncFailedFlow = MutableStateFlow(false)
    val isMessagesSyncFailedFlow = MutableStateFlow(false)
    val isAutoSyncFailedFlow = MutableStateFlow(false)
    val memberSyncFrequencyFlow = syncPreferencesService.memberUpdateFrequencyFlow
    /**
     * Seeded once from the service. After that, onMemberPhotoToggleChanged keeps it in step.
     */
    val isMemberPhotoSyncEnabledFlow = MutableStateFlow(memberPhotoService.isMemberPhotosOn())
    val isMemberPhotosLoadingFlow = memberPhotoService.loadingFlow
        .stateInDefault(
            coroutineScope = viewModelScope,
            initialValue = false
        )
    /**
     * True from the start of checkTransfer until a transfer result, an error, a SyncStartEvent or
     * updateData clears it. It is not cleared on the non-transfer path until the sync actually
     * starts.
     */
    val isCheckingTransferFlow = MutableStateFlow(false)
    val hideLiveSyncSyncScreenTipFlow = onboardingService.isHideLiveSyncSyncScreenTipFlow
    val onlineFlow = networkUtil.onlineFlow
    val networkMeteredFlow = networkUtil.activeNetworkMeteredFlow

    // What SyncScreen's live-sync box shows, fed from the flows above: real-time sync is valid
    // while the device stays registered for it; the status is syncing while a sync runs, queued
    // while offline and synced otherwise, in its INITIAL_ form until the first sync completes.
    val isRealTimeSyncValidFlow = deviceRegisteredForRealTimeSyncFlow
    /**
     * combine emits only after all three sources have emitted, so ALL_QUEUED_FOR_SYNC shows until
     * then. Syncing wins over offline. For example, not syncing, offline and a last sync of 1234
     * gives ALL_QUEUED_FOR_SYNC, while the same state with a null last sync gives
     * INITIAL_QUEUED_FOR_SYNC.
     */
    val areaBookSyncStatusFlow = combine(isSyncingFlow, onlineFlow, lastSyncTimestampFlow) { isSyncing, isOnline, lastSync ->
        val initial = lastSync == null
        when {
            isSyncing -> if (initial) AreaBookSyncStatusDto.INITIAL_SYNCING else AreaBookSyncStatusDto.SYNCING
            !isOnline -> if (initial) AreaBookSyncStatusDto.INITIAL_QUEUED_FOR_SYNC else AreaBookSyncStatusDto.ALL_QUEUED_FOR_SYNC
            else -> if (initial) AreaBookSyncStatusDto.INITIAL_SYNCED else AreaBookSyncStatusDto.ALL_SYNCED
        }
    }.stateInDefault(
        coroutineScope = viewModelScope,
        initialValue = AreaBookSyncStatusDto.ALL_QUEUED_FOR_SYNC
    )
    /**
     * A getter, so each access asks securityProvider again. In contrast,
     * missionaryGroupedListStatusFlow holds a value that changes only in updateData.
     */
    val isAccessOrRefreshTokenExpired get() = securityProvider.haveCredentialsExpired()
    /**
     * Starts from the credential state at construction time.
     */
    val missionaryGroupedListStatusFlow = MutableStateFlow(missionaryGroupedListStatus())
    // Chime is the real-time channel: its sync is the last real-time changes received, its flush
    // the last real-time changes sent. The app keeps no NTP sync time and no hosting flags, so the
    // NTP row reads never and the flush row (hosted areas only) stays hidden.
    val lastTimeSyncTimestampFlow = MutableStateFlow<Long?>(null)
    val lastChimeSyncTimestampFlow = lastRealTimeChangesReceivedTimestampFlow
    val lastChimeFlushTimestampFlow = lastRealTimeChangesSentTimestampFlow
    val lastAreaBookSyncTimestampFlow = lastSyncTimestampFlow
    val isHostedProsArea = false
    val isHostedMissionWards = false

    /**
     * Subscribes first so sync start and finish events reach onEvent, then reloads every status
     * flag from preferences.
     */
    fun onViewStarted() {
        EventBus.subscribe(this)
        updateData()
    }

    /**
     * Must follow each onViewStarted; while stopped, the screen gets no sync events and its flags
     * go stale until the next start.
     */
    fun onViewStopped() {
        EventBus.unsubscribe(this)
    }

    private fun missionaryNameAndTitle(personNameAndGender: PersonNameAndGenderContainer): NameAndTitle {
        return personNameAndGender.getNameAndTitle()
    }

    /**
     * The flow is set before persisting so the toggle reflects the choice at once.
     */
    fun onMemberPhotoToggleChanged(isOn: Boolean) {
        isMemberPhotoSyncEnabledFlow.value = isOn
        memberPhotoService.setMemberPhotosOn(isOn)
    }

    /**
     * No local state changes here; the displayed frequency comes from
     * syncPreferencesService.memberUpdateFrequencyFlow.
     */
    fun onMemberSyncFrequencyChanged(memberListSyncFrequency: MemberListSyncFrequency) {
        Analytics.postEvent(SyncMemberFrequencyAnalyticEvent(memberListSyncFrequency))
        syncPreferencesService.setMemberUpdateFrequency(memberListSyncFrequency)
    }

    /**
     * The analytics event is posted before branching, so every tap is counted. The MTC flavor goes
     * straight to sync progress whatever the network state. When online, the real-time sync
     * feature chooses the manual-reason path over a direct attemptSync. When offline, only a
     * connection error dialog is shown.
     */
    fun onSyncButtonClicked() {
        Analytics.postEvent(SyncTapSyncButtonAnalyticEvent())
        when {
            isMtcFlavor -> moveToSyncProgress()
            networkUtil.isOnline() -> {
                if (Feature.REAL_TIME_SYNC.isEnabled()) {
                    attemptManualSync()
                } else {
                    attemptSync()
                }
            }

            else -> {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.connection_error_title.toResourceString(),
                    message = R.string.sync_connection_error_subtitle.toResourceString()
                )
            }
        }
    }

    /**
     * Only SIGN_IN_NEEDED acts; a SIGNED_IN tap does nothing.
     */
    fun onMissionaryGroupedListStatusClick(status: MissionaryGroupedListStatus) {
        if (status == MissionaryGroupedListStatus.SIGN_IN_NEEDED) {
            navigate(LoginRoute(credentialsExpired = true))
        }
    }

    /**
     * Evaluated from the current credentials each time it is called.
     */
    private fun missionaryGroupedListStatus() = if (isAccessOrRefreshTokenExpired) {
        MissionaryGroupedListStatus.SIGN_IN_NEEDED
    } else {
        MissionaryGroupedListStatus.SIGNED_IN
    }

    fun onSyncActionMessagesClicked() {
        Analytics.postEvent(SyncScreenTapToSeeSyncActionMessagesAnalyticEvent())
        navigate(SyncActionMessagesRoute)
    }

    fun onAutoUpdateItemViewClicked() {
        Analytics.postEvent(SyncScreenTapOnCellularAnalyticEvent())
        navigate(AutoUpdateRoute)
    }

    /**
     * Forces the fake MTC data sync before navigating, so the progress screen runs against that
     * data.
     */
    fun onSyncFakeDataButtonClicked() {
        Analytics.postEvent(TapOnSyncFakeDataAnalyticEvent())
        fakeServerService.forceMTCDataSync()
        moveToSyncProgress()
    }

    fun hideLiveSyncSyncScreenTip() {
        onboardingService.setHideLiveSyncSyncScreenTip(true)
    }

    /**
     * Limits the events handled to sync start and sync finish.
     */
    override fun isEventApplicable(event: Any) = event is SyncStartEvent || event is SyncFinishEvent

    /**
     * A start only clears the transfer-checking flag, while a finish reloads every flag from
     * preferences.
     */
    override fun onEvent(event: Any) {
        if (event is SyncStartEvent) {
            onSyncStarted()
        } else if (event is SyncFinishEvent) {
            updateData()
        }
    }

    private fun attemptManualSync() {
        // A pending transfer goes straight to sync progress; otherwise ask the user why they are syncing
        if (syncPreferencesService.getPendingTransfer()) {
            // Connectivity is checked again here rather than relying on the check made by the
            // caller.
            if (networkUtil.isOnline()) {
                moveToSyncProgress()
            } else {
                dialogStateFlow.value = getNotConnectedErrorDialogState()
            }
        } else {
            // The lambda runs with the user's selected reasons and free-text reason, posts them as
            // analytics and then continues into attemptSync.
            dialogStateFlow.value = ManualSyncReasonDialogState { selectedReasons, otherReason ->
                Analytics.postEvent(ManualSyncAnalyticEvent(selectedReasons, otherReason))
                attemptSync()
            }
        }
    }

    /**
     * With expired credentials, no transfer check or sync starts: the authentication-needed
     * preference is stored and login opens with credentialsExpired set.
     */
    private fun attemptSync() {
        when {
            securityProvider.haveCredentialsExpired() -> {
                syncPreferencesService.setAuthenticationNeeded(true)
                navigate(LoginRoute(credentialsExpired = true))
            }

            else -> {
                checkTransfer()
            }
        }
    }

    /**
     * Sets the checking flag and a sync GUID before the query, so the error log in
     * onIsTransferQueryError can include abpRequestInterceptor.syncGuid.
     */
    private fun checkTransfer() {
        isCheckingTransferFlow.value = true
        abpRequestInterceptor.setSyncGuid()

        // The transfer query runs off the main thread, and its result or failure is handed to
        // onSuccess or onError.
        viewModelScope.doAsyncIO {
            detectTransferService.checkTransfer().isTransfer
        }
            .onSuccess { isTransfer ->
                when {
                    isTransfer -> {
                        // A detected transfer is handled by the progress screen instead of syncing
                        // here.
                        moveToSyncProgress()
                        isCheckingTransferFlow.value = false
                    }

                    else -> {
                        // setSyncGuid is called again before the sync starts. The checking flag
                        // stays true until SyncStartEvent clears it in onSyncStarted.
                        abpRequestInterceptor.setSyncGuid()
                        syncService.sync()
                    }
                }
            }
            .onError {
                onIsTransferQueryError(it)
                isCheckingTransferFlow.value = false
            }
    }

    private fun moveToSyncProgress() {
        // shouldDeltaSync = true asks the progress screen for a new sync, and the Sync top-level
        // activity follows it.
        navigate(SyncProgressRoute(shouldDeltaSync = true, nextActivity = TopLevelActivityEnum.Sync))
    }

    /**
     * The checks run in order: authentication, then upgrade, then maintenance. Any other failure,
     * including one that is not an ApiException, gets the generic complete-action error dialog.
     */
    private fun onIsTransferQueryError(exception: Throwable) {
        Logs.e("Problem detecting whether is transfer or not during sync " + abpRequestInterceptor.syncGuid, exception)

        when {
            exception is ApiException && exception.isAuthenticationNeeded() -> {
                syncPreferencesService.setAuthenticationNeeded(true)
                navigate(LoginRoute(credentialsExpired = true))
            }

            exception is ApiException && exception.isNeedsUpgrade() -> {
                // Both the stored preference and the screen flag are set, so the upgrade notice
                // persists past the next updateData.
                syncPreferencesService.setUpgradeNeeded(true)
                isUpgradeNeededFlow.value = true
            }

            exception is ApiException && exception.isServerMaintenance() -> {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.sync_unavailable.toResourceString(),
                    message = R.string.server_maintenance.toResourceString(),
                )
            }

            else -> {
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
        }
    }

    private fun onSyncStarted() {
        isCheckingTransferFlow.value = false
    }

    /**
     * Reads each flag synchronously from syncPreferencesService and re-derives the sign-in status
     * from current credentials. It also clears the checking flag, so a sync finish or view restart
     * never leaves it stuck.
     */
    private fun updateData() {
        isUpgradeNeededFlow.value = syncPreferencesService.isUpgradeNeeded()
        isAuthenticationNeededFlow.value = syncPreferencesService.isAuthenticationNeeded()
        isTransferDetectedFlow.value = syncPreferencesService.getPendingTransfer()
        isSyncFailedFlow.value = syncPreferencesService.isLatestSyncFailed()
        isMemberSyncFailedFlow.value = syncPreferencesService.isLatestMemberSyncFailed()
        isKeyIndicatorSyncFailedFlow.value = syncPreferencesService.isLatestKeyIndicatorSyncFailed()
        isPlacesSyncFailedFlow.value = syncPreferencesService.isLatestPlacesSyncFailed()
        isMessagesSyncFailedFlow.value = syncPreferencesService.isLatestMessagesSyncFailed()
        isAutoSyncFailedFlow.value = syncPreferencesService.isLatestAutoSyncFailed()
        missionaryGroupedListStatusFlow.value = missionaryGroupedListStatus()
        isCheckingTransferFlow.value = false
    }
}
