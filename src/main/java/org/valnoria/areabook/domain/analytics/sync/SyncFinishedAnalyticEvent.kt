/*
 * Summarises a finished sync as one analytic event named Sync. The constructor reads flags from
 * SyncState, along with the caller's duration and re-sync booleans. It then adds attributes in a
 * fixed order: strategy, total time and status come first. A failure reason follows only on
 * failure. After that come the member and key indicator step results, and last the re-sync
 * reasons.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.domain.sync.SyncState

@Keep
class SyncFinishedAnalyticEvent(
    syncDuration: Long,
    syncState: SyncState,
    isTransferCausedReSync: Boolean,
    isUnitAreaMismatchCausedReSync: Boolean,
    isUnitAreaMismatchRemaining: Boolean,
) : AnalyticEvent("Sync") {

    init {
        // Auto update takes precedence over refresh, and Delta is the fallback. For example, with
        // isAutoUpdate and isRefresh both true and members synced, the text is "Auto Update Sync
        // with Members ", and the trailing space is kept.
        val strategy = StringBuilder()
        if (syncState.isAutoUpdate) {
            strategy.append("Auto Update ")
        } else
            if (syncState.isRefresh) {
                strategy.append("Fresh ")
            } else {
                strategy.append("Delta ")
            }

        strategy.append("Sync ")

        if (syncState.isMemberSyncExecuted) {
            strategy.append("with Members ")
        }

        addAttribute(
            "Sync Strategy",
            strategy.toString()
        )

        // Total Time is the plain decimal string of syncDuration, with no unit added.
        addAttribute(
            "Total Time",
            syncDuration.toString()
        )

        val syncStatus = if (syncState.isFailed) "Failed" else "Success"
        addAttribute("Status", syncStatus)

        if (syncState.isFailed) {
            // Only the first matching flag is reported. A failure with both maintenance and
            // timeout set reads Server Under Maintenance, and one with no flags set reads Unknown.
            val failedStatus = when {
                syncState.isServerMaintenance -> "Server Under Maintenance"
                syncState.isServerUnavailable -> "Server Unavailable"
                syncState.isAuthenticationNeeded -> "Authentication Needed"
                syncState.isNeedsUpgrade -> "Needs Upgrade"
                syncState.isLostConnection -> "Lost Connection"
                syncState.isTimeout -> "Timeout"
                else -> "Unknown"
            }
            addAttribute("Failure Reason", failedStatus)
        }

        addAttribute("Member step failed", syncState.isMemberStepFailed.getAnalyticDescription())
        addAttribute(
            "KI step failed",
            syncState.isKeyIndicatorStepFailed.getAnalyticDescription()
        )

        addAttribute("Ran Sync Again for Transfer?", getHasDataString(isTransferCausedReSync))

        addAttribute(
            "Ran Sync Again Because Unit And Area Mismatch?",
            getHasDataString(isUnitAreaMismatchCausedReSync)
        )

        // This attribute is added only when a mismatch caused the re-sync, so it is absent
        // otherwise.
        if (isUnitAreaMismatchCausedReSync)
            addAttribute(
                "Unit And Area Mismatch remained?",
                getHasDataString(isUnitAreaMismatchRemaining)
            )

    }

}
