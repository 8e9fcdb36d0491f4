/*
 * Stores SyncActionState as a name string and treats null as NEW in both directions.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.entities.SyncActionState

class SyncActionStateDbConverter {
    fun syncActionStateToString(syncActionState: SyncActionState?): String =
        syncActionState?.toDbValue() ?: SyncActionState.NEW.toString()

    /**
     * An unknown name is not defaulted here: valueOf throws on a name with no matching constant.
     */
    fun fromSyncActionStateName(syncActionStateName: String?): SyncActionState =
        syncActionStateName?.let { SyncActionState.valueOf(it) } ?: SyncActionState.NEW
}
