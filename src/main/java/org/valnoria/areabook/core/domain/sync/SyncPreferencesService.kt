/*
 * Wraps a SyncPreferences store in typed getters and setters, turning stored nulls into defaults
 * such as 0, Weekly, true or false, depending on each getter's comparison. Most setters write
 * through to the store and push the same value into a matching MutableStateFlow, so observers see
 * changes made through this service at once. Each flow starts from the stored value when the
 * service is built. refreshFlows re-reads the store into a subset of those flows.
 * isTimeForMemberSync combines the stored member update frequency, the last full sync app version
 * and the injected clock to decide whether member data is due for a sync.
 */
package org.valnoria.areabook.core.domain.sync

import java.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.sync.MemberListSyncFrequency
import org.valnoria.areabook.core.extensions.isEqualOrBefore
import org.valnoria.areabook.core.extensions.toLocalDateTime

/**
 * The injected Clock is read only by isTimeForMemberSync, so a fixed clock makes the weekly and
 * monthly checks predictable.
 */
class SyncPreferencesService(
    private val clock: Clock,
    private val syncPreferences: SyncPreferences,
) {

    /**
     * Flow properties initialize in declaration order while the service is constructed, each
     * reading the store once. A write made to SyncPreferences without going through this class
     * leaves them stale until refreshFlows runs, and that covers only some of them.
     */
    val syncProgressFlow = MutableStateFlow(getSyncProgress())
    fun getSyncProgress() = syncPreferences.syncProgress ?: 0
    /**
     * Writes the store before the flow, so an observer reacting to the new value that calls
     * getSyncProgress reads the same number.
     */
    fun setSyncProgress(value: Int) {
        syncPreferences.syncProgress = value
        syncProgressFlow.value = value
    }

    /**
     * The comparison is `!= false`, so an unset (null) value counts as enabled. The pending
     * transfer flag below uses `== true`, where null counts as disabled.
     */
    fun isUserAutoUpdateEnabled() = syncPreferences.userAutoUploadEnabled != false
    val userAutoUpdateEnabledFlow = MutableStateFlow(isUserAutoUpdateEnabled())
    fun setUserAutoUpdateEnabled(value: Boolean) {
        syncPreferences.userAutoUploadEnabled = value
        userAutoUpdateEnabledFlow.value = value
    }

    /**
     * Passed through as stored, with no default applied, unlike the neighbouring getters.
     */
    fun getAutoUpdateDelaySeconds() = syncPreferences.autoUpdateDelaySeconds

    fun getPendingTransfer() = syncPreferences.pendingTransfer == true
    val pendingTransferFlow = MutableStateFlow(getPendingTransfer())
    fun setPendingTransfer(value: Boolean) {
        syncPreferences.pendingTransfer = value
        pendingTransferFlow.value = value
    }

    /**
     * A null or unrecognised stored string falls back to Weekly. The value is persisted as
     * typeString and parsed back with fromTypeValue, so the two must stay in step.
     */
    fun getMemberUpdateFrequency() =
        MemberListSyncFrequency.fromTypeValue(syncPreferences.memberUpdateFrequency)
            ?: MemberListSyncFrequency.Weekly
    val memberUpdateFrequencyFlow = MutableStateFlow(getMemberUpdateFrequency())
    fun setMemberUpdateFrequency(frequency: MemberListSyncFrequency) {
        syncPreferences.memberUpdateFrequency = frequency.typeString
        memberUpdateFrequencyFlow.value = frequency
    }

    /**
     * As with auto update, null reads as allowed, so cellular sync is on until it is explicitly
     * set to false.
     */
    fun getAutoSyncWithCellularData() = syncPreferences.autoSyncWithCellularData != false
    fun setAutoSyncWithCellularData(autoSyncWithCellularData: Boolean) {
        syncPreferences.autoSyncWithCellularData = autoSyncWithCellularData
        autoSyncWithCellularDataFlow.value = autoSyncWithCellularData
    }
    /**
     * Declared after its setter. This works because the setter only runs once construction has
     * finished.
     */
    val autoSyncWithCellularDataFlow = MutableStateFlow(getAutoSyncWithCellularData())

    fun shouldAskRetrySyncDueToFailure() =
        syncPreferences.askRetrySyncDueToFailure == true
    /**
     * Stores null rather than false. shouldAskRetrySyncDueToFailure treats both the same, since it
     * checks `== true`.
     */
    fun clearAskRetrySyncDueToFailure() {
        syncPreferences.askRetrySyncDueToFailure = null
    }

    fun getLastReferralInsightsSyncTimestamp() =
        syncPreferences.lastReferralInsightsSyncTimestamp
    val lastReferralInsightsSyncTimestampFlow = MutableStateFlow(getLastReferralInsightsSyncTimestamp())
    fun setLastReferralInsightsSyncTimestamp(value: Long?) {
        syncPreferences.lastReferralInsightsSyncTimestamp = value
        lastReferralInsightsSyncTimestampFlow.value = value
    }

    fun getLastKeyIndicatorsSyncTimestamp() =
        syncPreferences.lastKeyIndicatorsSyncTimestamp
    val lastKeyIndicatorsSyncTimestampFlow = MutableStateFlow(getLastKeyIndicatorsSyncTimestamp())
    fun setLastKeyIndicatorsSyncTimestamp(value: Long?) {
        syncPreferences.lastKeyIndicatorsSyncTimestamp = value
        lastKeyIndicatorsSyncTimestampFlow.value = value
    }

    fun getLastSyncCompletedTimestamp() =
        syncPreferences.lastSyncCompleteTimestamp
    val lastSyncCompletedTimestampFlow = MutableStateFlow(getLastSyncCompletedTimestamp())
    fun setLastSyncCompletedTimestamp(value: Long?) {
        syncPreferences.lastSyncCompleteTimestamp = value
        lastSyncCompletedTimestampFlow.value = value
    }

    /**
     * This is a getter property, so every access reads the store afresh. No flow mirrors it.
     */
    val lastSyncUpdatesTimestamp get() = syncPreferences.lastUpdatesSyncTimestamp

    /**
     * Also read on every access. isTimeForMemberSync treats a null here as "no full sync recorded
     * yet" and forces a member sync.
     */
    val lastFullSyncAppVersion get() = syncPreferences.lastFullSyncAppVersion

    val lastRealTimeChangesSentTimestampFlow = MutableStateFlow(getLastRealTimeChangesSentTimestamp())
    fun getLastRealTimeChangesSentTimestamp() =
        syncPreferences.lastRealTimeChangesSentTimestamp

    fun setLastRealTimeChangesSentTimestamp(value: Long?) {
        syncPreferences.lastRealTimeChangesSentTimestamp = value
        lastRealTimeChangesSentTimestampFlow.value = value
    }

    val lastRealTimeChangesReceivedTimestampFlow = MutableStateFlow(getLastRealTimeChangesReceivedTimestamp())
    fun getLastRealTimeChangesReceivedTimestamp() =
        syncPreferences.lastRealTimeChangesReceivedTimestamp

    fun setLastRealTimeChangesReceivedTimestamp(value: Long?) {
        syncPreferences.lastRealTimeChangesReceivedTimestamp = value
        lastRealTimeChangesReceivedTimestampFlow.value = value
    }

    val lastPostSyncCommandsTimestampFlow = MutableStateFlow(getLastPostSyncCommandsTimestamp())
    fun getLastPostSyncCommandsTimestamp() =
        syncPreferences.lastPostSyncCommandsTimestamp

    fun setLastPostSyncCommandsTimestamp(value: Long?) {
        syncPreferences.lastPostSyncCommandsTimestamp = value
        lastPostSyncCommandsTimestampFlow.value = value
    }

    /**
     * This timestamp and the ones that follow without a flow exist only in the store. Observers
     * have to poll the getters to see them change.
     */
    fun setLastLocalUnitActivitySyncTimestamp(value: Long?) {
        syncPreferences.lastLocalUnitActivitySyncTimestamp = value
    }

    fun getLastLocalUnitActivitySyncTimestamp() =
        syncPreferences.lastLocalUnitActivitySyncTimestamp

    fun setLastBaptismReportSyncTimestamp(value: Long?) {
        syncPreferences.lastBaptismReportSyncTimestamp = value
    }

    fun getLastBaptismReportSyncTimestamp() =
        syncPreferences.lastBaptismReportSyncTimestamp

    fun setLastBaptismReportPersonSyncByMission(value: Boolean) {
        syncPreferences.isLastBaptismReportPersonSyncByMission = value
    }

    /**
     * A null stored flag reads as false.
     */
    fun isLastBaptismReportPersonSyncByMission() =
        syncPreferences.isLastBaptismReportPersonSyncByMission ?: false

    fun getDeviceRegisteredForRealTimeSync() =
        syncPreferences.deviceRegisteredForRealTimeSync == true
    val deviceRegisteredForRealTimeSyncFlow =
        MutableStateFlow(getDeviceRegisteredForRealTimeSync())
    fun setDeviceRegisteredForRealTimeSync(value: Boolean) {
        syncPreferences.deviceRegisteredForRealTimeSync = value
        deviceRegisteredForRealTimeSyncFlow.value = value
    }

    fun getLastMissionaryPhotoSyncTimestamp() =
        syncPreferences.lastMissionaryPhotoSyncTimestamp

    fun setLastMissionaryPhotoSyncTimestamp(value: Long?) {
        syncPreferences.lastMissionaryPhotoSyncTimestamp = value
    }

    fun setLastReferralInsightsPersonSyncByMission(value: Boolean) {
        syncPreferences.isLastReferralInsightsPersonSyncByMission = value
    }

    fun isLastReferralInsightsPersonSyncByMission() =
        syncPreferences.isLastReferralInsightsPersonSyncByMission ?: false

    fun setLastSocialInsightsSyncTimestamp(value: Long?) {
        syncPreferences.lastSocialInsightsSyncTimestamp = value
    }

    fun getLastSocialInsightsSyncTimestamp() = syncPreferences.lastSocialInsightsSyncTimestamp

    fun setLastActivityRsvpSyncTimestamp(value: Long?) {
        syncPreferences.lastActivityRsvpSyncTimestamp = value
    }

    fun getLastActivityRsvpSyncTimestamp() = syncPreferences.lastActivityRsvpSyncTimestamp

    /**
     * Refers to lastMemberSyncTimestampFlow, which is declared further down. This is safe only
     * because the method runs after all property initializers have completed.
     */
    fun setLastMemberSyncTimestamp(value: Long?) {
        syncPreferences.lastMemberSyncTimestamp = value
        lastMemberSyncTimestampFlow.value = value
    }

    /**
     * Returns true when the frequency is EverySync, when there is no lastFullSyncAppVersion, when
     * no member sync timestamp is stored, or when the frequency is neither Monthly nor Weekly. For
     * Monthly and Weekly it returns true only if the last sync is at or before one period ago. For
     * example, with today at 15 March 10:00 and Monthly, a last sync on 15 February 10:00 gives
     * true, while one on 16 February gives false.
     */
    fun isTimeForMemberSync(): Boolean {

        val memberUpdateFrequency = getMemberUpdateFrequency()

        if (memberUpdateFrequency != MemberListSyncFrequency.EverySync
            && lastFullSyncAppVersion != null
        ) {
            // Without a recorded member sync it is always time for one
            getLastMemberSyncTimestamp()?.let { lastMemberSyncTimestamp ->
                val lastSyncDate = lastMemberSyncTimestamp.toLocalDateTime()
                // Both instants go through the same toLocalDateTime extension, so the comparison
                // stays consistent whatever conversion that extension applies.
                val today = clock.millis().toLocalDateTime()
                if (memberUpdateFrequency == MemberListSyncFrequency.Monthly) {
                    // minusMonths clamps to the last valid day of the month. For example, 31 March
                    // minus one month becomes 28 or 29 February, which moves the threshold by a
                    // few days.
                    val previousMonth = today.minusMonths(1)
                    return lastSyncDate.isEqualOrBefore(previousMonth)
                } else if (memberUpdateFrequency == MemberListSyncFrequency.Weekly) {
                    val previousWeek = today.minusWeeks(1)
                    return lastSyncDate.isEqualOrBefore(previousWeek)
                }
            }
            // Reached when there is no stored member timestamp, or when the frequency is some
            // other value that neither branch handles.
            return true
        } else return true
    }

    fun getLastMemberSyncTimestamp(): Long? = syncPreferences.lastMemberSyncTimestamp
    /**
     * Initialized here, after the functions it depends on. It is updated by
     * setLastMemberSyncTimestamp but not by refreshFlows.
     */
    val lastMemberSyncTimestampFlow = MutableStateFlow(getLastMemberSyncTimestamp())

    fun getNeedsToSyncAfterChangingLanguage() =
        syncPreferences.needsToSyncAfterChangingLanguage == true

    fun setNeedsToSyncAfterChangingLanguage(value: Boolean) {
        syncPreferences.needsToSyncAfterChangingLanguage = value
    }

    /**
     * Ids are stored as one comma-joined string. For example, [12, 34] becomes "12,34", and an
     * empty list becomes "".
     */
    fun setStewardshipAreaIds(value: List<Long>) {
        syncPreferences.stewardshipAreaIds = value.joinToString(",")
    }

    /**
     * A null or blank stored string yields an empty list, which round-trips the "" written for an
     * empty list. Otherwise each comma-separated piece is parsed with toLong, which throws
     * NumberFormatException on any non-numeric piece, including one with spaces or an empty
     * segment such as "12,,34".
     */
    fun getStewardshipAreaIds(): List<Long> {
        val stewardshipAreaIds = syncPreferences.stewardshipAreaIds
        return if (stewardshipAreaIds.isNullOrBlank()) emptyList() else {
            stewardshipAreaIds.split(",").map { it.toLong() }
        }
    }

    /**
     * Uses the same comma-joined encoding as setStewardshipAreaIds, but in its own store field.
     */
    fun setStewardshipAreaIdsForLastSyncedBaptismReportPersons(value: List<Long>) {
        syncPreferences.stewardshipAreaIdsForLastSyncedBaptismReportPersons = value.joinToString(",")
    }

    /**
     * Decodes the same way as getStewardshipAreaIds, with the same empty-list and parse-failure
     * behaviour.
     */
    fun getStewardshipAreaIdsForLastSyncedBaptismReportPersons(): List<Long> {
        val stewardshipAreaIds = syncPreferences.stewardshipAreaIdsForLastSyncedBaptismReportPersons
        return if (stewardshipAreaIds.isNullOrBlank()) emptyList() else {
            stewardshipAreaIds.split(",").map { it.toLong() }
        }
    }

    /**
     * Same comma-joined encoding, kept in the referral insights field.
     */
    fun setStewardshipAreaIdsForLastSyncedReferralInsightsPersons(value: List<Long>) {
        syncPreferences.stewardshipAreaIdsForLastSyncedReferralInsightsPersons = value.joinToString(",")
    }

    /**
     * Same decoding. An empty or unset value gives an empty list.
     */
    fun getStewardshipAreaIdsForLastSyncedReferralInsightsPersons(): List<Long> {
        val stewardshipAreaIds = syncPreferences.stewardshipAreaIdsForLastSyncedReferralInsightsPersons
        return if (stewardshipAreaIds.isNullOrBlank()) emptyList() else {
            stewardshipAreaIds.split(",").map { it.toLong() }
        }
    }

    fun isUpgradeNeeded() = syncPreferences.upgradeNeeded == true
    fun setUpgradeNeeded(upgradeNeeded: Boolean) {
        syncPreferences.upgradeNeeded = upgradeNeeded
    }

    fun isLatestAutoSyncFailed() = syncPreferences.latestAutoSyncFailed == true
    fun setLatestAutoSyncFailed(value: Boolean) {
        syncPreferences.latestAutoSyncFailed = value
    }

    fun isLatestKeyIndicatorSyncFailed() = syncPreferences.latestKeyIndicatorSyncFailed == true
    fun setLatestKeyIndicatorSyncFailed(value: Boolean) {
        syncPreferences.latestKeyIndicatorSyncFailed = value
    }

    /**
     * Read-only here. Nothing in this class sets latestSyncFailed.
     */
    fun isLatestSyncFailed() = syncPreferences.latestSyncFailed == true

    fun isLatestMessagesSyncFailed() = syncPreferences.latestMessagesSyncFailed == true
    fun setLatestMessagesSyncFailed(value: Boolean) {
        syncPreferences.latestMessagesSyncFailed = value
    }

    fun isLatestMemberSyncFailed() = syncPreferences.latestMemberSyncFailed == true
    fun setLatestMemberSyncFailed(value: Boolean) {
        syncPreferences.latestMemberSyncFailed = value
    }

    fun isLatestPlacesSyncFailed() = syncPreferences.latestPlacesSyncFailed == true
    fun setLatestPlacesSyncFailed(value: Boolean) {
        syncPreferences.latestPlacesSyncFailed = value
    }

    fun isAuthenticationNeeded() = syncPreferences.authenticationNeeded == true
    fun setAuthenticationNeeded(authenticationNeeded: Boolean) {
        syncPreferences.authenticationNeeded = authenticationNeeded
    }

    fun isSwitchingArea() = syncPreferences.isSwitchingArea == true
    fun setSwitchingArea(value: Boolean) {
        syncPreferences.isSwitchingArea = value
    }

    fun isSwitchingToDifferentArea() = syncPreferences.isSwitchingToDifferentArea == true
    fun setSwitchingToDifferentArea(value: Boolean) {
        syncPreferences.isSwitchingToDifferentArea = value
    }

    /**
     * Reads the store directly rather than lastSyncCompletedTimestampFlow, so it reflects external
     * writes even while that flow is stale.
     */
    fun hasSynced(): Boolean {
        return syncPreferences.lastSyncCompleteTimestamp != null
    }

    /**
     * Re-reads the store into eight flows. The pending transfer, device registration, referral
     * insights, key indicators and member sync flows are not touched here, so they keep whatever
     * their constructor or setter last assigned. MutableStateFlow emits only when the value
     * differs from the current one, so refreshing unchanged values notifies no one.
     */
    fun refreshFlows() {
        syncProgressFlow.value = getSyncProgress()
        userAutoUpdateEnabledFlow.value = isUserAutoUpdateEnabled()
        memberUpdateFrequencyFlow.value = getMemberUpdateFrequency()
        autoSyncWithCellularDataFlow.value = getAutoSyncWithCellularData()
        lastSyncCompletedTimestampFlow.value = getLastSyncCompletedTimestamp()
        lastRealTimeChangesSentTimestampFlow.value = getLastRealTimeChangesSentTimestamp()
        lastRealTimeChangesReceivedTimestampFlow.value = getLastRealTimeChangesReceivedTimestamp()
        lastPostSyncCommandsTimestampFlow.value = getLastPostSyncCommandsTimestamp()
    }
}
