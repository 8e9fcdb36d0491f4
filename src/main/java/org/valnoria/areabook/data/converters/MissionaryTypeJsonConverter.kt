/*
 * Gson adapter that writes a MissionaryType as its toString text and reads it back through
 * fromTypeString. A null type is written as a JSON null.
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
import org.valnoria.areabook.data.dto.MissionaryType

class MissionaryTypeJsonConverter : JsonSerializer<MissionaryType>, JsonDeserializer<MissionaryType> {

    override fun serialize(
        missionaryType: MissionaryType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        if (missionaryType == null)
            return JsonNull.INSTANCE

        // The JSON text is whatever toString produces for the type. fromTypeString must accept
        // that same text, or values written here will not read back.
        return JsonPrimitive(missionaryType.toString())
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MissionaryType? {
        // asString is checked for null and then read again, and its full text is handed to
        // fromTypeString.
        return if (json?.asString == null)
            null
        else
            MissionaryType.fromTypeString(json.asString)
    }
}
