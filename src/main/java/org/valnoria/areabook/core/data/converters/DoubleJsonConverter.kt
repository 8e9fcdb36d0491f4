/*
 * Reads and writes nullable Doubles for Gson while also accepting numbers sent as strings: a
 * Kotlin null becomes JSON null, and deserialize accepts JSON numbers, numeric strings and blank
 * strings.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DoubleJsonConverter : JsonSerializer<Double?>, JsonDeserializer<Double?> {

    override fun serialize(
        src: Double?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        src
            ?.let { JsonPrimitive(it) }
            ?: (JsonNull.INSTANCE as JsonElement)

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Double? {
        // Booleans, arrays and objects fall through to error, which throws IllegalStateException.
        return when (json) {
            null, is JsonNull -> null
            is JsonPrimitive -> when {
                json.isNumber -> json.asDouble
                json.isString -> when {
                    json.asString.isBlank() -> null
                    else -> json.asString.toDouble()
                }
                else -> error("Uh, we couldn't figure out how to make $json a Double")
            }
            else -> error("Uh, we couldn't figure out how to make $json a Double")
        }
    }
}
