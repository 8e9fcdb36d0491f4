/*
 * Gson adapter writing GoalStatus as its goalStatusId number and reading that number back through
 * GoalStatus.from.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.valnoria.areabook.data.dto.goal.GoalStatus

class GoalStatusJsonConverter: JsonSerializer<GoalStatus>, JsonDeserializer<GoalStatus> {
    override fun serialize(
        goalStatus: GoalStatus,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The JSON form uses goalStatusId directly, while the Room converter goes through
        // toDbValue.
        return JsonPrimitive(goalStatus.goalStatusId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GoalStatus? {
        // A null element passes null to GoalStatus.from, so its handling of null and unknown ids
        // decides the result.
        return GoalStatus.from(json?.asInt)
    }
}
