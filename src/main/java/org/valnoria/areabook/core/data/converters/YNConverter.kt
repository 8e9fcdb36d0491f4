/*
 * Maps Boolean to and from the strings "Y" and "N" for Gson: true writes "Y", false or null writes
 * "N", and reading gives true only for exactly "Y".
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

class YNConverter : JsonSerializer<Boolean?>, JsonDeserializer<Boolean> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean {
        // The comparison is case-sensitive, so "y", "N" and null or JSON null elements all read as
        // false.
        return json != null && json != JsonNull.INSTANCE && YES == json.asString
    }

    override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(if (src == true) YES else NO)
    }

    companion object {
        const val YES = "Y"
        const val NO = "N"
    }
}
