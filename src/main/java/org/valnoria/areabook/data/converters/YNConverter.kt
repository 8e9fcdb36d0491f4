/*
 * Serializes Booleans as the strings "Y" and "N" for Gson and parses them back, treating anything
 * other than exactly "Y" as false.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class YNConverter : JsonSerializer<Boolean?>,
                    JsonDeserializer<Boolean?> {

    /**
     * Null and false are both written as "N", so a null that is written reads back as false.
     */
    override fun serialize(src: Boolean?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(if (src == true) YES else NO)
    }

    /**
     * Always returns a non-null Boolean. A missing element or a JSON null gives false, and the
     * comparison is case-sensitive, so "y" or "true" also give false.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ) = json != null && !json.isJsonNull && YES == json.asString

    /**
     * These two strings are the only values serialize writes, and YES is the only one deserialize
     * turns into true.
     */
    companion object {
        const val YES = "Y"
        const val NO = "N"
    }
}
