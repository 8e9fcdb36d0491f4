/*
 * Room converter storing LocalDate as ISO yyyy-MM-dd text; a null date writes null, and null or
 * blank text reads as null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import java.time.LocalDate
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE

class LocalDateDbConverter {

    @TypeConverter
    fun localDateToString(date: LocalDate?): String? {
        return date?.format(ISO_LOCAL_DATE)
    }

    @TypeConverter
    fun fromLocalDateString(s: String?): LocalDate? {
        // Non-blank text that is not in ISO form throws DateTimeParseException.
        return if (s.isNullOrBlank()) null else LocalDate.parse(s, ISO_LOCAL_DATE)
    }
}
