/*
 * Maps TagType to and from its typeTagId number for Gson: serialize writes the id, and deserialize
 * reads an int and resolves it through fromTypeTagId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.TagType
import java.lang.reflect.Type

class TagTypeJsonConverter : JsonSerializer<TagType>, JsonDeserializer<TagType> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TagType? {
        // A non-numeric string throws NumberFormatException from asInt before any lookup is made.
        return TagType.fromTypeTagId(json?.asInt)
    }

    override fun serialize(tagType: TagType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(tagType.typeTagId)
    }
}
