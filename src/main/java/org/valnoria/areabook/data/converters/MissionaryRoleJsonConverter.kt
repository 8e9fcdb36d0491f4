/*
 * Gson adapter that writes a MissionaryRole as its numeric roleId and reads that id back through
 * MissionaryRole.from. A null role is written as a JSON null.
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
import org.valnoria.areabook.data.dto.MissionaryRole

class MissionaryRoleJsonConverter : JsonSerializer<MissionaryRole>, JsonDeserializer<MissionaryRole> {

    override fun serialize(
        missionaryRole: MissionaryRole?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        if (missionaryRole == null)
            return JsonNull.INSTANCE

        // The JSON form uses roleId, while MissionaryRoleDbConverter stores toDbValue. A change to
        // either one affects only its own side.
        return JsonPrimitive(missionaryRole.roleId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MissionaryRole? {
        // asString only guards against null. The id is then read with asInt, so the JSON value may
        // be a number or a numeric string.
        return if (json?.asString == null)
            null
        else
            MissionaryRole.from(json.asInt)
    }
}
