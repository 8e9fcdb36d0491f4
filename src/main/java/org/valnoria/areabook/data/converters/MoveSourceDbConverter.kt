/*
 * Room type converters that store a MoveSource as text from toDbValue, and read that text back
 * through MoveSource.valueOf.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.entities.MoveSource

class MoveSourceDbConverter {

    @TypeConverter
    fun moveSourceToString(moveSource : MoveSource) : String {
        return moveSource.toDbValue()
    }

    @TypeConverter
    fun fromMoveSourceName(moveSourceName : String) : MoveSource {
        // valueOf gets the stored text exactly as it is. It must match what toDbValue wrote for
        // the row to load.
        return MoveSource.valueOf(moveSourceName)
    }
}
