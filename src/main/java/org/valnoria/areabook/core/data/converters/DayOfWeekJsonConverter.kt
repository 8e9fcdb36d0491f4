/*
 * Converts java.time.DayOfWeek to and from its ISO number, with 1 for Monday through 7 for Sunday.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.DayOfWeek

class DayOfWeekJsonConverter : JsonSerializer<DayOfWeek>, JsonDeserializer<DayOfWeek?> {

    override fun serialize(dayOfWeek: DayOfWeek, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(dayOfWeek.value)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DayOfWeek {
        // A null element falls back to 1, which is Monday; a number outside 1 to 7 makes
        // DayOfWeek.of throw DateTimeException.
        return DayOfWeek.of(json?.asInt ?: 1)
    }
}
