/*
 * Holds the state of one sync run: the options chosen when it was built, the flags set as steps
 * fail or report results, and each failed step's error keyed by step name. Instances come only
 * from Builder, which writes into a single SyncState and returns it from build(). Steps report
 * failures through addError, which sets a flag for the step and records causes taken from the
 * throwable. A later run can pass a failed state to Builder.retry, which copies its mode flags and
 * failed step names so isRetryStep and isRetrying can limit the work to those steps.
 */
package org.valnoria.areabook.core.sync

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import org.valnoria.areabook.core.domain.api.ApiException
import org.valnoria.areabook.core.logs.Logs

/**
 * The private constructor means Builder is the only way to create an instance.
 */
class SyncState private constructor() {

    var lastSyncUpdatesTimestampAtBeginningOfSync: Long? = null
        private set
    var isKeyIndicatorStepFailed: Boolean = false
        private set
    var isMemberStepFailed: Boolean = false
        private set
    /**
     * Unlike most flags here, this one and isMessagesStepFailed have public setters; addError also
     * sets both.
     */
    var isPlacesStepFailed: Boolean = false
    var isMessagesStepFailed: Boolean = false
    var isFailed: Boolean = false
        private set
    var isNeedsUpgrade: Boolean = false
        private set
    var isServerUnavailable: Boolean = false
        private set
    var isServerMaintenance: Boolean = false
        private set
    var isAuthenticationNeeded: Boolean = false
        private set
    var isBadRequest: Boolean = false
        private set
    var isInternalServerError: Boolean = false
        private set
    var isTimeout: Boolean = false
        private set
    var isLostConnection: Boolean = false
        private set
    var isErased: Boolean = false
        private set
    var isKiUpdateSuccessful: Boolean = false
        private set
    var isUnitAndAreaMismatched: Boolean = false
        private set
    var isOneOrMoreSyncEntitiesFailedToSync: Boolean = false
        private set
    /**
     * Exposed read-only through idsOfChurchUnitsAdded, whose getter returns this same list rather
     * than a copy, so callers holding it see later additions.
     */
    private val internalIdsOfChurchUnitsAdded: ArrayList<Long> = ArrayList()

    val idsOfChurchUnitsAdded: List<Long>
        get() = internalIdsOfChurchUnitsAdded

    var memberPhotosLoadingKickedOff: Boolean = false
        private set
    var isMemberSyncExecuted: Boolean = false
        private set
    var previousLookupsLang: String? = null
        private set
    var previousCoreTeachingItemsLang: String? = null
        private set

    var isTransfer: Boolean = false
        private set
    var isAccessOtherArea: Boolean = false
        private set
    var isRefresh: Boolean = false
        private set
    var isAutoUpdate: Boolean = false
        private set
    var canChooseAreaNotSyncedIntoArea: Boolean = false
        private set
    var isAutoUpdateIncludesAdditionalData: Boolean = false
        private set
    var canChooseMissionNotSyncedIntoMission: Boolean = false
        private set
    var isAutoUpdateForMissionPresidency: Boolean = false
        private set

    var syncProgressTracker: SyncProgressTracker? = null
        private set
    /**
     * Filled only by Builder.retry from the error keys of an earlier state; while it stays empty,
     * isRetrying is false.
     */
    private var stepsToRetry: List<String> = ArrayList()

    // Times are recorded in milliseconds
    var serviceSyncStartTime: Long? = null
    /**
     * Both times have public setters, and getSyncDurationInSeconds needs both to be set.
     */
    var serviceSyncEndTime: Long? = null

    /**
     * By default the provider returns null, so getSyncGuid falls back to a random UUID.
     */
    private var syncGuidProvider: () -> String? = { null }
    /**
     * Keyed by step name, so a second error for the same step replaces the first.
     */
    private val errors = HashMap<String, Throwable>()


    class Builder {
        // Every Builder method writes into this one instance, and build returns it as is, so
        // calling build more than once yields the same shared object.
        private val syncState = SyncState()

