/*
 * Stores PersonFilterSettings as a JSON string that holds its own JSON, not as a nested object:
 * serialize turns the settings into text with toJson and wraps it in a primitive, and deserialize
 * parses that text back with toFilterSettings.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.toFilterSettings
import org.valnoria.areabook.core.extensions.toJson
import java.lang.reflect.Type

class FilterSettingsJsonConverter : JsonSerializer<PersonFilterSettings>, JsonDeserializer<PersonFilterSettings?> {

    override fun serialize(filterSettings: PersonFilterSettings, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(filterSettings.toJson())
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PersonFilterSettings? {
        // A missing element returns null before the string is read, so no parse is attempted.
        json ?: return null
        val filterSettingsJson = json.asString ?: return null
        return filterSettingsJson.toFilterSettings()
    }
}
