/*
 * Converts EventType to and from its integer eventTypeId for Gson, writing the id as a bare
 * number.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.event.EventType
import java.lang.reflect.Type

class EventTypeJsonConverter : JsonSerializer<EventType>, JsonDeserializer<EventType> {

    override fun serialize(
        eventType: EventType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(eventType.eventTypeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EventType? {
        // A missing element hands null to EventType.from, and the nullable return type lets an
        // unknown id map to null.
        return EventType.from(json?.asInt)
    }
}