        fun accessOtherArea(isAccessOtherArea: Boolean): Builder {
            syncState.isAccessOtherArea = isAccessOtherArea
            return this
        }

        fun lastSyncUpdatesTimestampAtBeginningOfSync(lastSyncUpdatesTimestampAtBeginningOfSync: Long?): Builder {
            syncState.lastSyncUpdatesTimestampAtBeginningOfSync = lastSyncUpdatesTimestampAtBeginningOfSync
            return this
        }

        fun refresh(isRefresh: Boolean): Builder {
            syncState.isRefresh = isRefresh
            return this
        }

        fun transfer(isTransfer: Boolean): Builder {
            syncState.isTransfer = isTransfer
            return this
        }

        fun autoUpdate(isAutoUpdate: Boolean): Builder {
            syncState.isAutoUpdate = isAutoUpdate
            return this
        }

        fun canChooseAreaNotSyncedIntoArea(canChooseAreaNotSyncedIntoArea: Boolean): Builder {
            syncState.canChooseAreaNotSyncedIntoArea = canChooseAreaNotSyncedIntoArea
            return this
        }

        fun autoUpdateIncludesAdditionalData(autoUpdateIncludesAdditionalData: Boolean): Builder {
            syncState.isAutoUpdateIncludesAdditionalData = autoUpdateIncludesAdditionalData
            return this
        }

        fun canChooseMissionNotSyncedIntoMission(canChooseMissionNotSyncedIntoMission: Boolean): Builder {
            syncState.canChooseMissionNotSyncedIntoMission = canChooseMissionNotSyncedIntoMission
            return this
        }

        fun autoUpdateForMissionPresidency(autoUpdateForMissionPresidency: Boolean): Builder {
            syncState.isAutoUpdateForMissionPresidency = autoUpdateForMissionPresidency
            return this
        }

        fun trackProgress(syncProgressTracker: SyncProgressTracker): Builder {
            syncState.syncProgressTracker = syncProgressTracker
            return this
        }

        // A null state leaves the defaults in place. Only the refresh, transfer and
        // access-other-area flags are copied, not the auto-update options. The failed step names
        // come from the earlier state's error map.
        fun retry(retryState: SyncState?): Builder {
            retryState?.let {
                syncState.isRefresh = it.isRefresh
                syncState.isTransfer = it.isTransfer
                syncState.isAccessOtherArea = it.isAccessOtherArea
                syncState.stepsToRetry = ArrayList(it.errors.keys)
            }
            return this
        }

        fun previousLookupsLang(previousLookupsLang: String?): Builder {
            syncState.previousLookupsLang = previousLookupsLang
            return this
        }

        fun previousCoreTeachingItemsLang(previousCoreTeachingItemsLang: String?): Builder {
            syncState.previousCoreTeachingItemsLang = previousCoreTeachingItemsLang
            return this
        }

        fun provideSyncGuid(syncGuidProvider: () -> String?): Builder {
            syncState.syncGuidProvider = syncGuidProvider
            return this
        }

        fun build(): SyncState {
            return syncState
        }
    }

