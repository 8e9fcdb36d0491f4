/*
 * Room type converters for MoveSource. Reads use the enum's valueOf, so text that matches no
 * constant name exactly throws IllegalArgumentException.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.MoveSource

class MoveSourceDbConverter {

    @TypeConverter
    fun fromMoveSourceName(moveSourceName: String) = MoveSource.valueOf(moveSourceName)

    @TypeConverter
    fun moveSourceToString(moveSource: MoveSource) = moveSource.toDbValue()

}
