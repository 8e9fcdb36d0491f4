package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.MutableState

// Runs one of several actions on a captured state, picked by classId.
class MutableStateLambda(
    val state: MutableState<Boolean>,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Every id above 2 runs limitedConnectionBoxSecondStateAction, and each action gets the
        // same state object.
        return when (classId) {
            0 -> loadingBoxStateAction(state)
            1 -> LiveSyncBoxContent.stateAction(state)
            2 -> limitedConnectionBoxFirstStateAction(state)
            else -> limitedConnectionBoxSecondStateAction(state)
        }
    }
}
