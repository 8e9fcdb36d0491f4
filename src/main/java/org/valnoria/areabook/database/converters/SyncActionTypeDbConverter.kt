/*
 * Room type converters that store SyncActionType by name and let null pass through unchanged in
 * both directions.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.database.entities.SyncActionType

class SyncActionTypeDbConverter {
    @TypeConverter
    fun fromSyncActionTypeName(syncActionTypeName: String?): SyncActionType? {
        // A name that matches no SyncActionType constant exactly throws IllegalArgumentException.
        return syncActionTypeName?.let { SyncActionType.valueOf(it) }
    }

    @TypeConverter
    fun syncActionTypeToString(syncActionType: SyncActionType?): String? {
        return syncActionType?.toDbValue()
    }
}
