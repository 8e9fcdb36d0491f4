/*
 * Converts TaughtLevel to and from its levelId for Gson; serialize accepts a nullable level, while
 * deserialize always returns a non-null one.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import java.lang.reflect.Type

class TaughtLevelJsonConverter : JsonSerializer<TaughtLevel?>, JsonDeserializer<TaughtLevel> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TaughtLevel {
        return TaughtLevel.fromTaughtLevelId(json?.asInt)
    }

    override fun serialize(taughtLevel: TaughtLevel?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null level is written as TAUGHT's id, so a null value and TAUGHT produce the same JSON
        // and both read back as the level with that id.
        return JsonPrimitive((taughtLevel ?: TaughtLevel.TAUGHT).levelId)
    }
}
