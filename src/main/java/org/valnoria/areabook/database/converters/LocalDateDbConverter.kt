/*
 * Room type converters that keep LocalDate in the database as ISO_LOCAL_DATE text (year-month-day)
 * and parse it back on read.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateDbConverter {

    /**
     * Null or blank text reads as null; any other text must be in ISO form or parse throws
     * DateTimeParseException.
     */
    @TypeConverter
    fun fromLocalDateString(data: String?): LocalDate? =
        if (data.isNullOrBlank()) null
        else LocalDate.parse(data, DateTimeFormatter.ISO_LOCAL_DATE)


    /**
     * A null date is stored as null.
     */
    @TypeConverter
    fun localDateToString(model: LocalDate?): String? = model?.format(DateTimeFormatter.ISO_LOCAL_DATE)


}
