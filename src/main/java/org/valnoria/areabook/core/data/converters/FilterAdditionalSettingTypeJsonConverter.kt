/*
 * Converts FilterAdditionalSettingType to and from its integer typeId for Gson, writing the id as
 * a bare number and reading it back through FilterAdditionalSettingType.from.
 */
package org.valnoria.areabook.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.valnoria.areabook.core.data.dto.filter.person.FilterAdditionalSettingType
import java.lang.reflect.Type

class FilterAdditionalSettingTypeJsonConverter : JsonSerializer<FilterAdditionalSettingType>, JsonDeserializer<FilterAdditionalSettingType?> {

    override fun serialize(
        filterAdditionalSettingType: FilterAdditionalSettingType,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(filterAdditionalSettingType.typeId)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FilterAdditionalSettingType? {
        // getAsInt() is the same Gson call as the asInt property; a missing element passes null to
        // from, whose nullable result lets an unmatched id come back as null.
        return FilterAdditionalSettingType.from(json?.getAsInt())
    }
}
