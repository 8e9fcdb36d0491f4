/*
 * Gson adapter that writes coordinates as strings and reads them leniently from strings or
 * numbers, returning null when nothing usable remains.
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

class LatLongJsonConverter : JsonSerializer<Double>, JsonDeserializer<Double> {
    override fun serialize(
      latLong: Double?,
      typeOfSrc: Type?,
      context: JsonSerializationContext?
    ): JsonElement {
        if (latLong == null) {
            return JsonNull.INSTANCE
        }
        // Uses Double.toString, e.g. 40.5 is written as the string "40.5".
        return JsonPrimitive(latLong.toString())
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Double? {
        if (json == null || json.isJsonNull) return null

        val asString = json.asString
        // Every character other than digits, dot and minus is removed before parsing, so " 40.5°"
        // becomes 40.5, and text with no digits gives null.
        return asString.replace("[^0-9.-]".toRegex(), "").toDoubleOrNull()
    }
}
