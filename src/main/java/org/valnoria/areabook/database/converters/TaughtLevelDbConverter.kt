/*
 * Room type converters that store TaughtLevel as an Int id, read back through fromTaughtLevelId,
 * which accepts null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.event.TaughtLevel

class TaughtLevelDbConverter {
    @TypeConverter
    fun fromTaughtLevelId(levelId: Int?): TaughtLevel {
        return TaughtLevel.fromTaughtLevelId(levelId)
    }

    @TypeConverter
    fun taughtLevelToInt(taughtLevel: TaughtLevel?): Int {
        // A null level is written as TAUGHT's levelId, so the column always receives an Int.
        return taughtLevel?.toDbValue() ?: TaughtLevel.TAUGHT.levelId
    }
}
