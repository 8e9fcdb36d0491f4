/*
 * Converts between Kotlin Booleans and the integers 1 and 0 in JSON, treating 1 as true and every
 * other number as false.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IntToBooleanJsonConverter : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean? {
        // A null element gives null == 1, which is false, so a missing value reads as false rather
        // than null; 2 or -1 also read as false.
        return json?.asInt == 1
    }

    override fun serialize(
        src: Boolean?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null source writes 0, the same as false.
        return JsonPrimitive(if (src == true) 1 else 0)
    }

}
