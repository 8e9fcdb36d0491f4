/*
 * Converts nullable FellowshipperRoleType values to and from their integer type id for Gson,
 * writing JSON null for a null role and the getTypeId() number otherwise.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.people.FellowshipperRoleType
import java.lang.reflect.Type

class FellowshipperRoleTypeJsonConverter : JsonSerializer<FellowshipperRoleType?>, JsonDeserializer<FellowshipperRoleType?> {

    override fun serialize(
        roleType: FellowshipperRoleType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        if (roleType == null)
            JsonNull.INSTANCE
        else
            JsonPrimitive(roleType.getTypeId())

    /**
     * Input is read as an int, or as null when the element is missing, and fromTypeId decides
     * which role, if any, it matches.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FellowshipperRoleType? =
        FellowshipperRoleType.fromTypeId(json?.asInt)
}
