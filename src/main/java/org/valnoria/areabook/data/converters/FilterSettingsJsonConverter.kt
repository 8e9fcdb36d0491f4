/*
 * Gson adapter that puts FilterSettings into the outer JSON as a single string value holding its
 * own JSON text, not as a nested object.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.toFilterSettings
import org.valnoria.areabook.util.toJson

class FilterSettingsJsonConverter : JsonSerializer<FilterSettings>, JsonDeserializer<FilterSettings> {
    override fun serialize(
        filterSettings: FilterSettings,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The inner JSON is escaped inside a string, so readers of the outer document must parse
        // that string a second time to get the fields.
        return JsonPrimitive(filterSettings.toJson())
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FilterSettings? {
        // Reads the element as a string and parses it; a null element yields null.
        return json?.asString?.toFilterSettings()
    }
}
