/*
 * Converts TemporalTimeType to and from its typeId for Gson, with serialize writing the id as a
 * number and deserialize resolving an int through from.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import java.lang.reflect.Type

class TemporalTimeTypeJsonConverter : JsonSerializer<TemporalTimeType>, JsonDeserializer<TemporalTimeType?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TemporalTimeType? {
        // Declared nullable, so whatever from yields for an id, null included, goes back to Gson;
        // a null element passes null to from.
        return TemporalTimeType.from(json?.asInt)
    }

    override fun serialize(temporalTimeType: TemporalTimeType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(temporalTimeType.typeId)
    }
}
