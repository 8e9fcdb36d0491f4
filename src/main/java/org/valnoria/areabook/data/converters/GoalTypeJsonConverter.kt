/*
 * Gson adapter writing GoalType as its goalTypeId number and reading it back through
 * GoalType.fromGoalTypeId.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.valnoria.areabook.data.dto.goal.GoalType

class GoalTypeJsonConverter: JsonSerializer<GoalType>, JsonDeserializer<GoalType> {
    override fun serialize(
        goalType: GoalType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Written from goalTypeId, not from toDbValue as the Room converter does.
        return JsonPrimitive(goalType.goalTypeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GoalType? {
        // A missing element passes null to the lookup; a numeric string such as "2" is parsed by
        // asInt the same as the number 2.
        return GoalType.fromGoalTypeId(json?.asInt)
    }
}
