/*
 * Uses the same 1/0 mapping for Booleans as the non-nullable converter, but keeps null distinct.
 * JSON null reads as a null Boolean and a null Boolean writes JSON null, so true, false and null
 * each survive a write followed by a read.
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

class IntToBooleanNullableJsonConverter: JsonSerializer<Boolean>,
    JsonDeserializer<Boolean> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean? {
        // Both a Kotlin null and an explicit JsonNull give null; any number other than 1, such as
        // 0 or 2, gives false.
        return if (json == null || json is JsonNull) null else json.asInt == 1
    }

    override fun serialize(
        src: Boolean?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (src==null) JsonNull.INSTANCE else JsonPrimitive(if (src == true) 1 else 0)
    }

}
