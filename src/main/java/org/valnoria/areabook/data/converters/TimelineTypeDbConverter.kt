/*
 * Stores TimelineType in Room as the Int from toDbValue() and hands the stored id to
 * fromTimelineTypeId on read.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.people.TimelineType

class TimelineTypeDbConverter {
    /**
     * A null type becomes a SQL NULL here, whereas TaughtLevelDbConverter substitutes a default
     * value.
     */
    @TypeConverter
    fun timelineTypeToInt(
        model: TimelineType?,
    ): Int? =
        model?.toDbValue()

    @TypeConverter
    fun fromTimelineTypeId(timelineTypeId: Int?) =
        TimelineType.fromTimelineTypeId(timelineTypeId)
}
