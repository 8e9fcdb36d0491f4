/*
 * Writes a MoveSource as its enum constant name and reads it back with valueOf, so the JSON text
 * must match a constant name exactly.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.MoveSource
import java.lang.reflect.Type

class MoveSourceJsonConverter : JsonSerializer<MoveSource>,
    JsonDeserializer<MoveSource> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MoveSource {
        // valueOf matches names case-sensitively and throws IllegalArgumentException for any text
        // that is not a constant name.
        return MoveSource.valueOf(json.asString)
    }

    override fun serialize(
        moveSource: MoveSource,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Uses name rather than toString, which keeps the output equal to what valueOf expects on
        // the way back in.
        return JsonPrimitive(moveSource.name)
    }

}
