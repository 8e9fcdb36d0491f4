/*
 * Gson adapter mapping Boolean to the integers 1 and 0, e.g. true to 1 and false or null to 0.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class IntToBooleanJsonConverter : JsonSerializer<Boolean?>, JsonDeserializer<Boolean> {
    override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(if (src == true) 1 else 0)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean {
        // Only the value 1 reads as true; 0, 2 or a missing element all read as false.
        return json?.asInt == 1
    }
}
