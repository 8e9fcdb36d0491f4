/*
 * Converts nullable FollowupType values to and from their integer followupTypeId for Gson, writing
 * null as JSON null.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.commitments.FollowupType
import java.lang.reflect.Type

class FollowupTypeJsonConverter : JsonSerializer<FollowupType?>, JsonDeserializer<FollowupType?> {

    override fun serialize(
        followupType: FollowupType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (followupType == null) JsonNull.INSTANCE else JsonPrimitive(followupType.followupTypeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FollowupType? {
        // A missing element gives null; otherwise the element is read as an int, so a JSON 4 or
        // "4" becomes fromFollowupTypeId(4).
        return if (json == null || json.asString == null) null else FollowupType.fromFollowupTypeId(json.asInt)
    }
}
