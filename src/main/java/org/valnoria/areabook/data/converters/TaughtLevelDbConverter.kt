/*
 * Converts TaughtLevel to and from the Int that Room stores in a column.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.entities.TaughtLevel

class TaughtLevelDbConverter {
    /**
     * A null level is written as TAUGHT's levelId, so this direction never hands Room a null.
     * Reading that value back gives whatever fromTaughtLevelId returns for TAUGHT's id, not null.
     */
    @TypeConverter
    fun taughtLevelToInt(taughtLevel: TaughtLevel?) =
        taughtLevel?.toDbValue() ?: TaughtLevel.TAUGHT.levelId

    @TypeConverter
    fun fromTaughtLevelId(levelId: Int?) =
        TaughtLevel.fromTaughtLevelId(levelId)
}
