/*
 * Gson adapter writing KeyIndicatorFilterType as its filterTypeId number and reading the number
 * back through fromFilterTypeId.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType

class KeyIndicatorFilterTypeJsonConverter : JsonSerializer<KeyIndicatorFilterType>, JsonDeserializer<KeyIndicatorFilterType> {
    override fun serialize(
        type: KeyIndicatorFilterType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Uses filterTypeId directly, while the Room converter stores toDbValue.
        return JsonPrimitive(type.filterTypeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KeyIndicatorFilterType? {
        // Unlike the Room converter, a missing element is allowed here and passes null to
        // fromFilterTypeId.
        return KeyIndicatorFilterType.fromFilterTypeId(json?.asInt)
    }
}
