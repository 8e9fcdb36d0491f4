/*
 * Maps TeachingItemType to and from its numeric typeId for Gson. Writing accepts null and emits a
 * JSON null, but reading returns a type or throws, so a null can be written yet never read back as
 * null.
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
import org.valnoria.areabook.data.dto.event.TeachingItemType

class TeachingItemTypeJsonConverter :
    JsonSerializer<TeachingItemType?>,
    JsonDeserializer<TeachingItemType?> {

    override fun serialize(
        eventItemType: TeachingItemType?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement =
        if (eventItemType != null) {
            JsonPrimitive(eventItemType.typeId)
        } else {
            JsonNull.INSTANCE
        }

    /**
     * If fromTypeId returns null, for example for an id that no type carries, the parse fails with
     * IllegalArgumentException rather than leaving the field empty.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): TeachingItemType =
        TeachingItemType.fromTypeId(json?.asInt) ?: throw IllegalArgumentException("unknown event item type in JSON")
}
