/*
 * Gson adapter that writes a MissionaryLeaderPosition as its numeric positionId and reads it back
 * through MissionaryLeaderPosition.from. A null position is written as a JSON null.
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
import org.valnoria.areabook.data.dto.MissionaryLeaderPosition

class MissionaryLeaderPositionJsonConverter : JsonSerializer<MissionaryLeaderPosition>, JsonDeserializer<MissionaryLeaderPosition> {

    override fun serialize(
        missionaryRole: MissionaryLeaderPosition?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        if (missionaryRole == null)
            return JsonNull.INSTANCE

        // The integer id is written as a JSON number, and deserialize reads it back with asInt.
        return JsonPrimitive(missionaryRole.positionId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MissionaryLeaderPosition? {
        // asString is used only to check for null. The value itself is then read with asInt, so a
        // number and a numeric string such as "3" both give the same id.
        return if (json?.asString == null)
            null
        else
            MissionaryLeaderPosition.from(json.asInt)
    }
}
