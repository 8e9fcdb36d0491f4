/*
 * Turns the outcome of one sync run into a business analytics event named Sync. The constructor
 * condenses the many flags into a sync type label, a status, one failure reason and a set of
 * per-step yes/no attributes. Duration and the failed action count go in as metrics. Nothing is
 * kept after construction, because every attribute is added in init.
 */
package org.valnoria.areabook.core.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class SyncFinishedAnalyticEvent(
    syncDuration: Float?,
    isAutoUpdate: Boolean,
    isRefresh: Boolean,
    isMemberSyncExecuted: Boolean,
    isSyncFailed: Boolean,
    isServerMaintenance: Boolean,
    isServerUnavailable: Boolean,
    isAuthenticationNeeded: Boolean,
    isBadRequest: Boolean,
    isInternalServerError: Boolean,
    isNeedsUpgrade: Boolean,
    isLostConnection: Boolean,
    isTimeout: Boolean,
    isMemberStepFailed: Boolean,
    isKeyIndicatorStepFailed: Boolean,
    isPlacesStepFailed: Boolean,
    isTransferCausedReSync: Boolean,
    isUnitAreaMismatchCausedReSync: Boolean,
    isUnitAreaMismatchRemaining: Boolean,
    numFailedSyncActions: Int,
) : AnalyticEvent(EVENT_CATEGORY, EVENT_ACTION) {

    init {
        businessEvent = true
        businessEventName = "Sync"

        val syncType = StringBuilder().apply {
            // Auto update wins over refresh, so with isAutoUpdate and isRefresh both true the
            // label is Auto Update Sync. With neither set and members synced, the label is Delta
            // Sync with Members.
            if (isAutoUpdate) append("Auto Update") else if (isRefresh) append("Fresh") else append("Delta")
            append(" Sync")
            if (isMemberSyncExecuted) append(" with Members")
        }.toString()
        addTextAttribute(AnalyticTextAttribute.Type, syncType)

        // A null duration leaves the Duration metric out instead of sending zero.
        syncDuration?.let { addMetricAttribute(AnalyticMetricAttribute.Duration, it) }
        addTextAttribute(AnalyticTextAttribute.Status, if (isSyncFailed) "Failed" else "Success")

        // The reason flags are read only for a failed sync. The when takes the first true flag in
        // this order, so maintenance plus timeout reports Server Under Maintenance, and no true
        // flag reports Unknown.
        if (isSyncFailed) {
            val failureReason =
                when {
                    isServerMaintenance -> "Server Under Maintenance"
                    isServerUnavailable -> "Server Unavailable"
                    isAuthenticationNeeded -> "Authentication Needed"
                    isNeedsUpgrade -> "Needs Upgrade"
                    isLostConnection -> "Lost Connection"
                    isTimeout -> "Timeout"
                    isBadRequest -> "Bad Request"
                    isInternalServerError -> "Internal Server Error"
                    else -> "Unknown"
                }
            addTextAttribute(AnalyticTextAttribute.Info2, "Failure Reason: $failureReason")
        }

        addTextAttribute(AnalyticTextAttribute.Info3, "Member step failed: ${isMemberStepFailed.getAnalyticDescription()}")
        addTextAttribute(AnalyticTextAttribute.Info4, "KI step failed: ${isKeyIndicatorStepFailed.getAnalyticDescription()}")
        addTextAttribute(AnalyticTextAttribute.Info5, "Ran Sync Again For Transfer: ${isTransferCausedReSync.getAnalyticDescription()}")
        addTextAttribute(AnalyticTextAttribute.Info6, "Ran Sync Again Because Unit And Area Mismatch: ${isUnitAreaMismatchCausedReSync.getAnalyticDescription()}")
        // Info7 is added only when a unit and area mismatch caused another sync, since whether the
        // mismatch remained only matters after such a rerun.
        if (isUnitAreaMismatchCausedReSync) {
            addTextAttribute(AnalyticTextAttribute.Info7, "Unit And Area Mismatch Remained: ${isUnitAreaMismatchRemaining.getAnalyticDescription()}")
        }
        addTextAttribute(AnalyticTextAttribute.Info8, "Places Step failed: ${isPlacesStepFailed.getAnalyticDescription()}")
        addTextAttribute(AnalyticTextAttribute.Info9, "Messages Step failed: ${isMemberStepFailed.getAnalyticDescription()}")

        addMetricAttribute(AnalyticMetricAttribute.NumFailedUnsyncedActions, numFailedSyncActions)
    }

}

private const val EVENT_CATEGORY = "sync"
private const val EVENT_ACTION = "finished"
