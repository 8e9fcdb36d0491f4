/*
 * Reads latitude or longitude values that may arrive as decorated text and turns them into
 * Doubles. Writes Doubles back out as JSON strings, with null mapping to JSON null both ways.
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
import java.util.regex.Pattern

class LatLongJsonConverter : JsonSerializer<Double?>,
    JsonDeserializer<Double?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Double? {
        if (json == null || json is JsonNull) {
            return null
        }

        val latLongString =  json.asString
        // Removes every character other than a digit, a dot or a minus sign, so "40.7° N" becomes
        // "40.7" and " -73.9 " becomes "-73.9". A hemisphere letter is dropped, not turned into a
        // sign.
        val pattern = Pattern.compile("[^0-9.-]")
        val latLongCleaned = pattern.matcher(latLongString).replaceAll("")

        // Text left malformed after cleaning, such as "1.2.3", "--5" or an empty string, yields
        // null instead of throwing.
        return latLongCleaned.toDoubleOrNull()
    }

    override fun serialize(
        latLong: Double?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // The value is written as a JSON string built by Double.toString, not as a JSON number.
        return if (latLong == null) JsonNull.INSTANCE else JsonPrimitive(latLong.toString())
    }

}
