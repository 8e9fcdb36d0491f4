/*
 * Room type converters that store SyncActionState by name, with NEW used as the default in both
 * directions.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.database.entities.SyncActionState

class SyncActionStateDbConverter {
    @TypeConverter
    fun fromSyncActionStateName(syncActionStateName: String?): SyncActionState {
        // A null name reads as NEW, and a name that matches no constant throws
        // IllegalArgumentException from valueOf.
        return syncActionStateName?.let { SyncActionState.valueOf(it) } ?: SyncActionState.NEW
    }

    @TypeConverter
    fun syncActionStateToString(syncActionState: SyncActionState?): String {
        // A null state is written as NEW's toString text.
        return syncActionState?.toDbValue() ?: SyncActionState.NEW.toString()
    }
}
