/*
 * Runs one named step of a sync flow: process chooses between skipping the step and calling the
 * subclass's executeStep, based on upgrade, retry and failure flags in the shared SyncState. Any
 * Throwable is logged and recorded against the step name rather than rethrown, and onFinishStep
 * runs afterwards in every case. each hands the step itself to the callback, so a step acts as a
 * single leaf item.
 */
package org.valnoria.areabook.domain.sync.workflow

import android.os.Process
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.util.Logs

abstract class SyncStep: SyncFlowItem {

    /**
     * Runtime subclass's simple name, so each subclass gets its own key for retry, failure and
     * progress lookups.
     */
    val stepName = this::class.java.simpleName
    /**
     * Names compared against other steps' stepName values; empty means no dependency can cause a
     * skip.
     */
    open val stepDependencies: List<String> = listOf()

    override suspend fun process(syncState: SyncState) {
        Logs.d("processing $stepName on process ${Process.myPid()} and thread ${Process.myTid()}")

        try {
            when {
                // Checked first, so an upgrade skip overrides the retry and failure rules.
                syncState.isNeedsUpgrade -> {
                    Logs.d("client needs to upgrade, so skipping $stepName")
                }
                // When retrying, only run steps that are retried themselves or depend on a retried step
                syncState.isRetrying && stepDependencies.none { syncState.isRetryStep(it) } && !syncState.isRetryStep(stepName) -> {
                    Logs.d("sync is retrying, and $stepName does not need to be retried, so skipping.")
                }
                // One failed dependency is enough to skip the step.
                stepDependencies.any { syncState.isFailedStep(it) } -> {
                    Logs.d("$stepName depends on a step that failed, so skipping.")
                }
                else -> executeStep(syncState)
            }
        } catch (e: Throwable) {
            Logs.e("problem processing $stepName during sync ${syncState.getSyncGuid()}", e)
            // Recorded, not rethrown, so later steps in the flow still run.
            syncState.addError(e, stepName)
        } finally {
            try {
                // Runs even after a skip or an error, so progress reports this step complete
                // either way.
                onFinishStep(syncState)
            } catch (e: Throwable) {
                Logs.e("problem finishing $stepName during sync ${syncState.getSyncGuid()}", e)
                syncState.addError(e, stepName)
            }
        }
    }

    open fun onFinishStep(syncState: SyncState) {
        syncState.syncProgressTracker?.reportComplete(stepName)
    }

    abstract suspend fun executeStep(syncState: SyncState)

    override suspend fun each(syncState: SyncState, callback: (SyncFlowItem) -> Unit) {
        callback(this)
    }
}
