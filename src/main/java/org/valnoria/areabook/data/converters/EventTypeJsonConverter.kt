/*
 * Gson adapter that writes an EventType as a JSON number holding its eventTypeId and reads it back
 * with EventType.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.event.EventType

class EventTypeJsonConverter : JsonSerializer<EventType>, JsonDeserializer<EventType> {

    override fun serialize(eventType: EventType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(eventType.eventTypeId)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EventType? {
        // A null element passes a null id to from; a non-numeric primitive such as "abc" makes
        // asInt throw NumberFormatException.
        return EventType.from(json?.asInt)
    }

}
