/*
 * Gson adapter that writes FollowupType as its numeric id and reads that id back through
 * FollowupType.fromFollowupTypeId.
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

import org.valnoria.areabook.data.dto.commitments.FollowupType

class FollowupTypeJsonConverter : JsonSerializer<FollowupType>, JsonDeserializer<FollowupType> {
    override fun serialize(
        followupType: FollowupType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null type becomes JSON null rather than a number.
        if (followupType == null) {
            return JsonNull.INSTANCE
        }
        return JsonPrimitive(followupType.getFollowupTypeId())
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FollowupType? {
        // A missing element returns null before any read.
        json ?: return null
        json.asString ?: return null

        // The id is read with asInt, so a numeric string such as "3" is accepted as well as the
        // number 3.
        return FollowupType.fromFollowupTypeId(json.asInt)
    }
}
