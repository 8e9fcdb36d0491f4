/*
 * Gson adapter mapping Boolean to 1 and 0 like IntToBooleanJsonConverter, but keeping null as JSON
 * null in both directions instead of turning it into false.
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

class IntToBooleanNullableJsonConverter : JsonSerializer<Boolean?>, JsonDeserializer<Boolean> {
    override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src == null) return JsonNull.INSTANCE
        return JsonPrimitive(if (src == true) 1 else 0)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean? {
        if (json == null || json.isJsonNull) return null
        // Any number other than 1, such as 0 or 2, reads as false.
        return json.asInt == 1
    }
}
