/*
 * Stores a PlanningSuggestionType as its numeric planningSuggestionTypeId and reads it back
 * through PlanningSuggestionType.from. The write side expects a non-null value and has no JSON
 * null branch.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionType

class PlanningSuggestionTypeJsonConverter : JsonSerializer<PlanningSuggestionType>, JsonDeserializer<PlanningSuggestionType> {

    override fun serialize(
        planningSuggestionType: PlanningSuggestionType,
        typeOfSrc: java.lang.reflect.Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // The JSON form is only the planningSuggestionTypeId number.
        return JsonPrimitive(planningSuggestionType.planningSuggestionTypeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: java.lang.reflect.Type,
        context: JsonDeserializationContext,
    ): PlanningSuggestionType? {
        // Numeric strings are accepted, because asInt parses them. A null element reference
        // reaches from as null.
        return PlanningSuggestionType.from(json?.asInt)
    }

}
