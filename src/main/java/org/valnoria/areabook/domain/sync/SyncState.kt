/*
 * Holds the options and outcome of one sync run. The nested Builder fills in the options, and the
 * steps then report into the same object. addError sorts each failure by the step class's simple
 * name into a member, key-indicator or general failure. It also folds ApiException flags and the
 * causes wrapped in UndeclaredThrowableException into sticky condition flags. A retry run is built
 * from an earlier state, whose failed step names drive isRetrying and isRetryStep. addError and
 * the indicate/mark methods only ever turn flags to true.
 */
package org.valnoria.areabook.domain.sync

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration
import java.time.Instant
import java.util.UUID
import org.valnoria.areabook.data.api.ApiException
import org.valnoria.areabook.domain.sync.steps.GetKeyIndicatorsStep
import org.valnoria.areabook.domain.sync.steps.MembersStep
import org.valnoria.areabook.domain.sync.steps.PostKeyIndicatorsStep

class SyncState private constructor() {

    /**
     * Captured when the Builder creates this instance, not when build is called;
     * markSyncDurationInSeconds measures from here.
     */
    private val syncStartInstant: Instant = Instant.now()

    private val internalIdsOfChurchUnitsAdded: MutableList<Long> = mutableListOf()
    /**
     * A var because the Builder's retry replaces the whole list with the step names that failed in
     * the earlier run.
     */
    private var stepsToRetry: MutableList<String> = mutableListOf()
    /**
     * The default yields null, which makes getSyncGuid fall back to a random UUID.
     */
    private var syncGuidProvider: () -> String? = { null }

    /**
     * Returns the backing list typed as read-only, so ids added later show up through this same
     * reference.
     */
    val idsOfChurchUnitsAdded: List<Long>
        get() = internalIdsOfChurchUnitsAdded

    /**
     * True only when the state was built with retry from a state that recorded at least one error.
     */
    val isRetrying: Boolean
        get() = stepsToRetry.isNotEmpty()

    var isTransfer: Boolean = false
        private set

    var isRefresh: Boolean = false
        private set

    var isAccessOtherArea: Boolean = false
        private set

    var isAutoUpdate: Boolean = false
        private set

    var syncProgressTracker: SyncProgressTracker? = null
        private set

    var lastSyncUpdatesTimestampAtBeginningOfSync: Long? = null
        private set

    var previousLookupsLang: String? = null
        private set

    var previousCoreTeachingItemsLang: String? = null
        private set

    var isNeedsUpgrade: Boolean = false
        private set

    var isServerUnavailable: Boolean = false
        private set

    var isServerMaintenance: Boolean = false
        private set

    var isAuthenticationNeeded: Boolean = false
        private set

    var isLostConnection: Boolean = false
        private set

    var isTimeout: Boolean = false
        private set

    var isErased: Boolean = false
        private set

    var isKiUpdateSuccessful: Boolean = false
        private set

    var isMissionPresidencyNotSyncedIntoArea: Boolean = false
        private set

    var isUnitAndAreaMismatched: Boolean = false
        private set

    var isFailed: Boolean = false
        private set

    var isMemberStepFailed: Boolean = false
        private set

    var isKeyIndicatorStepFailed: Boolean = false
        private set

    var isMemberSyncExecuted: Boolean = false
        private set

    var isOneOrMoreSyncEntitiesFailedToSync: Boolean = false
        private set

    /**
     * The provider is called on every call, so with the default provider two calls give two
     * different UUIDs.
     */
    fun getSyncGuid(): String = syncGuidProvider() ?: UUID.randomUUID().toString()

    /**
     * Kept as a list, so an id passed more than once is stored more than once.
     */
    fun addIdsOfChurchUnitsAdded(churchUnitId: Set<Long>) {
        internalIdsOfChurchUnitsAdded.addAll(churchUnitId)
    }

    fun indicateMemberSyncExecuted() {
        this.isMemberSyncExecuted = true
    }

    fun indicateUnitAndAreaMismatch() {
        this.isUnitAndAreaMismatched = true
    }

    /**
     * Keyed by step name, so a second error from the same step replaces the first.
     */
    private val errors: HashMap<String, Throwable> = HashMap()

