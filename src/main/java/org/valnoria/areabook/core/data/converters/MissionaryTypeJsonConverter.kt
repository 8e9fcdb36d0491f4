/*
 * Converts MissionaryType to and from JSON text. Reading goes through fromTypeString, while
 * writing uses the value's toString.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.MissionaryType
import java.lang.reflect.Type

class MissionaryTypeJsonConverter : JsonSerializer<MissionaryType?>,
    JsonDeserializer<MissionaryType?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MissionaryType? {
        // Reads asString twice, once for the check and once to pass on, so parsing and
        // unknown-text handling are those of fromTypeString.
        return if (json != null && json.asString != null) MissionaryType.fromTypeString(json.asString) else null
    }

    override fun serialize(
        missionaryType: MissionaryType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The output comes from toString, so fromTypeString must accept that same text for a
        // written value to read back.
        return missionaryType?.toString()?.let {
            JsonPrimitive(it)
        } ?: JsonNull.INSTANCE
    }

}
