/*
 * Stores a PlanningSuggestionLogType as its numeric typeId. Reading resolves an int back with
 * PlanningSuggestionLogType.from. The fully qualified Type parameters refer to the same
 * java.lang.reflect.Type that is imported.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionLogType

class PlanningSuggestionLogTypeJsonConverter : JsonSerializer<PlanningSuggestionLogType>, JsonDeserializer<PlanningSuggestionLogType> {

    override fun serialize(
        planningSuggestionLogType: PlanningSuggestionLogType,
        typeOfSrc: java.lang.reflect.Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Only the typeId is written, so that id must stay fixed for JSON that is already stored.
        return JsonPrimitive(planningSuggestionLogType.typeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: java.lang.reflect.Type,
        context: JsonDeserializationContext,
    ): PlanningSuggestionLogType? {
        // The result for an unknown id or a null element reference is whatever from returns.
        return PlanningSuggestionLogType.from(json?.asInt)
    }

}
