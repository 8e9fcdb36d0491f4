/*
 * Room type converters that store SyncActionMessageCode as an Int. Reads accept a null id via
 * valueOfId, and writes need a non-null code.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.sync.SyncActionMessageCode

class SyncActionMessageCodeDbConverter {
    @TypeConverter
    fun fromSyncActionErrorCodeId(id: Int?) = SyncActionMessageCode.valueOfId(id)

    @TypeConverter
    fun syncActionErrorCodeToInt(model: SyncActionMessageCode) = model.toDbValue()
}
