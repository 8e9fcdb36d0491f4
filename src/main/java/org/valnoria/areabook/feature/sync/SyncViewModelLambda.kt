/*
 * Binds one SyncViewModel to an action id so a screen can pass a single no-argument callback.
 */
package org.valnoria.areabook.feature.sync

// Runs one of several SyncViewModel actions, picked by classId.
class SyncViewModelLambda(
    val viewModel: SyncViewModel,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Ids other than 0 to 3 run liveSyncBoxSecondAction instead of failing.
        return when (classId) {
            0 -> liveSyncBoxFirstAction(viewModel)
            1 -> limitedConnectionBoxAction(viewModel)
            2 -> loadingBoxAction(viewModel)
            3 -> syncLogNotSyncedAction(viewModel)
            else -> liveSyncBoxSecondAction(viewModel)
        }
    }
}
