/*
 * Gson adapter that writes a PrivacyNoticeStatus as its integer statusId but writes JSON null for
 * a not-sent status. When reading, it maps null back to NOT_SENT and any other value through
 * fromStatusId.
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
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus

class PrivacyNoticeStatusJsonConverter : JsonSerializer<PrivacyNoticeStatus>,
    JsonDeserializer<PrivacyNoticeStatus> {

    override fun serialize(
        personStatus: PrivacyNoticeStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Any status for which isNotSent() is true is sent as JSON null. The deserializer below
        // turns that null into NOT_SENT.
        return if (personStatus.isNotSent()) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(personStatus.statusId)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = if (json == null || json.isJsonNull)
        PrivacyNoticeStatus.NOT_SENT
    else
        PrivacyNoticeStatus.fromStatusId(json.asInt)
}