    /**
     * A "MembersStep" failure sets isMemberStepFailed but not isFailed, and so do both
     * key-indicator steps for their flag. Every other step name sets isFailed.
     */
    fun addError(throwable: Throwable, stepName: String) {
        if (stepName == MembersStep::class.java.simpleName) {
            isMemberStepFailed = true
        }
        else if (stepName == GetKeyIndicatorsStep::class.java.simpleName || stepName == PostKeyIndicatorsStep::class.java.simpleName) {
            isKeyIndicatorStepFailed = true
        } else {
            isFailed = true
        }

        errors[stepName] = throwable

        if (throwable is ApiException) {
            // The OR keeps a flag true once any earlier error set it, so a later ApiException
            // without the flag cannot clear it.
            isNeedsUpgrade = isNeedsUpgrade || throwable.isNeedsUpgrade
            isServerUnavailable = isServerUnavailable || throwable.isServerUnavailable
            isServerMaintenance = isServerMaintenance || throwable.isServerMaintenance
            isAuthenticationNeeded = isAuthenticationNeeded || throwable.isAuthenticationNeeded
        } else if (throwable is UndeclaredThrowableException) {
            val ute = throwable.undeclaredThrowable
            // && binds tighter than ||, so a plain IOException counts only when its cause is an
            // EOFException. ConnectException and UnknownHostException count whatever their cause.
            isLostConnection = isLostConnection || ute is ConnectException || ute is IOException && ute.cause is EOFException || ute is UnknownHostException
            isTimeout = isTimeout || ute is SocketTimeoutException
        }
    }

    fun isFailedStep(stepName: String) = errors.containsKey(stepName)

    fun isRetryStep(stepName: String) = stepsToRetry.contains(stepName)

    fun addSyncEntityFailure() {
        isOneOrMoreSyncEntitiesFailedToSync = true
    }

    fun setErased() {
        isErased = true
    }

    fun kiUpdateWasSuccessful() {
        isKiUpdateSuccessful = true
    }

    /**
     * getSeconds drops the fraction, so a 1.9-second run gives 1. The start is never reset, so
     * repeated calls return growing values.
     */
    fun markSyncDurationInSeconds(): Long {
        val duration: Duration = Duration.between(syncStartInstant, Instant.now())
        return duration.getSeconds()
    }

    class Builder() {
        /**
         * build returns this same instance each time, so setters called after build still change
         * the state already handed out.
         */
        private val syncState = SyncState()

        fun refresh(isRefresh: Boolean): Builder {
            syncState.isRefresh = isRefresh
            return this
        }

        fun transfer(isTransfer: Boolean): Builder {
            syncState.isTransfer = isTransfer
            return this
        }

        fun accessOtherArea(isAccessOtherArea: Boolean): Builder {
            syncState.isAccessOtherArea = isAccessOtherArea
            return this
        }

        fun missionPresidencyNotSyncedIntoArea(missionPresidencyNotSyncedIntoArea: Boolean): Builder {
            syncState.isMissionPresidencyNotSyncedIntoArea = missionPresidencyNotSyncedIntoArea
            return this
        }

        fun autoUpdate(isAutoUpdate: Boolean): Builder {
            syncState.isAutoUpdate = isAutoUpdate
            return this
        }

        fun trackProgress(syncProgressTracker: SyncProgressTracker): Builder {
            syncState.syncProgressTracker = syncProgressTracker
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

        fun provideSyncGuid(function: () -> String?): Builder {
            syncState.syncGuidProvider = function
            return this
        }

        fun lastSyncUpdatesTimestampAtBeginningOfSync(lastSyncUpdatesTimestamp: Long?): Builder {
            syncState.lastSyncUpdatesTimestampAtBeginningOfSync = lastSyncUpdatesTimestamp
            return this
        }

        /**
         * A null argument leaves the builder unchanged. Only refresh, transfer, accessOtherArea
         * and the failed step names are copied. A later refresh or transfer call overrides the
         * copied value, and an earlier one is overwritten.
         */
        fun retry(retryState: SyncState?): Builder {
            retryState?.let {
                syncState.isRefresh = it.isRefresh
                syncState.isTransfer = it.isTransfer
                syncState.isAccessOtherArea = it.isAccessOtherArea
                syncState.stepsToRetry = it.errors.keys.toMutableList()
            }

            return this
        }

        fun build(): SyncState {
            return syncState
        }
    }
}
