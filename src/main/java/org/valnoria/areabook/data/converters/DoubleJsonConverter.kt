/*
 * Gson adapter for Double that accepts numbers sent as JSON numbers or as numeric strings. A null
 * Double is written as JSON null. On reading, JSON null, a missing element and a blank string all
 * become null.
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

class DoubleJsonConverter : JsonSerializer<Double>, JsonDeserializer<Double> {

    override fun serialize(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return src?.run { JsonPrimitive(toDouble()) } ?: JsonNull.INSTANCE
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Double? {
        return when {
            json == null || json.isJsonNull -> null

            // A numeric primitive such as 2.5 converts directly.
            json is JsonPrimitive && json.isNumber -> json.asDouble
            json is JsonPrimitive && json.isString -> {
                if (json.asString.isNotBlank())
                    json.asString.toDouble()
                else null
            }

            else -> error("Uh, we couldn't figure out how to make $json a Double")
        }

    }
}
