/*
 * Gson adapter that writes a MoveSource by its name and reads it back with valueOf. A value
 * therefore round-trips through JSON by its exact name.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.data.entities.MoveSource

class MoveSourceJsonConverter : JsonSerializer<MoveSource>, JsonDeserializer<MoveSource> {

    override fun serialize(
        moveSource: MoveSource,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // name is the constant's declared name, so renaming a constant changes the JSON this
        // produces.
        return JsonPrimitive(moveSource.name)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MoveSource? {
        return MoveSource.valueOf(json.asString)
    }
}
