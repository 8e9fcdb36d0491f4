/*
 * Stores MissionaryLeaderPosition as its numeric positionId in JSON. Reading looks the position up
 * with MissionaryLeaderPosition.from, and a null position or id writes JSON null.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.MissionaryLeaderPosition
import java.lang.reflect.Type

class MissionaryLeaderPositionJsonConverter: JsonSerializer<MissionaryLeaderPosition?>,
    JsonDeserializer<MissionaryLeaderPosition?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MissionaryLeaderPosition? {
        // Reads the element as a string for the null check and then as an Int for the lookup. Both
        // the number 3 and the string "3" reach from as 3, while non-numeric text makes asInt
        // throw.
        return if (json==null || json.asString==null) null else MissionaryLeaderPosition.from(json.asInt)
    }

    override fun serialize(
        missionaryRole: MissionaryLeaderPosition?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null position or a null positionId both give JSON null.
        return missionaryRole?.positionId?.let {
            JsonPrimitive(it)
        } ?: JsonNull.INSTANCE
    }

}
