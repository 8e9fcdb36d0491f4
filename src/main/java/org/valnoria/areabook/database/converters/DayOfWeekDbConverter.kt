/*
 * Stores a DayOfWeek as its ISO number, Monday 1 through Sunday 7; DayOfWeek.of throws for values
 * outside that range.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import java.time.DayOfWeek

class DayOfWeekDbConverter {
    @TypeConverter
    fun dayOfWeekToInt(dayOfWeek: DayOfWeek): Int {
        return dayOfWeek.value
    }

    @TypeConverter
    fun fromDayOfWeek(dayOfWeek: Int): DayOfWeek {
        return dayOfWeek.let { DayOfWeek.of(it) }
    }
}
