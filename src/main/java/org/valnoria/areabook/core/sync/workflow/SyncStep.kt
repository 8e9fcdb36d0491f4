/*
 * Runs one unit of a sync pass and records its outcome on the shared SyncState. process first
 * decides whether to skip the step or call the subclass's executeStep. Any Throwable from that
 * work is logged and added to the state under stepName. onFinishStep then runs in every case, and
 * its own errors are recorded the same way. Because each passes only this item to the callback, a
 * step acts as a leaf of the sync flow.
 */
package org.valnoria.areabook.core.sync.workflow

import android.os.Process
import java.util.concurrent.TimeoutException
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.sync.SyncProgressTracker
import org.valnoria.areabook.core.sync.SyncState

/**
 * An indivisible step in the syncing process. Any problem that occurs during this step is recorded on the sync state.
 */
abstract class SyncStep : SyncFlowItem {
    val stepName = this::class.java.simpleName
    /**
     * Names of other steps this one relies on; they must match those steps' stepName values,
     * because process checks them against the retry and failure records of the SyncState.
     */
    open val stepDependencies: List<String> = emptyList()

    /**
     * Processes this step in the syncing process.
     *
     * @throws TimeoutException
     */
    @Throws(TimeoutException::class)
    abstract suspend fun executeStep(syncState: SyncState)

    /**
     * Reports this step as complete to the progress tracker when one is attached. It runs even for
     * skipped or failed steps, so progress still advances.
     */
    open fun onFinishStep(syncState: SyncState) {
        val syncProgressTracker: SyncProgressTracker? = syncState.syncProgressTracker
        syncProgressTracker?.reportComplete(stepName)
    }

    override suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit) {
        callback(this)
    }

    override suspend fun process(syncState: SyncState) {
        Logs.d("processing $stepName on process ${Process.myPid()} and thread ${Process.myTid()}")

        try {
            when {
                syncState.isNeedsUpgrade -> {
                    Logs.d("client needs to upgrade, so skipping $stepName")
                }

                // During a retry the step runs only if it, or one of its dependencies, is marked
                // for retry. The upgrade check above takes precedence over this one.
                syncState.isRetrying() && stepDependencies.none { syncState.isRetryStep(it) } && !syncState.isRetryStep(stepName) -> {
                    Logs.d("sync is retrying, and $stepName does not need to be retried, so skipping.")
                }

                // A failure recorded for any dependency blocks this step, so it never runs on
                // partial input.
                stepDependencies.any { syncState.isFailedStep(it) } -> {
                    Logs.d("$stepName depends on a step that failed, so skipping.")
                }

                else -> {
                    executeStep(syncState)
                }
            }

        } catch (t: Throwable) {
            Logs.e("problem processing $stepName during sync ${syncState.getSyncGuid()}", t)
            syncState.addError(t, stepName)
        } finally {
            try {
                onFinishStep(syncState)
            } catch (t: Throwable) {
                Logs.e("problem finishing $stepName during sync ${syncState.getSyncGuid()}", t)
                syncState.addError(t, stepName)
            }
        }
    }
}
