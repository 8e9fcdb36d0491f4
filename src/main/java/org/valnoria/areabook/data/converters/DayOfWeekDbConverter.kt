/*
 * Room converter that stores a DayOfWeek as its ISO number, 1 for Monday through 7 for Sunday, and
 * reads that number back.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import java.time.DayOfWeek

class DayOfWeekDbConverter {

    @TypeConverter
    fun dayOfWeekToInt(dayOfWeek: DayOfWeek) = dayOfWeek.getValue()

    @TypeConverter
    fun fromDayOfWeek(dayOfWeek: Int) = DayOfWeek.of(dayOfWeek)!!

}
