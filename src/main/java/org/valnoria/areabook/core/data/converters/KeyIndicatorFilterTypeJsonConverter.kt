/*
 * Reads and writes KeyIndicatorFilterType as its numeric filterTypeId for Gson, leaving the lookup
 * by id to KeyIndicatorFilterType.fromFilterTypeId.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType
import java.lang.reflect.Type

class KeyIndicatorFilterTypeJsonConverter : JsonSerializer<KeyIndicatorFilterType>,
    JsonDeserializer<KeyIndicatorFilterType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KeyIndicatorFilterType? {
        // A null element is passed on as a null id, so fromFilterTypeId handles null or unmatched
        // ids. Non-numeric text makes asInt throw before that lookup runs.
        return KeyIndicatorFilterType.fromFilterTypeId(json?.asInt)
    }

    override fun serialize(
        type: KeyIndicatorFilterType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Emits the same numeric id that fromFilterTypeId takes, so a written value can be read
        // back through that lookup.
        return JsonPrimitive(type.filterTypeId)
    }

}
