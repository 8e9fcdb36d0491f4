/*
 * Converts TeachingItemType to and from its typeId for Gson; a null type serializes as JSON null,
 * while reading requires an id that fromTypeId recognizes.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import java.lang.reflect.Type

class TeachingItemTypeJsonConverter : JsonSerializer<TeachingItemType?>, JsonDeserializer<TeachingItemType> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TeachingItemType {
        // When fromTypeId returns null, deserialization stops with IllegalArgumentException
        // instead of handing a null type to the caller.
        return TeachingItemType.fromTypeId(json?.asInt) ?: throw IllegalArgumentException("unknown event item type in JSON")
    }

    override fun serialize(eventItemType: TeachingItemType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Writes JSON null for a null type, so no id is invented for it.
        return if (eventItemType != null) JsonPrimitive(eventItemType.typeId) else JsonNull.INSTANCE
    }
}
