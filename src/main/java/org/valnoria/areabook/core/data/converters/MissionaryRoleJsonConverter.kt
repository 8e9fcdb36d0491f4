/*
 * Stores MissionaryRole as its numeric roleId in JSON, with MissionaryRole.from turning the number
 * back into a role. A null role writes JSON null.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.MissionaryRole
import java.lang.reflect.Type

class MissionaryRoleJsonConverter: JsonSerializer<MissionaryRole?>,
    JsonDeserializer<MissionaryRole?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MissionaryRole? {
        // Reads the element both as a string for the null check and as an Int for the lookup, so a
        // number or a numeric string both reach MissionaryRole.from. Non-numeric text makes asInt
        // throw.
        return if (json==null || json.asString==null) null else MissionaryRole.from(json.asInt)
    }

    override fun serialize(
        missionaryRole: MissionaryRole?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null role, or a null roleId, writes JSON null.
        return missionaryRole?.roleId?.let {
            JsonPrimitive(it)
        } ?: JsonNull.INSTANCE
    }

}