    /**
     * Only step names that are not matched below set isFailed. For example, "PostPlacesStep" sets
     * isPlacesStepFailed and leaves isFailed false, while "SomeOtherStep" sets isFailed.
     */
    fun addError(throwable: Throwable, stepName: String) {
        when {
            stepName.equals("MembersStep") -> isMemberStepFailed = true
            stepName.equals("GetKeyIndicatorsStep") ||
                    stepName.equals("PostKeyIndicatorsStep") -> isKeyIndicatorStepFailed = true
            stepName.equals("GetPlacesStep") ||
                    stepName.equals("PostPlacesStep") -> isPlacesStepFailed = true
            stepName.equals("MessagesStep") -> isMessagesStepFailed = true
            else -> isFailed = true
        }
        errors[stepName] = throwable

        // Capture failure reason(s) if a server failure occurred
        if (throwable is ApiException) {
            // Each cause is OR-ed into its flag, so a later error never clears a cause recorded by
            // an earlier one.
            isNeedsUpgrade = isNeedsUpgrade || throwable.isNeedsUpgrade()
            isServerUnavailable = isServerUnavailable || throwable.isServerUnavailable()
            isServerMaintenance = isServerMaintenance || throwable.isServerMaintenance()
            isAuthenticationNeeded = isAuthenticationNeeded || throwable.isAuthenticationNeeded()
            isBadRequest = isBadRequest || throwable.isBadRequest()
            isInternalServerError = isInternalServerError || throwable.isInternalServerError()
            // A client timeout and a gateway timeout both count as a timeout.
            isTimeout = isTimeout || throwable.isClientTimeout() || throwable.isGatewayTimeout()
            // API errors skip the connection checks below.
            return
        }

        // Capture failure reason if the connection was lost or timed out
        if (throwable is UndeclaredThrowableException) {
            // Only the wrapped throwable one level down is inspected. Throwables that are neither
            // of these two types record only the step flag and the error.
            val undeclaredThrowable: Throwable = throwable.undeclaredThrowable
            // A lost connection covers a connection refusal, an unknown host, or an IOException
            // whose cause is an EOFException.
            isLostConnection =
                    (isLostConnection
                            || (undeclaredThrowable is ConnectException)
                            || (undeclaredThrowable is IOException && undeclaredThrowable.cause is EOFException)
                            || (undeclaredThrowable is UnknownHostException))
            isTimeout = isTimeout || (undeclaredThrowable is SocketTimeoutException)
        }
    }

    /**
     * Duplicates are kept because the backing list is an ArrayList. Adding {3, 5} twice gives four
     * entries.
     */
    fun addIdsOfChurchUnitsAdded(churchUnitId: Set<Long>) {
        internalIdsOfChurchUnitsAdded.addAll(churchUnitId)
    }

    fun addSyncEntityFailure() {
        isOneOrMoreSyncEntitiesFailedToSync = true
    }

    /**
     * Logs the reason and returns null if either time is missing or the start is after the end.
     * Start 1000 and end 3500 give 2500 / 1000f = 2.5; equal times give 0.0.
     */
    fun getSyncDurationInSeconds(): Float? {
        if (serviceSyncStartTime == null) {
            Logs.e("serviceSyncStartTime is null")
            return null
        }
        else if (serviceSyncEndTime == null) {
            Logs.e("serviceSyncEndTime is null")
            return null
        }
        else if (serviceSyncStartTime!! > serviceSyncEndTime!!) {
            Logs.e("serviceSyncStartTime is after serviceSyncEndTime")
            return null
        }
        return (serviceSyncEndTime!! - serviceSyncStartTime!!) / 1000f
    }

    /**
     * The provider runs on every call. When it returns null, each call creates a new UUID, so two
     * calls can return different values.
     */
    fun getSyncGuid(): String {
        return syncGuidProvider.invoke() ?: UUID.randomUUID().toString()
    }

    fun indicateMemberSyncExecuted() {
        isMemberSyncExecuted = true
    }

    fun indicateUnitAndAreaMismatch() {
        isUnitAndAreaMismatched = true
    }

    /**
     * True only for steps passed to addError on this instance. Steps carried over from a retry are
     * checked by isRetryStep instead.
     */
    fun isFailedStep(stepName: String): Boolean {
        return errors.containsKey(stepName)
    }

    fun isRetryStep(stepName: String): Boolean {
        return stepsToRetry.contains(stepName)
    }

    fun isRetrying(): Boolean {
        return stepsToRetry.isNotEmpty()
    }

    fun kiUpdateWasSuccessful() {
        isKiUpdateSuccessful = true
    }

    fun kickedOffMemberPhotosLoading(){
        memberPhotosLoadingKickedOff = true
    }

    fun setErased() {
        isErased = true
    }

    /**
     * Returns false when no tracker was given to the Builder or the tracker reports no completed
     * steps. Otherwise it returns true only if every named step is among the completed ones.
     */
    fun stepsAreCompleted(vararg steps: String): Boolean {
        return syncProgressTracker?.getCompletedSteps()?.containsAll(listOf(*steps)) ?: false
    }
}
