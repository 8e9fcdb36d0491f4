/*
 * Gson adapter that translates EventStatus to and from one-character flags. Reading always
 * produces a status, even for unexpected text. Writing emits "Y" or "N", and JSON null for any
 * other status.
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
import org.valnoria.areabook.data.entities.EventStatus

class EventStatusJsonConverter : JsonSerializer<EventStatus>, JsonDeserializer<EventStatus> {

    // "Y" = happened, "-" or missing = unreported, anything else = missed
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): EventStatus {
        val text = json?.asString
        return when {
            // The comparison is case-sensitive, so "y" and "N" both fall through to MISSED.
            text == null || text == "-" -> EventStatus.UNREPORTED
            text == "Y" -> EventStatus.HAPPENED
            else -> EventStatus.MISSED
        }
    }

    /**
     * UNREPORTED and a null status both become JSON null, which deserialize turns back into
     * UNREPORTED; "N" round-trips to MISSED.
     */
    override fun serialize(eventStatus: EventStatus?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return when (eventStatus) {
            EventStatus.HAPPENED -> JsonPrimitive("Y")
            EventStatus.MISSED -> JsonPrimitive("N")
            else -> JsonNull.INSTANCE
        }
    }

}
