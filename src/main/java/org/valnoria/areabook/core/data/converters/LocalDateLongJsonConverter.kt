/*
 * Stores a LocalDate as epoch milliseconds for Gson, using the device's default time zone in both
 * directions. The class is open, so a subclass can reuse or override either conversion.
 */
package org.valnoria.areabook.core.data.converters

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

open class LocalDateLongJsonConverter : JsonSerializer<LocalDate?>,
    JsonDeserializer<LocalDate?> {

    override fun serialize(
        localDate: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Pins the date to noon local time, by taking start of day plus 12 hours. Because the
        // instant sits at midday, a reader in a zone offset by less than 12 hours still gets the
        // same calendar date. A midnight instant would slip to the previous day in any zone to the
        // west. A null date writes JSON null.
        return localDate?.let {
            JsonPrimitive(
                it
                    .atStartOfDay(ZoneId.systemDefault())
                    .plus(12, ChronoUnit.HOURS)
                    .toInstant()
                    .toEpochMilli()
            )
        } ?: JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? {
        // Places the millisecond count in the current default zone and keeps only its date part,
        // so any time of day in the value is discarded. A non-numeric element makes asLong throw.
        return if (json == null || json is JsonNull) null else json.asLong.let {
            Instant.ofEpochMilli(it)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        }
    }

}
