/*
 * Gson adapter that encodes a DayOfWeek as its ISO number, MONDAY = 1 through SUNDAY = 7, and
 * decodes that number back.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.DayOfWeek

class DayOfWeekJsonConverter : JsonSerializer<DayOfWeek>, JsonDeserializer<DayOfWeek> {

    override fun serialize(dayOfWeek: DayOfWeek, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(dayOfWeek.value)
    }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): DayOfWeek {
        // A null element falls back to 1, so it decodes as MONDAY. A number outside 1 to 7, such
        // as 8, makes DayOfWeek.of throw DateTimeException.
        return DayOfWeek.of(element?.asInt ?: DayOfWeek.MONDAY.value)!!
    }

}
