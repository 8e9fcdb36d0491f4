/*
 * Converts EventVerifyStatus to and from its integer verifyStatusId for Gson, with Unreported
 * standing for the absence of a value.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import java.lang.reflect.Type

class EventVerifyStatusJsonConverter : JsonSerializer<EventVerifyStatus>, JsonDeserializer<EventVerifyStatus> {

    override fun serialize(
        status: EventVerifyStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        when (status) {
            // Unreported is written as JSON null instead of its id, so that state is sent as no
            // value at all.
            EventVerifyStatus.Unreported -> JsonNull.INSTANCE
            else -> JsonPrimitive(status.verifyStatusId)
        }

    /**
     * Input goes through fromVerifyStatusId, which receives null for a missing element and so
     * decides how null maps back.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): EventVerifyStatus? =
        EventVerifyStatus.fromVerifyStatusId(json?.asInt)
}
