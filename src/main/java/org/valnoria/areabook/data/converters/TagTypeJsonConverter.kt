/*
 * Gson adapter that encodes a TagType as its integer typeTagId and decodes that number with
 * TagType.fromTypeTagId.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.dto.TagType

class TagTypeJsonConverter : JsonSerializer<TagType>, JsonDeserializer<TagType> {

    override fun serialize(tagType: TagType, typeOfSrc: Type?, context: JsonSerializationContext?) =
            JsonPrimitive(tagType.typeTagId)

    /**
     * A missing element gives fromTypeTagId a null id, and a non-numeric value throws from asInt.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) =
            (TagType.fromTypeTagId(json?.asInt))
}
