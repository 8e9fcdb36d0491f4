/*
 * Gson adapter exchanging LocalDate as epoch milliseconds in the device's default time zone, with
 * null kept as JSON null in both directions.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

open class LocalDateLongJsonConverter : JsonSerializer<LocalDate>,
    JsonDeserializer<LocalDate> {

    override fun serialize(date: LocalDate?, type: Type?, context: JsonSerializationContext?): JsonElement {
        if (date == null) return JsonNull.INSTANCE
        // Noon rather than midnight keeps the date when the reading zone differs by less than
        // twelve hours; e.g. noon UTC read at UTC-5 is 07:00 the same day, not the day before.
        return JsonPrimitive(date
            .atStartOfDay(ZoneId.systemDefault())
            .plus(12L, ChronoUnit.HOURS) // Add 12 hours to get a default instant of noon
            .toInstant()
            .toEpochMilli())
    }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDate? {
        if (element == null || element.isJsonNull) return null
        // The millis are turned back into a date in the current default zone, so a zone change
        // between writing and reading can shift the date.
        return Instant.ofEpochMilli(element.asLong)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }
}
